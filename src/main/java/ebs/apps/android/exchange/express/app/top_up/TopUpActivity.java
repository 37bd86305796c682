/*
 * The activity lets a user pick a service type and a class or offer bundle, enter a subscriber
 * phone number and send a top-up request to the server. initViews builds a bottom sheet with a
 * search field and a two-column grid, optional spinner dialogs and all click listeners. Picks
 * arrive in onItemClick, which writes the chosen text, recolors the action bar and calls
 * loadClassesFor to refill classList from the local cache database. Submission runs through
 * checkDialogEvent or checkPasswordDialog into submitTopUp or submitOfferTopUp, which enqueue a
 * Retrofit call and report the outcome through a MediatorLiveData observed by this activity. The
 * fields searchingType, isSearching, useOffers, pendingOperation and actionBarColor are shared
 * state that these methods read and change.
 */
package ebs.apps.android.exchange.express.app.top_up;

import callbacks.SpinnerItemListener;

import app.components.SwitchDelegate;

import app.dispatch.CallbackDispatcher;
import app.dispatch.ResultCallbacks;

import ui.handlers.ActivityCallbacks;

import app.handlers.FormSubmitClickListener;

import buttons.ImageButtonClickListener;

import app.topup.TopUpActivityBase;
import topup.ClassNameClickListener;
import topup.ContactsClickListener;
import topup.DetailsClickListener;
import topup.HistoryClickListener;
import topup.SearchTextWatcher;
import topup.ServiceTypeClickListener;
import app.topup.ui.TopUpClickListener;
import app.topup.ui.TopUpViewModel;
import app.topup.ui.TopUpModel;
import app.topup.ui.TopUpTextWatcher;

import app.databinding.TopUpBinding;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.drawable.ColorDrawable;
import android.provider.ContactsContract;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import dagger.hilt.android.AndroidEntryPoint;

import ebs.apps.android.core.base.ui.spinnerdialog.SpinnerDialog;
import ebs.apps.android.core.data.bean.Resource;
import ebs.apps.android.exchange.express.R;
import ebs.apps.android.exchange.express.adapter.app_adapter.BottomSheet2Adapter;
import ebs.apps.android.exchange.express.adapter.app_adapter.SearchingTypeEnum;
import ebs.apps.android.exchange.express.app.login.LoginActivity;
import ebs.apps.android.exchange.express.app.setting_app.SettingUtil;
import ebs.apps.android.exchange.express.bean.new_bean.BaseOperationModel;
import ebs.apps.android.exchange.express.bean.new_bean.OperationType;
import ebs.apps.android.exchange.express.bean.new_bean.RequestTopUp;
import ebs.apps.android.exchange.express.data.LoadCacheRepository;
import ebs.apps.android.exchange.express.data.database.entity.TopUpClassesDb;
import ebs.apps.android.exchange.express.data.database.entity.TopUpOfferServiceDb;
import ebs.apps.android.exchange.express.data.database.entity.TopUpOffersDb;
import ebs.apps.android.exchange.express.data.database.entity.TopUpServiceDb;
import ebs.apps.android.exchange.express.utils.OnItemClickListenerAdapter;
import ebs.apps.android.exchange.express.utils.util.IClickDialog;
import ebs.apps.android.exchange.express.utils.util.MyDate;
import ebs.apps.android.exchange.express.utils.util.MyDialog;
import ebs.apps.android.exchange.express.utils.util.TaskEditText;

import java.util.ArrayList;
import java.util.Objects;

import app.util.ToastUtil;
import app.message.MessageToast;
import app.locale.LocaleUtil;
import app.model2.BaseModel;

import app.api.ApiService;

import app.dispatch.SecurityCodeResourceObserver;
import app.listeners2.ResourceObserver;

import app.express.callbacks.ResultCallback;
import app.express.callbacks.ResourceEmitter;

import permission.Permissions;

import app.locale.LocaleContextWrapper;
/**
 * Hilt-injected screen that also receives dialog results through IClickDialog and grid item taps
 * through OnItemClickListenerAdapter.
 */
@AndroidEntryPoint
public class TopUpActivity extends TopUpActivityBase<TopUpModel, TopUpBinding>
        implements IClickDialog, OnItemClickListenerAdapter {

    public final static int DEFAULT_INDEX = 0;
    /**
     * Filled by showSearchResults; this activity is registered as its item click listener, so taps
     * land in onItemClick.
     */
    public BottomSheet2Adapter bottomSheetAdapter;
    public BottomSheetDialog bottomSheetDialog;

    /**
     * Uses a two-column grid layout set in initViews.
     */
    public RecyclerView bottomSheetRecycler;
    /**
     * onItemClick indexes the tapped position into searchServiceTypes while isSearching is true,
     * otherwise into serviceTypes or classList, depending on searchingType.
     */
    public ArrayList<String> searchServiceTypes, serviceTypes, serviceList, classList;
    public AppCompatEditText searchEditText;
    /**
     * Cleared by onItemClick after every pick, so the next tap reads from the unfiltered lists.
     */
    public boolean isSearching;
    public AppCompatImageButton clearButton;
    public SpinnerDialog serviceTypeDialog;

    public SpinnerDialog classDialog;
    /**
     * Chooses the branch in loadClassesFor: true reads offer bundles from the cache, false reads
     * classes for the services that are sold by class.
     */
    public boolean useOffers;
    /**
     * Read by checkPasswordDialog: 1 sends submitTopUp, 2 sends submitOfferTopUp, and any other
     * value sends nothing.
     */
    public int pendingOperation = 1;
    /**
     * Compared with the SearchingType enum names in onItemClick; the empty default matches
     * neither, so a tap then only resets the search UI.
     */
    public String searchingType = "";
    /**
     * Passed to the adapter on each search result refresh; initViews sets it to the primary color
     * and onItemClick replaces it with the color of the chosen service type.
     */
    public int actionBarColor = 0; // default


    //region Custom Methods

    public
    static void showSearchResults(TopUpActivity activity,
            ArrayList<String> results) {
        // Data and adapter are set again on every call, so the grid always reflects the latest
        // results list.
        activity.bottomSheetAdapter.setAllData(results, activity.actionBarColor);
        activity.bottomSheetRecycler.setAdapter(activity.bottomSheetAdapter);

        // The sheet is shown only for a non-empty list and only if it is not already open; an
        // empty list shows a toast saying there is no data and leaves the sheet as it was.
        if (results.size() > 0) {
            if (!activity.bottomSheetDialog.isShowing())
                activity.bottomSheetDialog.show();

        } else ToastUtil.show("لاتوجد بيانات");
    }



    //endregion

    //region Parent Methods

    @Override
    public final int getLayoutId() {
        // Layout resource that the base class inflates into the binding.
        return R.layout.activity_top_up;
    }

    @Override
    public final void initViews() {
        // initialize the views
        setSupportActionBar(binding.toolbar);

        // The bottom sheet and its content view are built once here and reused; onItemClick only
        // dismisses it.
        this.bottomSheetDialog = new BottomSheetDialog(this);
        View view = LayoutInflater.from(this).inflate(
                R.layout.search_bottom_sheet,
                findViewById(R.id.llBottomSheetSearch)
        );
        // These two views live in the bottom sheet layout, not the activity layout, so they must
        // be found on the inflated view.
        this.clearButton = view.findViewById(R.id.clearButton);
        this.searchEditText = view.findViewById(R.id.searchEditText);
        (this.clearButton).setOnClickListener(
                new ImageButtonClickListener(this, 1)
        );

        // Typing in the search field is handled by SearchTextWatcher with this activity as
        // context.
        this.searchEditText.addTextChangedListener(new SearchTextWatcher(this));


        this.bottomSheetRecycler = view.findViewById(R.id.recyclerView_bottom_sheet);
        this.bottomSheetAdapter = new BottomSheet2Adapter(this);
        (bottomSheetAdapter).setOnItemClickListener(this);
        bottomSheetDialog.setContentView(view);

        // Two columns per row in the result grid.
        this.bottomSheetRecycler.setLayoutManager(
                new GridLayoutManager(this, 2)
        );
        this.bottomSheetRecycler.setHasFixedSize(true);


        // status bar color and navigation bar color
        Window window = this.getWindow();
        // The status and navigation bar colors below only take effect with system bar backgrounds
        // drawn and translucent status cleared.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.setNavigationBarColor(getResources().getColor(R.color.primary_color));
        window.setStatusBarColor(getResources().getColor(R.color.primary_color));


        // SetSupportActionBar view
        if (getSupportActionBar() != null) {
            // Shows the up arrow; its taps reach onOptionsItemSelected as android.R.id.home.
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setHomeButtonEnabled(true);
        }

        // navigation icon and layout direction follow the language
        if (LocaleUtil.isLanguage("en")) {
            this.binding.toolbar
                    .setNavigationIcon(R.drawable.left_arrow_header);
            this.binding.toolbar
                    .setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
        } else {
            this.binding.toolbar
                    .setNavigationIcon(R.drawable.right_arrow_header);
            this.binding.toolbar
                    .setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        }

        // Toolbar title
        getSupportActionBar().setTitle(getResources().getString(R.string.topup));


        // action bar color
        actionBarColor = getResources().getColor(R.color.primary_color);
        // Gives every list field a non-null empty starting value before the view model data
        // replaces the first two.
        classList = serviceList = serviceTypes = searchServiceTypes = new ArrayList<>();

        // get data
        serviceList = viewModel.getServiceList();

        // Both lists come from the view model at creation time; classList is refilled later by
        // loadClassesFor.
        serviceTypes = viewModel.getServiceTypes();

        //-------- set up manual selector
        this.binding.classLayout
                .setVisibility(View.GONE);

        // Spinner dialogs are built only when the search type setting is not bottomSheetSearching;
        // otherwise serviceTypeDialog and classDialog stay null.
        if (!SettingUtil.getInstance().getSearchingType().equals("bottomSheetSearching")) {
            // The service type dialog lists serviceTypes as it stands now and reports picks
            // through SwitchDelegate with code 4.
            serviceTypeDialog = new SpinnerDialog(this, serviceTypes, "اختر نوع الخدمة",
                    R.color.primary_color);

            serviceTypeDialog.setCancellable(true);
            serviceTypeDialog.setShowKeyboard(false);
            serviceTypeDialog.bindOnSpinnerListener(
                    new SwitchDelegate(4, this)
            );


            // The class dialog takes classList as it stands now and uses the current class field
            // text as its title; picks go to SpinnerItemListener with code 6.
            classDialog = new SpinnerDialog(this, classList,
                    this.binding.classNameText.getText().toString(),
                    R.color.primary_color);

            classDialog.setCancellable(true);
            classDialog.setShowKeyboard(false);
            classDialog.bindOnSpinnerListener(
                    new SpinnerItemListener(6, this)
            );
        }

        // Bottom navigation selections are routed through ActivityCallbacks with code 5.
        this.binding.bottomNavigation
                .setOnNavigationItemSelectedListener(
                        new ActivityCallbacks(5, this)
                );

        // Phone number edits go to TopUpTextWatcher with code 0.
        this.binding.phoneNumberText
                .addTextChangedListener(
                        new TopUpTextWatcher(this, 0)
                );


        this.binding.serviceTypeText.setOnClickListener(
                new ServiceTypeClickListener(this)
        );


        this.binding.classNameText.setOnClickListener(
                new ClassNameClickListener(this)
        );


        this.binding.contactsButton.setOnClickListener(
                new ContactsClickListener(this)
        );



        //ask Android permission to read contacts
        if (!Permissions.hasPermission(this, Manifest.permission.READ_CONTACTS)) {
            // Request code 1 here matches the check in onRequestPermissionsResult.
            Permissions.requestPermissions(this,
                    new String[]{Manifest.permission.READ_CONTACTS}, 1);
        }


        this.binding.detailsButton.setOnClickListener(
                new DetailsClickListener(this)
        );



        this.binding.historyButton.setOnClickListener(
                new HistoryClickListener(this)
        );


        // The continue button submits the form through FormSubmitClickListener with code 2.
        this.binding.continueButton.setOnClickListener(
                new FormSubmitClickListener(this, 2)
        );



        // The top-up and offers buttons share one listener class and differ only by the code 1 or
        // 0.
        this.binding.topUpButton.setOnClickListener(
                new TopUpClickListener(this, 1)
        );



        this.binding.offersButton.setOnClickListener(
                new TopUpClickListener(this, 0)
        );

        //---------- Listeners
        viewModel.getStatusEvent().observeEvent(
                this,
                new ResultCallback(3, this)
        );

        // Login results are observed with ResultCallbacks code 6 and LoginActivity as the target
        // screen.
        observeLogin(
                new ResultCallbacks(6, this),
                LoginActivity.class
        );
    }

    @Override
    public final void onActivityResult(
            int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);
        // Only results for request code 7 with RESULT_OK are handled; the number is read from the
        // first row of the returned URI.
        if (requestCode == 7 && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                Cursor cursor = this.getContentResolver()
                        .query(data.getData(), null, null, null, null);

                // An empty cursor leaves the phone field unchanged.
                if (cursor.moveToFirst()) {
                    String number = cursor.getString(cursor.getColumnIndexOrThrow(
                            ContactsContract.CommonDataKinds.Phone.NUMBER)
                    );
                    // Each replace removes every occurrence, not only a prefix. Example: "+967
                    // 77-123 4567" loses "-" to give "+967 77123 4567", then "+967" to give "
                    // 77123 4567", then spaces to give "771234567".
                    number = number.replace("-", "");
                    number = number.replace(")", "");
                    number = number.replace("(", "");
                    number = number.replace("+967", "");
                    number = number.replace(" ", "");
                    // Runs after spaces are gone, so "00967 771234567" first becomes
                    // "00967771234567" and then "771234567".
                    number = number.replace("00967", "");
                    cursor.getString(
                            cursor.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME));
                    // Setting the text also fires the TopUpTextWatcher attached in initViews.
                    this.binding.phoneNumberText.setText(number);
                }
            }
        }
    }

    @Override
    public final void onItemClick(int position) {
        // A service type pick sets the service text, may recolor the screen, then reloads classes;
        // a class pick only sets the class text.
        if (this.searchingType
                .equals(SearchingTypeEnum.SearchingType.ServiceType.name())) {
            // A pick from filtered results only sets the text; the icon and color update below
            // runs only for unfiltered picks.
            if(isSearching)
                this.binding.serviceTypeText.setText(
                        this.searchServiceTypes.get(position));

            else {
                this.binding.serviceTypeText.setText(
                        this.serviceTypes.get(position));

                // The checks run in order and the first name fragment found wins; if none match,
                // the icon and action bar color stay as they were from the previous pick.
                if (this.serviceTypes.get(position).contains("الثابت")) {
                    this.binding.serviceImage.setImageDrawable(
                            getResources().getDrawable(R.drawable.mountain_and_sun_line));
                    getSupportActionBar().setBackgroundDrawable(
                            new ColorDrawable(getResources().getColor(R.color.red_pastel_color)));
                    actionBarColor = getResources().getColor(R.color.red_pastel_color);


                } else if (this.serviceTypes.get(position).contains("ADSL")) {
                    this.binding.serviceImage.setImageDrawable(
                            getResources().getDrawable(R.drawable.mountain_and_sun));
                    getSupportActionBar().setBackgroundDrawable(
                            new ColorDrawable(getResources().getColor(R.color.green_pastel_color)));
                    actionBarColor = getResources().getColor(R.color.green_pastel_color);


                } else if (this.serviceTypes.get(position).contains("موبايل")) {
                    this.binding.serviceImage.setImageDrawable(
                            getResources().getDrawable(R.drawable.mobile_phone));
                    getSupportActionBar().setBackgroundDrawable(
                            new ColorDrawable(getResources().getColor(R.color.orange_pastel_color)));
                    actionBarColor = getResources().getColor(R.color.orange_pastel_color);


                } else if (this.serviceTypes.get(position).contains("إم تي")) {
                    this.binding.serviceImage.setImageDrawable(
                            getResources().getDrawable(R.drawable.content_management));
                    getSupportActionBar().setBackgroundDrawable(
                            new ColorDrawable(getResources().getColor(R.color.blue_pastel_color)));
                    actionBarColor = getResources().getColor(R.color.blue_pastel_color);


                } else if (this.serviceTypes.get(position).contains("واي")) {
                    this.binding.serviceImage.setImageDrawable(
                            getResources().getDrawable(R.drawable.bus_signal_line));
                    getSupportActionBar().setBackgroundDrawable(
                            new ColorDrawable(getResources().getColor(R.color.cyan_pastel_color)));
                    actionBarColor = getResources().getColor(R.color.cyan_pastel_color);


                } else if (this.serviceTypes.get(position).contains("سبأفون")) {
                    this.binding.serviceImage.setImageDrawable(
                            getResources().getDrawable(R.drawable.phone));
                    getSupportActionBar().setBackgroundDrawable(
                            new ColorDrawable(getResources().getColor(R.color.purple_pastel_color)));
                    actionBarColor = getResources().getColor(R.color.purple_pastel_color);


                }
            }

            // Reads the name back from the text field, so it works for both filtered and
            // unfiltered picks.
            loadClassesFor(this.binding.serviceTypeText
                    .getText().toString()
            );



            // if user choose ClassName

        } else if (this.searchingType
                .equals(SearchingTypeEnum.SearchingType.CLasses.name())) {
            // Class picks read from searchServiceTypes while filtering, otherwise from classList
            // as last filled by loadClassesFor.
            if(isSearching)
                this.binding.classNameText.setText(this.searchServiceTypes.get(position));

            else this.binding.classNameText.setText(this.classList.get(position));
        }

        // After any pick the search field is cleared and disabled, the button shows the search
        // icon again and the keyboard is hidden.
        Objects.requireNonNull(this.searchEditText.getText()).clear();
        this.searchEditText.setEnabled(false);
        this.clearButton.setImageDrawable(
                getResources().getDrawable(R.drawable.search_line)
        );

        TaskEditText.getInstance(this).hideKeyboard(this.searchEditText);
        isSearching = false;
        // Dismisses the sheet and refreshes the adapter after the search state has been reset.
        this.bottomSheetDialog.dismiss();
        bottomSheetAdapter.notifyDataSetChanged();
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode,
            String[] permissions,  int[] grantResults) {

        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 1, the contacts request from initViews, is handled.
        if (requestCode == 1) {
            // Received permission result for your permission.You may now call methods dependent on this permission.
            if (grantResults.length <= 0 || grantResults[0]
                    != PackageManager.PERMISSION_GRANTED) {
                new MessageToast(
                        this, "Permission Canceled, Now your application cannot access CONTACTS.",
                        1).show();
            }
        }
    }

    //endregion

    //region Functional Methods

    public final void submitTopUp() {
        // Reads the form values from the view model fields filled by the screen.
        TopUpModel topUpModel = viewModel;
        // result carries the final value the observer below reacts to, fed from the raw response
        // through SecurityCodeResourceObserver.
        MediatorLiveData result = new MediatorLiveData<>();
        RequestTopUp requestTopUp = new RequestTopUp();
        requestTopUp.setAmount(topUpModel.amount);
        requestTopUp.setBranch(SettingUtil.getInstance().getBranchName());
        requestTopUp.setClassName(topUpModel.className);
        // Fields not used by a plain top-up are sent as null, zero or empty values.
        requestTopUp.setTarget(null);
        requestTopUp.setDateAsString(null);
        requestTopUp.setOfferId(0);
        requestTopUp.setBouquet("");
        requestTopUp.setRegionName("");
        requestTopUp.setRowVersion(0L);
        requestTopUp.setServiceName(topUpModel.serviceName);
        requestTopUp.setSubscriberName(SettingUtil.getInstance().getFullName());
        // Spaces are removed from the number; subscriberNumber must be non-null here or replace
        // throws.
        requestTopUp.setSubscriberNumber(topUpModel.subscriberNumber.replace(" ", ""));
        requestTopUp.setTheDate(MyDate.getInstance().getCurrentDateTime());
        requestTopUp.setTheNumber(0);
        requestTopUp.setTopUpAmount("");
        requestTopUp.setUser(SettingUtil.getInstance().getUserName());
        try {
            // If reading the decrypted account name throws, the stack trace is printed and the
            // request is still sent without a debit account.
            requestTopUp.setDebitAccount(SettingUtil.getInstance().getDecryptedAccountName());
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        // The request body is the string form of the operation wrapper for the subscriber top-up
        // form with the Add operation.
        String request = BaseOperationModel.getRequestInfo(null, null, "EBS.Android.frmSubscriberTopup",
                OperationType.OperationID.Add, requestTopUp).toString();
        BaseModel model = (TopUpViewModel) topUpModel.getModel();
        MutableLiveData response = new MutableLiveData<>();
        // postValue marks the response as loading before the network call is enqueued.
        response.postValue(Resource.loading());
        // ResourceEmitter with code 1 posts the call outcome into response.
        model.getRetrofitService(ApiService.class).sendTopUp(request).enqueue(new ResourceEmitter(response, 1));
        result.addSource(response, new SecurityCodeResourceObserver(topUpModel, result, 1));
        // Each call adds a new observer tied to this activity's lifecycle.
        result.observe(this, new Observer() {
            @Override
            public final void onChanged(Object value) {
                // The value is cast to String, so a value of another type would throw
                // ClassCastException.
                String message = (String) value;
                if (message != null) {
                    // a saved record comes back with its id and row version
                    if (message.toLowerCase().contains("id") && message.toLowerCase().contains("rowversion")) {
                        MyDialog.getInstance().showOkDialog(TopUpActivity.this, "شحن رصيد",
                                "تمت عملية الشحن بنجاح");
                    } else {
                        MyDialog.getInstance().showOkDialog(TopUpActivity.this, "", message.replace("\"", ""));
                    }
                }
            }
        });
    }

    /**
     * Offer variant of submitTopUp: amount and branch are sent as "0", offerId and withLoan come
     * from the model, and the result goes through ResourceObserver to CallbackDispatcher code 4
     * instead of an inline observer.
     */
    public final void submitOfferTopUp() {
        TopUpModel topUpModel = viewModel;
        MediatorLiveData result = new MediatorLiveData<>();
        RequestTopUp requestTopUp = new RequestTopUp();
        requestTopUp.setAmount("0");
        requestTopUp.setBranch("0");
        requestTopUp.setClassName(topUpModel.className);
        requestTopUp.setDateAsString(null);
        requestTopUp.setOfferId(topUpModel.offerId);
        requestTopUp.setBouquet("");
        requestTopUp.setRegionName("");
        requestTopUp.setRowVersion(0L);
        requestTopUp.setTarget(null);
        requestTopUp.setServiceName(topUpModel.serviceName);
        requestTopUp.setSubscriberName(SettingUtil.getInstance().getFullName());
        // Same space removal as the plain top-up; subscriberNumber must be non-null.
        requestTopUp.setSubscriberNumber(topUpModel.subscriberNumber.replace(" ", ""));
        requestTopUp.setTheDate(MyDate.getInstance().getCurrentDateTime());
        requestTopUp.setTheNumber(0);
        requestTopUp.setTopUpAmount("");
        requestTopUp.setUser(SettingUtil.getInstance().getUserName());
        requestTopUp.setWithLoan(topUpModel.withLoan);
        try {
            // A failure here is printed and the offer request is still sent.
            requestTopUp.setDebitAccount(SettingUtil.getInstance().getDecryptedAccountName());
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        String request = BaseOperationModel.getRequestInfo(null, null, "EBS.Android.frmSubscriberTopup",
                OperationType.OperationID.Add, requestTopUp).toString();
        BaseModel model = (TopUpViewModel) topUpModel.getModel();
        MutableLiveData response = new MutableLiveData<>();
        response.postValue(Resource.loading());
        // ResourceEmitter uses code 2 here, against 1 in submitTopUp.
        model.getRetrofitService(ApiService.class).sendTopUp(request).enqueue(new ResourceEmitter(response, 2));
        result.addSource(response, new ResourceObserver(topUpModel, result, 2));
        result.observe(this, new CallbackDispatcher(4, this));
    }

    /**
     * Refills classList for the service name in data and shows or hides the class, amount and loan
     * fields to match.
     */
    public final void loadClassesFor(String data) {
        // --------- Load Classes from cache
        if (useOffers) {
            this.binding.classLayout
                    .setVisibility(View.VISIBLE);
            this.binding.classNameText
                    .setHint("اسم الباقة");
            this.binding.classNameText
                    .setText("");
            this.binding.classDetailText
                    .setText("");

            ArrayList<TopUpOfferServiceDb> res = (ArrayList<TopUpOfferServiceDb>)
                    LoadCacheRepository.getDB().getTopUpOfferServiceDao().getOfferServiceByName(data);

            ArrayList<String> newDayTypes = new ArrayList<>();
            // Only the first offer service that matches the name is used; with no match classList
            // becomes empty.
            if (res.size() > 0) {
                ArrayList<TopUpOffersDb> overServiceDbArrayList =
                        (ArrayList<TopUpOffersDb>)
                                LoadCacheRepository.getDB().getTopUpOffersDao()
                                        .getTopUpOffers(res.get(0).getId());

                for(int i=0; i<overServiceDbArrayList.size(); i++)
                    newDayTypes.add(
                            overServiceDbArrayList.get(i).getName()
                    );

            }

            // Replaces the field with a new list, so showSearchResults and onItemClick see the new
            // names from here on.
            classList = newDayTypes;

            // The labeled block acts as an if/else: the loan option is visible only for one bundle
            // service name; for all others it is hidden and unchecked so no loan choice from
            // earlier stays set.
            dataMappingLabel:
            {
                if (!this.binding.serviceTypeText
                        .getText().toString().contains("يمن موبايل باقات")) {
                    this.binding.loanLayout
                            .setVisibility(View.GONE);
                    this.binding.loanCheckBox
                            .setChecked(false);
                    break dataMappingLabel;

                }

                this.binding.loanLayout
                        .setVisibility(View.VISIBLE);
                break dataMappingLabel;
            }

        } else {

            // services that are sold by class
            if (data.contains("سبأفون") || data.contains("واي") ||
                    data.contains("أم تي إن") ||
                    data.contains("إم تي إن") ||
                    data.toLowerCase().contains("mtn") ||
                    data.contains("يمن فورجي") ||
                    data.contains("عدن نت")) {
                // Services sold by class show the class field with its hint and cleared text and
                // hide the amount field; the else branch below reverses both.
                this.binding.classLayout
                        .setVisibility(View.VISIBLE);
                this.binding.classNameText
                        .setHint("اسم الفئة");
                this.binding.classNameText
                        .setText("");
                this.binding.classDetailText
                        .setText("");

                // Looks up the service by name in the cache; only the first row is used to fetch
                // its classes.
                ArrayList<TopUpServiceDb> res = (ArrayList<TopUpServiceDb>)
                        LoadCacheRepository.getDB().getTopUpServiceDao().getTopUpService(data);

                ArrayList<TopUpClassesDb> classesDbArrayList = (ArrayList<TopUpClassesDb>)
                        LoadCacheRepository.getDB().getTopUpClassesDao().getAllTopUpClasses();

                ArrayList<String> classsesList = new ArrayList<>();
                if (res.size() > 0) {
                    ArrayList<TopUpClassesDb> overServiceDbArrayList =
                            (ArrayList<TopUpClassesDb>)
                                    LoadCacheRepository.getDB().getTopUpClassesDao()
                                            .getTopUpCLasses(res.get(0).getId());

                    // Uses each class's extra name as its display label.
                    for (int i = 0; i < overServiceDbArrayList.size(); i++){
                        classsesList.add(
                                overServiceDbArrayList.get(i).getExtraName()
                        );
                    }

                }
                // Left empty when the service name is not found in the cache.
                classList = classsesList;

                this.binding.amountLayout
                        .setVisibility(View.GONE);

            } else {
                // Hide Dynamic Elems
                this.binding.classLayout
                        .setVisibility(View.GONE);
                // show
                this.binding.amountLayout
                        .setVisibility(View.VISIBLE);

            }
        }
    }

    //endregion

    //region Overriden Methods

    @Override
    public final void attachBaseContext(Context newBase) {
        // attachBaseContext runs before onCreate, so the saved language is read here and the
        // context is wrapped with that locale for all later resource lookups.
        String curLang = SettingUtil.getInstance().getLanguage();
        language = curLang;
        final String lang = language;
        super.attachBaseContext(
                LocaleContextWrapper.wrap(newBase, lang)
        );
    }


    @Override
    public final void checkDialogEvent(boolean isSubmitted, String dialog) {
        // A confirmed dialog asks for the password first when settings require it; otherwise it
        // sends the plain top-up directly, without looking at pendingOperation.
        if (isSubmitted) {
            if (SettingUtil.getInstance().getIsRequiredPassword())
                MyDialog.getInstance().showConfirmPasswordOperation(this);

            else submitTopUp();
        }
    }

    @Override
    public final void checkPasswordDialog(boolean isSubmitted) {
        if (isSubmitted) {
            // After password confirmation, pendingOperation decides which request is sent.
            if (pendingOperation == 1)
                submitTopUp();

            else if (pendingOperation == 2)
                submitOfferTopUp();
        }
    }

    @Override
    public final void onBackPressed() {
        // finish closes the screen before the default back handling runs.
        finish();
        super.onBackPressed();
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // The home arrow acts as back; the method returns true for every item, so no menu item
        // reaches the default handling.
        if (item.getItemId() == android.R.id.home)
            onBackPressed();
        return true;
    }

    //endregion
}
