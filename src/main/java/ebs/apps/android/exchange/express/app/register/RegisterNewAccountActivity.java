/*
 * Drives the new-account form. initViews fills the fixed activity-type and card-type lists, styles
 * the toolbar for the current locale, and wires each button to a handler object. It also builds
 * one bottom-sheet picker that the branch, activity-type and card-type searches all share.
 * loadBranches fetches branches from the API and, on a non-empty reply, refreshes the local branch
 * table and the branchNames list. searchType and branchFiltered decide which list a tapped row in
 * the sheet is read from in onItemClick. Picked images come back through onActivityResult, where
 * currentImageKey chooses which preview and which Base64 field receive them.
 */
package ebs.apps.android.exchange.express.app.register;

import app.dispatch.MessageCallbacks;
import app.dispatch.ReportClickListener;
import app.dispatch.ResourceResponseCallback;
import app.dispatch.ResultCallbacks;

import app.handlers.ActivityTypeSearchClickListener;
import app.handlers.BackPressHandler;
import app.handlers.BranchClickListener;
import app.handlers.BranchSearchClickListener;
import app.handlers.CalendarClickListener;
import app.handlers.CardIdSearchClickListener;
import app.handlers.FormSubmitClickListener;
import app.handlers.HiltBaseActivity;
import app.handlers.ImagePickClickListener;
import app.handlers.KeyboardToggleListener;
import app.handlers.MultiActionClickListener;
import app.handlers.RegisterModel;
import app.handlers.RegisterViewModel;
import app.handlers.ReportResourceObserver;
import app.handlers.SearchClickListener;
import app.handlers.SearchTextWatcher;
import app.handlers.SingleClickHandler;
import app.handlers.SubmitClickListener;

import app.databinding.RegisterNewAccountBinding;

import app.locale.LocaleUtil;
import app.util.ToastUtil;
import app.api.ApiService;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ArrayAdapter;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import dagger.hilt.android.AndroidEntryPoint;

import ebs.apps.android.core.data.bean.Resource;
import ebs.apps.android.exchange.express.R;
import ebs.apps.android.exchange.express.adapter.app_adapter.BottomSheetAdapter;
import ebs.apps.android.exchange.express.adapter.app_adapter.SearchingTypeEnum;
import ebs.apps.android.exchange.express.app.login.LoginActivity;
import ebs.apps.android.exchange.express.app.setting_app.SettingUtil;
import ebs.apps.android.exchange.express.bean.new_bean.DataInfo;
import ebs.apps.android.exchange.express.bean.new_bean.DataList;
import ebs.apps.android.exchange.express.data.dao.AppDatabase;
import ebs.apps.android.exchange.express.data.database.entity.BranchDb;
import ebs.apps.android.exchange.express.utils.OnItemClickListenerAdapter;
import ebs.apps.android.exchange.express.utils.util.BitmapResolver;
import ebs.apps.android.exchange.express.utils.util.TaskEditText;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Objects;

@AndroidEntryPoint
public class RegisterNewAccountActivity extends HiltBaseActivity<RegisterViewModel, RegisterNewAccountBinding> implements OnItemClickListenerAdapter {

    /**
     * Threshold in loadBranches: a reply whose list size is greater than this (0) counts as having
     * branches.
     */
    public static final int ZERO_VALUE = 0;

    public final BackPressHandler backPressHandler = new BackPressHandler(this);


    /**
     * Filled by loadBranches in reply order; onItemClick indexes it by the tapped row when
     * branchFiltered is false.
     */
    public final ArrayList<String> branchNames = new ArrayList<>();

    /**
     * Filled in initViews; onItemClick reads the tapped row from this list by position.
     */
    public final ArrayList<String> activityTypes = new ArrayList<>();

    /**
     * Filled in initViews; onItemClick reads the tapped row from this list by position.
     */
    public final ArrayList<String> cardIdTypes = new ArrayList<>();

    public String dateKey = "birthDate";

    public final Calendar calendar = Calendar.getInstance();

    public Uri selectedImageUri;

    public int selectedBranchId;

    public long selectedTimestamp = -1;

    /**
     * When true, onItemClick reads the tapped row from filteredBranches instead of branchNames; it
     * is reset to false after each pick.
     */
    public boolean branchFiltered;
    /**
     * Compared with SearchingType enum names in onItemClick; the empty default matches none of
     * them, so a tap then only closes the sheet.
     */
    public String searchType = "";
    public BottomSheetDialog bottomSheetDialog;
    public RecyclerView recyclerView;
    public AppCompatEditText searchEditText;
    public AppCompatImageButton clearButton;
    public BottomSheetAdapter bottomSheetAdapter;
    public ArrayList<String> filteredBranches = new ArrayList<>();
    /**
     * Chooses the target in onActivityResult: "img1" goes to firstImage and photo1Base64, "img2"
     * to secondImage and photo2Base64, and any other value stores nothing.
     */
    public String currentImageKey = "img1";  // Default to "img1"
    /**
     * Base64 JPEG text of the chosen images; each stays empty until a picked image resolves to a
     * bitmap.
     */
    public String photo1Base64 = "";
    public String photo2Base64 = "";
    /**
     * Last non-empty branch reply from loadBranches; it is null until one arrives.
     */
    public List<DataInfo> branchList;

    public RegisterNewAccountActivity() {
        new ArrayList<>();
    }

    // Fills the bottom sheet with the given items and shows it, or reports that nothing was found
    public static void showSearchResults(RegisterNewAccountActivity activity, ArrayList list) {
        // The adapter is reattached before the size check, so an empty list also clears rows left
        // from an earlier search. The dialog is shown only if it is not already open. initViews
        // must have created the sheet, adapter and recycler before this is called.
        activity.bottomSheetAdapter.setAllData(list);
        activity.recyclerView.setAdapter(activity.bottomSheetAdapter);
        if (list.size() > 0) {
            if (!activity.bottomSheetDialog.isShowing()) {
                activity.bottomSheetDialog.show();
            }
        } else {
            // Empty result: a toast only, and the dialog keeps whatever state it had.
            ToastUtil.show("لاتوجد");
        }
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_register_new_account;
    }

    @Override
    public final void initViews() {

        // Fixed choices; onItemClick maps a tapped row back to these by position.
        activityTypes.add("شركة");
        activityTypes.add("شخصي");

        cardIdTypes.add("شخصية");
        cardIdTypes.add("عائلية");
        cardIdTypes.add("عسكرية");
        cardIdTypes.add("وظيفية");
        cardIdTypes.add("انتخابية");
        cardIdTypes.add("جواز سفر");
        cardIdTypes.add("أخرى");

        setSupportActionBar(binding.toolbar);
        Window window = getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.setNavigationBarColor(getResources().getColor(R.color.white));
        window.setStatusBarColor(getResources().getColor(R.color.white));
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setHomeButtonEnabled(true);
        }
        // English gets the left-to-right back arrow and toolbar direction; every other locale gets
        // right-to-left.
        if (LocaleUtil.isLocale("en")) {
            binding.toolbar.setNavigationIcon(R.drawable.back_array_ltr);
            binding.toolbar.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
        } else {
            binding.toolbar.setNavigationIcon(R.drawable.ic_baseline_arrow_back_24);
            binding.toolbar.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        }
        getSupportActionBar().setTitle(getResources().getString(R.string.register_account));


        String[] areas = getResources().getStringArray(R.array.areas_array);
        Arrays.sort(areas);

        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, areas);

        // Starts the asynchronous branch fetch; branchNames stays empty until the reply arrives.
        loadBranches();

        binding.branchButton.setOnClickListener(new BranchClickListener(this));
        viewModel.getStatusEvent().observeEvent(this, new ResultCallbacks(5, this));

        observeMessage(new MessageCallbacks(4, this), LoginActivity.class);

        binding.imagePickButton.setOnClickListener(new ImagePickClickListener(this));

        binding.singleClickButton.setOnClickListener(new ui.handlers.SingleClickHandler(this, 1));

        binding.multiActionButton.setOnClickListener(new MultiActionClickListener(this, 0));

        binding.formSubmitButton.setOnClickListener(new FormSubmitClickListener(this, 0));

        binding.reportButton.setOnClickListener(new ReportClickListener(this, 1));

        binding.clickHandlerButton.setOnClickListener(new SingleClickHandler(this, 0));

        binding.keyboardToggleButton.setOnClickListener(new KeyboardToggleListener(this, 1));

        binding.submitButton.setOnClickListener(new SubmitClickListener(this));

        binding.searchButton.setOnClickListener(new SearchClickListener(this));

        binding.calendarButton.setOnClickListener(new CalendarClickListener(this));

        binding.cardIdTypeText.setOnClickListener(new CardIdSearchClickListener(this));

        binding.branchText.setOnClickListener(new BranchSearchClickListener(this));

        binding.activityTypeText.setOnClickListener(new ActivityTypeSearchClickListener(this));


        // One sheet serves all three searches. showSearchResults swaps its contents and
        // onItemClick resets its state.
        bottomSheetDialog = new BottomSheetDialog(this);

        View bottomSheetView = LayoutInflater.from(this).inflate(R.layout.branches_bottom_sheet, findViewById(R.id.bottomSheetContainer));

        clearButton = bottomSheetView.findViewById(R.id.clearButton);
        searchEditText = bottomSheetView.findViewById(R.id.searchEditText);

        clearButton.setOnClickListener(new KeyboardToggleListener(this, 0));
        searchEditText.addTextChangedListener(new SearchTextWatcher(this));

        recyclerView = bottomSheetView.findViewById(R.id.branchesRecycler);
        bottomSheetAdapter = new BottomSheetAdapter(this);
        // Row taps come back to this activity's onItemClick.
        bottomSheetAdapter.setOnItemClickListener(this);
        bottomSheetDialog.setContentView(bottomSheetView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setHasFixedSize(true);

    }

    @Override
    public final void attachBaseContext(Context newBase) {
        // The language setting is read before super.attachBaseContext runs, so the inherited field
        // is already set during the base attach step.
        language = SettingUtil.getInstance().getLanguage();
        super.attachBaseContext(newBase);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode,
                                    Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or a null Intent leaves the previews and Base64 fields untouched.
        if (resultCode == RESULT_OK) {

            if (data != null) {


                selectedImageUri = data.getData();


                // With "img2" instead, the second preview and photo2Base64 are updated.
                if (currentImageKey.equals("img1")) {
                    binding.firstImage.setImageURI(selectedImageUri);
                    Bitmap bitmap = BitmapResolver.getBitmap(getContentResolver(), selectedImageUri);
                    if (bitmap != null) {
                        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                        // Full-quality JPEG, then Base64.DEFAULT, which wraps output lines. If no
                        // bitmap resolves, the preview still shows the URI but the earlier string
                        // is kept.
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream);
                        byte[] byteArray = byteArrayOutputStream.toByteArray();
                        String base64Image = Base64.encodeToString(byteArray, Base64.DEFAULT);
                        photo1Base64 = base64Image;
                    }
                } else if (currentImageKey.equals("img2")) {

                    Bitmap bitmap = BitmapResolver.getBitmap(getContentResolver(), selectedImageUri);
                    binding.secondImage.setImageURI(selectedImageUri);
                    if (bitmap != null) {
                        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream);
                        byte[] byteArray = byteArrayOutputStream.toByteArray();
                        String base64Image = Base64.encodeToString(byteArray, Base64.DEFAULT);
                        photo2Base64 = base64Image;
                    }
                }
            }
        }
    }

    @Override
    public final void onItemClick(int position) {
        // searchType holds an enum name, so matching is by string. Branch taps read from
        // filteredBranches when a filter is active, otherwise from branchNames, and position must
        // be within that list.
        if (searchType.equals(SearchingTypeEnum.SearchingType.Branch.name())) {
            if (branchFiltered)
                binding.branchText.setText(filteredBranches.get(position));
            else
                binding.branchText.setText(branchNames.get(position));
        } else if (searchType.equals(SearchingTypeEnum.SearchingType.ActivityType.name())) {
            binding.activityTypeText.setText(activityTypes.get(position));
        } else if (searchType.equals(SearchingTypeEnum.SearchingType.CardIDList.name())) {
            binding.cardIdTypeText.setText(cardIdTypes.get(position));
        }
        // After any pick the search text is emptied (requireNonNull throws if the field has no
        // Editable). The field is then disabled, the search icon restored, the keyboard hidden,
        // the filter flag cleared and the sheet closed, leaving the picker ready for the next
        // search.
        Objects.requireNonNull(searchEditText.getText()).clear();
        searchEditText.setEnabled(false);
        clearButton.setImageDrawable(getResources().getDrawable(R.drawable.search_icon_transparent));
        TaskEditText.getInstance(this).hideKeyboard(searchEditText);
        branchFiltered = false;
        bottomSheetDialog.dismiss();
    }

    public final void loadBranches() {
        RegisterViewModel registerViewModel = viewModel;
        // The MutableLiveData starts at loading and is filled by ResourceResponseCallback when the
        // Retrofit call returns. The mediator passes it through ReportResourceObserver, and its
        // observer is bound to this activity's lifecycle.
        MediatorLiveData branchesLiveData = new MediatorLiveData<>();
        RegisterModel registerModel = (RegisterModel) registerViewModel.getModel();
        MutableLiveData branchesResponse = new MutableLiveData<>();
        branchesResponse.postValue(Resource.loading());
        registerModel.getRetrofitService(ApiService.class).getBranches().enqueue(new ResourceResponseCallback(branchesResponse, 1));
        branchesLiveData.addSource(branchesResponse, new ReportResourceObserver(registerViewModel, branchesLiveData, 0));
        branchesLiveData.observe(this, new Observer<DataList>() {
            @Override
            public void onChanged(DataList branches) {
                // Null or empty replies are ignored, so the cached branch table and branchNames
                // keep their previous contents.
                if (branches != null && branches.getDataList().size() > ZERO_VALUE) {
                    ArrayList<BranchDb> branchList1 = new ArrayList<>();
                    // The cache is cleared first. Then each branch becomes a BranchDb with its id
                    // and name, and all are inserted in one addBranch call; for example, a reply
                    // of three branches replaces the cached rows with those three and appends
                    // three names.
                    AppDatabase.getInstanceDb(RegisterNewAccountActivity.this).getBranchesDao().deleteBranches();
                    List<DataInfo> branchList = branches.getDataList();
                    RegisterNewAccountActivity.this.branchList = branchList;
                    for (DataInfo bra : branchList) {
                        BranchDb branchDb = new BranchDb(bra.getId(), bra.getName());
                        branchList1.add(branchDb);
                        branchNames.add(bra.getName());
                    }
                    AppDatabase.getInstanceDb(RegisterNewAccountActivity.this).getBranchesDao().addBranch(branchList1);
                }
            }
        });
    }


    @Override
    public final void onBackPressed() {

        // The activity is marked finishing before the superclass back handling runs.
        finish();
        super.onBackPressed();
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar home arrow acts like back; true is returned for every item, so none reach
        // the superclass handler.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return true;
    }


}
