/*
 * Screen for entering and submitting a money transfer, or a transfer request when the launching
 * intent sets "isRequest". initViews loads region, target, currency and purpose names from the
 * local cache database, builds a SpinnerDialog for each and a searchable bottom sheet, and
 * attaches listener helper classes to the form's buttons and fields. Picks from the bottom sheet
 * come back through onItemClick, which uses searchingType and isFiltering to choose the list and
 * field. Sending goes through sendTransfer, which observes viewModel.getCommission.
 * checkDialogEvent, the IClickDialog confirmation, builds a RequestSendTransfer from view-model
 * fields and posts it through ApiService, with the outcome observed through a MediatorLiveData.
 */
package ebs.apps.android.exchange.express.app.send_transfer;

import callbacks.SpinnerItemListener;

import app.components.SwitchDelegate;

import app.dispatch.ActivityCallbackDispatcher;
import app.dispatch.CallbackDispatcher;
import app.dispatch.ReportClickListener;
import app.dispatch.PhoneCheckCallbacks;
import app.dispatch.ResourceDispatchObserver;
import app.dispatch.ResourceResponseCallback;

import app.databinding.SendTransferBinding;

import app.model2.BaseModel;

import app.observer.ResponseHandler;

import selection.TargetSpinnerListener;

import app.transfer.ui.ActionClickListener;
import app.transfer.ui.ActionClickListener2;

import app.topup.ui.TopUpTextWatcher;

import ui.handlers.ActivityCallbacks;

import app.util.ToastUtil;
import app.api.ApiService;

import app.locale.LocaleUtil;
import app.message.MessageToast;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import dagger.hilt.android.AndroidEntryPoint;

import ebs.apps.android.core.base.ui.spinnerdialog.SpinnerDialog;
import ebs.apps.android.core.data.bean.Resource;
import ebs.apps.android.exchange.express.R;
import ebs.apps.android.exchange.express.adapter.app_adapter.BottomSheetAdapter;
import ebs.apps.android.exchange.express.adapter.app_adapter.SearchingTypeEnum;
import ebs.apps.android.exchange.express.app.login.LoginActivity;
import ebs.apps.android.exchange.express.app.setting_app.SettingUtil;
import ebs.apps.android.exchange.express.bean.new_bean.BaseOperationModel;
import ebs.apps.android.exchange.express.bean.new_bean.OperationType;
import ebs.apps.android.exchange.express.bean.new_bean.RequestSendTransfer;
import ebs.apps.android.exchange.express.data.LoadCacheRepository;
import ebs.apps.android.exchange.express.data.database.entity.CurrencyDb;
import ebs.apps.android.exchange.express.data.database.entity.PurposeTransferDb;
import ebs.apps.android.exchange.express.data.database.entity.RegionDb;
import ebs.apps.android.exchange.express.data.database.entity.TargetDb;
import ebs.apps.android.exchange.express.utils.OnItemClickListenerAdapter;
import ebs.apps.android.exchange.express.utils.util.IClickDialog;
import ebs.apps.android.exchange.express.utils.util.MyDate;
import ebs.apps.android.exchange.express.utils.util.TaskEditText;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.ArrayList;
import java.util.Objects;

@AndroidEntryPoint
public class SendTransferActivity extends ComponentManagedActivity<SendTransferViewModel, SendTransferBinding> implements
		IClickDialog , OnItemClickListenerAdapter {
	@Override
	public final int getLayoutId () {
		return R.layout.activity_send_transfer;
	}

	public static final int DEFAULT_INDEX = 0;
	/**
	 * When true, the positions onItemClick receives index filteredNames instead of the full list
	 * for the current searchingType; onItemClick resets it to false after every pick.
	 */
	public boolean isFiltering;
	public BottomSheetDialog bottomSheetDialog;
	public BottomSheetAdapter bottomSheetAdapter;
	/**
	 * Read from the intent extras in initViews. It is passed to getCommission and chooses the form
	 * name used in checkDialogEvent.
	 */
	public boolean isRequest = false;
	public int pageIndex = 0;
	/**
	 * Compared against SearchingTypeEnum names in onItemClick. The initial empty string matches no
	 * branch, so a pick updates no field but still resets the bottom sheet.
	 */
	public String searchingType = "";
	public AppCompatImageButton clearButton;
	public AppCompatEditText searchEditText;
	public RecyclerView recyclerView;
	public ArrayList<String> filteredNames, purposeNames, regionNames, currencyNames, targetNames;
	public SpinnerDialog currencyDialog, purposeDialog, regionDialog, targetDialog;

	/**
	 * Splits the trimmed text on single spaces. Empty pieces left by repeated spaces become null,
	 * and success needs at least four parts of two or more characters. For example, "Ali  Ahmed
	 * Mohammed Saleh" splits into five pieces, one of them empty, and counts four, so it passes.
	 * "Ali A Mohammed Saleh" counts three because "A" is too short, so the field gets the error,
	 * takes focus, and false is returned.
	 */
	public static boolean validateFullName (EditText editTextFullName, String errorMessage) {
		String strFullName = editTextFullName.getText().toString().trim();
		String[] arrName = strFullName.split(" ");
		
		for (int i = 0; i < arrName.length; i++) {
			if (arrName[i].trim().equals("")) {
				arrName[i] = null;
			}
		}
		
		// Count the name parts that have at least two characters
		int countElement = 0;
		for (int i = 0; i < arrName.length; i++) {
			if (arrName[i] == null) {
			} else if (arrName[i].length() < 2) {
			} else {
				countElement++;
			}
		}
		
		if (countElement >= 4) {
			return true;
		} else {
			editTextFullName.setError(errorMessage);
			editTextFullName.requestFocus();
			return false;
		}
	}
	
	/**
	 * Only the length is checked, after trimming and removing every space; the characters
	 * themselves are not. For example, "77 123 456" becomes "77123456", eight characters, so it
	 * fails. Nine or more characters of any kind pass.
	 */
	public static boolean validatePhone (EditText editTextPhone, String errorMessage) {
		String strPhone = editTextPhone.getText().toString().trim();
		String strPhoneNew = strPhone.replace(" ", "");
		
		if (strPhoneNew.length() < 9) {
			editTextPhone.setError(errorMessage);
			editTextPhone.requestFocus();
			return false;
		} else {
			return true;
		}
	}
	
	/**
	 * The inherited language field is set from settings before super.attachBaseContext runs, so it
	 * already holds the stored language during attachment.
	 */
	@Override	public final void attachBaseContext (Context newBase) {
		language = SettingUtil.getInstance().getLanguage();
		super.attachBaseContext(newBase);
	}
	
	@Override
	public final void onActivityResult (int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		
		// Request code 7 is the contact-pick result; other codes are handled only by the
		// superclass.
		if (requestCode == 7) {
			String phoneNo = null;
			// Check Code == Ok
			if (resultCode == Activity.RESULT_OK && data != null) {
				Uri uri = data.getData();
				// Create Look Up Cursor
				Cursor cur = getContentResolver().query(uri, null, null, null, null);
				// Move Cursor
				if (cur.moveToFirst()) {
					// The phone number is read from the first row of the returned URI's cursor.
					// getColumnIndexOrThrow throws if that cursor has no NUMBER column.
					phoneNo = cur.getString(cur.getColumnIndexOrThrow(ContactsContract.CommonDataKinds.Phone.NUMBER));
					// Each replace removes every occurrence, not just a prefix. The order lets
					// spaces left after "+967" and inside "00 967" be handled. For example, "+967
					// 77-123-4567" loses its dashes to give "+967 771234567", then "+967" is
					// removed, leaving " 771234567", and the space is removed, leaving
					// "771234567".
					phoneNo = phoneNo.replace("-", "");
					phoneNo = phoneNo.replace(")", "");
					phoneNo = phoneNo.replace("(", "");
					phoneNo = phoneNo.replace("+967", "");
					phoneNo = phoneNo.replace(" ", "");
					phoneNo = phoneNo.replace("00967", "");
					cur.getString(cur.getColumnIndex(ContactsContract.PhoneLookup.DISPLAY_NAME));
					binding.receiverPhoneText.setText(phoneNo);
				}
			}
		}
	}
	
	@Override
	public final void initViews () {
		setSupportActionBar(binding.toolbar);
		Window window = getWindow();
		window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
		window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
		window.setNavigationBarColor(getResources().getColor(R.color.colorPrimary));
		window.setStatusBarColor(getResources().getColor(R.color.colorPrimary));
		
		if (getSupportActionBar() != null) {
			getSupportActionBar().setDisplayHomeAsUpEnabled(true);
			getSupportActionBar().setDisplayShowHomeEnabled(true);
			getSupportActionBar().setHomeButtonEnabled(true);
		}

		// English gets the cancel icon with a left-to-right toolbar; every other language gets the
		// back icon with right-to-left.
		if (LocaleUtil.isLanguage("en")) {
			binding.toolbar.setNavigationIcon(R.drawable.ic_cancel);
			binding.toolbar.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
		} else {
			binding.toolbar.setNavigationIcon(R.drawable.ic_back);
			binding.toolbar.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
		}
		
		// getExtras() must be non-null, so the launching intent has to carry at least one extra. A
		// missing "isRequest" key reads as false.
		isRequest = getIntent().getExtras().getBoolean("isRequest");
		getSupportActionBar().setTitle(getResources().getString(R.string.title_send_transfer));
		
		/*************SpinnerDialog**************/
		regionNames = new ArrayList<>();
		// All five fields now refer to the same list object. Target, currency and purpose are
		// given their own lists below, while filteredNames stays the same object as regionNames
		// until it is reassigned.
		filteredNames = purposeNames = currencyNames = targetNames = regionNames;
		// The placeholder goes first, so regionNames positions run one ahead of
		// viewModel.getRegionNames(). onItemClick treats this text as "load every target".
		regionNames.add("الكل");
		regionNames.addAll(viewModel.getRegionNames());
		binding.regionText.setText("الكل");
		
		/******************************************/
		
		ArrayList<TargetDb> targetDbs = (ArrayList<TargetDb>) LoadCacheRepository.getDB().getTargetDao().getAllTargets();
		ArrayList<String> names = new ArrayList<>();
		for (int i = 0; i < targetDbs.size(); i++) {
			names.add(targetDbs.get(i).getName());
		}
		targetNames = names;
		
		/******************************************/
		
		ArrayList<CurrencyDb> currencyDbs = (ArrayList<CurrencyDb>) LoadCacheRepository.getDB().getCurrencyDao()
				.getAllCurrencies();
		names = new ArrayList<>();
		for (int i = 0; i < currencyDbs.size(); i++) {
			names.add(currencyDbs.get(i).getName());
		}
		currencyNames = names;
		
		/******************************************/
		
		ArrayList<PurposeTransferDb> purposeTransferDbs = (ArrayList<PurposeTransferDb>) LoadCacheRepository.getDB()
				.getPurposeTransferDao().getAllPurposeTransfer();
		names = new ArrayList<>();
		for (int i = 0; i < purposeTransferDbs.size(); i++) {
			names.add(purposeTransferDbs.get(i).getName());
		}
		purposeNames = names;
		
		/******************************************/
		
		// SpinnerDialog
		binding.currencyText.setText(SettingUtil.getInstance().getCurrencyName());
		
		// SpinnerDialog Region
		regionDialog = new SpinnerDialog(this, ( ArrayList<String>) viewModel.getRegionNames(), "اختر اسم المنطقة", R.color.colorPrimary);
		regionDialog.setCancellable(true); // for cancellable
		regionDialog.setShowKeyboard(false);
		
		regionDialog.bindOnSpinnerListener(new ResponseHandler(5, this));
		
		// The sender section stays in its layout default unless the setting is on. When it is on,
		// the sender phone and full name come from settings.
		if (SettingUtil.getInstance().IsShowSenderName()) {
			binding.senderLayout.setVisibility(View.VISIBLE);
			binding.senderPhoneText.setText(SettingUtil.getInstance().getDecryptedPhoneNumber());
			binding.senderNameText.setText(SettingUtil.getInstance().getFullName());
		}
		
		// SpinnerDialog Target
		targetDialog = new SpinnerDialog(this, targetNames, "اختر اسم الجهة", R.color.colorPrimary);
		targetDialog.setCancellable(true); // for cancellable
		targetDialog.setShowKeyboard(false);
		
		targetDialog.bindOnSpinnerListener(new TargetSpinnerListener(this, 2));
		
		try {
			// A single available target is preselected. Any exception here is swallowed, and the
			// field is left unchanged.
			if (targetNames.size() == 1) {
				binding.targetText.setText(targetNames.get(0).toString());
			}
		} catch (Exception e) {
		}
		
		binding.favoritesButton.setOnClickListener(new FavoriteClickListener(this));

		binding.targetText.setOnClickListener(new TargetSelectClickListener(this));
		
		binding.regionText.setOnClickListener(new RegionSelectClickListener(this));
		
		currencyDialog = new SpinnerDialog(this, currencyNames, "اختر اسم العملة");
		currencyDialog.setCancellable(true); // for cancellable
		currencyDialog.setShowKeyboard(false);
		
		currencyDialog.bindOnSpinnerListener(new SwitchDelegate(9, this));
		
		binding.currencyText.setOnClickListener(new ActionClickListener(3, this));
		
		// SpinnerDialog Transf. Purpose
		purposeDialog = new SpinnerDialog(this, purposeNames, "اختر الغرض من التحويل", R.color.colorPrimary);
		purposeDialog.setCancellable(true); // for cancellable
		purposeDialog.setShowKeyboard(false);
		
		purposeDialog.bindOnSpinnerListener(new SpinnerItemListener(8, this));
		
		binding.purposeText.setOnClickListener(new ActionClickListener2(2, this));
		
		binding.sendButton.setOnClickListener(new TransferValidateClickListener(this));
		
		binding.amountText.addTextChangedListener(new TopUpTextWatcher(this , 1));
		binding.passwordButton.setOnClickListener(new ContactPickClickListener(this));
		
		binding.contactsButton.setOnClickListener(new SubmitTransferClickListener(this));

		binding.branchesButton.setOnClickListener(new ReceivingNameClickListener(this));

		new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI);

		binding.phoneBookButton.setOnClickListener(new TargetInfoClickListener(this));
		
		// Status events from the view model are observed with this activity as the lifecycle
		// owner, so delivery stops when the activity is destroyed.
		viewModel.getStatusEvent().observe(SendTransferActivity.this, new PhoneCheckCallbacks(5, SendTransferActivity.this));
		observeMessage(new ActivityCallbackDispatcher(8, this), LoginActivity.class);
		
		/**************** Bottom Sheet ***************/
		// Create BottomSheetDialog
		bottomSheetDialog = new BottomSheetDialog(this);
		// Set layout for BottomSheetDialog
		View view = LayoutInflater.from(this).inflate(R.layout.contacts_bottom_sheet, findViewById(R.id.cl_bottom_sheet));// Bind Views from the layout
		clearButton = view.findViewById(R.id.b_clear);
		searchEditText = view.findViewById(R.id.et_search);
		clearButton.setOnClickListener(new ReportClickListener(this, 3));
		// Typing in the bottom-sheet search field goes to SearchTextWatcher, which receives this
		// activity.
		searchEditText.addTextChangedListener(new SearchTextWatcher(this));// Add TextWatcher to the input field
		recyclerView = view.findViewById(R.id.rv);
		bottomSheetAdapter = new BottomSheetAdapter(this);// Create and set adapter
		// Row taps in the bottom sheet call back into onItemClick on this activity.
		bottomSheetAdapter.setOnItemClickListener(this);
		// The sheet's content view is set once here; showSearchResults later only swaps the
		// adapter data and shows the dialog.
		bottomSheetDialog.setContentView(view);// Attach the layout to BottomSheetDialog
		// Set LayoutManager for RecyclerView
		recyclerView.setLayoutManager(new LinearLayoutManager(this));
		recyclerView.setHasFixedSize(true);
	}

	/**
	 * The target, currency and amount shown on screen are copied into the view model, where
	 * checkDialogEvent later reads them back. The commission result is observed with this activity
	 * as owner.
	 */
	public final void sendTransfer () {
		viewModel.target = binding.targetText.getText().toString();
		viewModel.currency = binding.currencyText.getText().toString();
		viewModel.amount = binding.amountText.getText().toString();
		pageIndex = 0;

		viewModel.getCommission(isRequest).observe(SendTransferActivity.this , new CallbackDispatcher(9 , SendTransferActivity.this));
	}

	@Override
	public final void checkPasswordDialog (boolean isValid) {
		// A failed password check does nothing; only a valid one starts sendTransfer.
		if (isValid) {
			sendTransfer();
		}
	}
	
	@Override
	public final void checkDialogEvent (boolean isValid, String msg) {
		if (isValid) {
			// A fresh mediator and request are built on every confirmation, so repeated
			// confirmations each post their own request.
			MediatorLiveData result = new MediatorLiveData<>();
			RequestSendTransfer transfer = new RequestSendTransfer();
			// viewModel.amount must parse as a double; an empty or non-numeric string throws
			// NumberFormatException here. The same value is reused as the exchange amount, with
			// the same currency.
			transfer.setAmount(Double.parseDouble(viewModel.amount));
			transfer.setAmountInWord("");
			transfer.setBranchCommission(0.0);
			transfer.setBranchID(0);
			transfer.setBranchName(SettingUtil.getInstance().getBranchName());
			transfer.setChequeID(0);
			transfer.setCenterCommission(0.0);
			transfer.setCommissionCurrencyName("");
			transfer.setCommissionMethod(0);
			transfer.setCommissionTotalID(0);
			transfer.setCountry("");
			transfer.setCurrencyName(viewModel.currency);
			transfer.setDebitingMethod(0);
			transfer.setDelivered(false);
			transfer.setDepended(true);
			transfer.setDespatchID(0);
			transfer.setEnterTime("");
			// The checked flag is sent as its string form.
			transfer.setDiscountCommissionFromAmount("" + viewModel.checked);
			transfer.setExchangeAmount(Double.parseDouble(viewModel.amount));
			transfer.setExchangeCurrencyName(viewModel.currency);
			transfer.setID(0L);
			transfer.setMethod(3);
			transfer.setNotes(viewModel.notes);
			transfer.setPersonalNumber("");
			transfer.setReceiptNumber(0L);
			transfer.setPrints(0);
			// receiverName is trimmed and so must be non-null. The other view-model strings are
			// passed as they are.
			transfer.setReceiverName(viewModel.receiverName.trim());
			transfer.setReceiverPhone(viewModel.receiverPhone);
			transfer.setReceiverCardID(0);
			transfer.setRowVersion(0L);
			transfer.setSenderCardID(0);
			transfer.setSourceName(SettingUtil.getInstance().getSourceName());
			transfer.setSenderPhone(viewModel.senderPhone);
			transfer.setSenderName(viewModel.senderName);
			transfer.setExchangeAccountName(SettingUtil.getInstance().getDecryptedAccountName());
			transfer.setState("false");
			transfer.setTargetName(viewModel.target);
			transfer.setTransferPurpose(viewModel.purpose);
			transfer.setStopped(false);
			transfer.setUsePublicNumber(false);
			transfer.setTheCurrentDate("");
			transfer.setTheDate(MyDate.getInstance().getCurrentDateTime());
			transfer.setTotalID(0);
			transfer.setUserID(0);
			transfer.setUserName(SettingUtil.getInstance().getUserName());
			transfer.setCostCenter("");
			transfer.setSpendingNotes("");
			// Transfer requests and direct transfers are posted to different forms
			String requestInfo = BaseOperationModel.getRequestInfo(null, null,
					isRequest ? "EBS.Android.frmAndroidTransferReceivingRequests" : "EBS.Android.frmTransfersReceiving",
					OperationType.OperationID.Add, transfer).toString();
			BaseModel model = viewModel.getModel();
			MutableLiveData response = new MutableLiveData<>();
			// The response starts in the loading state. postValue delivers it on the main thread
			// later instead of immediately.
			response.postValue(Resource.loading());
			// The request is enqueued asynchronously, and ResourceResponseCallback is handed the
			// same response LiveData.
			model.getRetrofitService(ApiService.class).sendTransfer(requestInfo).enqueue(new ResourceResponseCallback(response, 2));
			result.addSource(response, new ResourceDispatchObserver(viewModel, result, 5));
			// A MediatorLiveData only listens to its sources while it has an active observer, so
			// this observe call is what lets the response flow into result and on to
			// ActivityCallbacks.
			result.observe(SendTransferActivity.this , new ActivityCallbacks(7 , SendTransferActivity.this));
		}
	}
	
	@Override
	public final void onItemClick (int position) {
		// SearchingType enum names are compared with searchingType, so its value must be spelled
		// exactly as the enum constant name.
		if (searchingType.equals(SearchingTypeEnum.SearchingType.Region.name())) {
			// The target is cleared first because it may not belong to the newly chosen region.
			binding.targetText.setText("");
			binding.regionText.setText((isFiltering == false) ? regionNames.get(position) : filteredNames.get(position));
			// Reload the targets of the chosen region
			ArrayList<String> ss = new ArrayList<>();
			ArrayList<RegionDb> regionDbss = (ArrayList<RegionDb>) LoadCacheRepository.getDB().getRegionDao()
					.getRegionByName(binding.regionText.getText().toString());
			// If the name matches stored regions, only the first match's targets are loaded. The
			// placeholder entry loads all targets. Any other name leaves the target list empty.
			if(regionDbss.size() > 0) {
				ArrayList<TargetDb> targetDbs = (ArrayList<TargetDb>) LoadCacheRepository.getDB().getTargetDao()
						.getTarget(regionDbss.get(0).getId());
				for (int i = 0; i < targetDbs.size(); i++) {
					ss.add(targetDbs.get(i).getName());
				}
			}else if(binding.regionText.getText().toString().equals("الكل")){
				ArrayList<TargetDb> targetDbs = (ArrayList<TargetDb>) LoadCacheRepository.getDB().getTargetDao()
						.getAllTargets();
				for (int i = 0; i < targetDbs.size(); i++) {
					ss.add(targetDbs.get(i).getName());
				}				
			}
			// Only the field is replaced; targetDialog still holds the list object it was built
			// with.
			targetNames = ss;
		} else if (searchingType.equals(SearchingTypeEnum.SearchingType.Target.name())) {
			binding.targetText.setText((isFiltering == false) ? targetNames.get(position) : filteredNames.get(position));
		} else if (searchingType.equals(SearchingTypeEnum.SearchingType.Currency.name())) {
			binding.currencyText.setText((isFiltering == false) ? currencyNames.get(position) : filteredNames.get(position));
		} else if (searchingType.equals(SearchingTypeEnum.SearchingType.Target.name())) {
			binding.targetText.setText((isFiltering == false) ? targetNames.get(position) : filteredNames.get(position));
		} else if (searchingType.equals(SearchingTypeEnum.SearchingType.Purpose.name())) {
			binding.purposeText.setText((isFiltering == false) ? purposeNames.get(position) : filteredNames.get(position));
		}
		// Runs after every pick, whatever searchingType is. It clears and disables the search
		// field, shows the search icon, hides the keyboard, ends filtering and closes the sheet.
		Objects.requireNonNull(searchEditText.getText()).clear();
		searchEditText.setEnabled(false);
		clearButton.setImageDrawable(getResources().getDrawable(R.drawable.ic_search_button_right));
		TaskEditText.getInstance(this).hideKeyboard(searchEditText);
		isFiltering = false;
		bottomSheetDialog.dismiss();
	}
	
	@Override
	public final void onRequestPermissionsResult (int requestCode, String[] permissions, int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		if (requestCode == 1) {
			// Request code 1 is the contacts permission. An empty result array, as happens when
			// the request is interrupted, is treated like a denial and shows the warning.
			if (grantResults.length <= 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
				MessageToast message = new MessageToast(this ,
						"Permission Canceled, Now your application cannot access CONTACTS." ,
						1);
				message.show();
			}
		}
	}

	@Override	public final boolean onOptionsItemSelected (MenuItem item) {
		int id = item.getItemId();
		
		if (id == android.R.id.home) {
			onBackPressed();
		}
		// Returns true for every item, so every menu item is reported as handled even though only
		// Home has an action.
		return true;
	}
	
	/**
	 * The adapter is given the data and reattached every time. The sheet opens only for a
	 * non-empty list and is not reopened if already showing; an empty list shows a toast instead.
	 */
	public final void showSearchResults (ArrayList<String> dataList) {
		bottomSheetAdapter.setAllData(dataList);
		recyclerView.setAdapter(bottomSheetAdapter);
		if (dataList.size() > 0) {
			if (!bottomSheetDialog.isShowing()) bottomSheetDialog.show();
		} else ToastUtil.show("لاتوجد");
	}
	
	@Override
	public final void onBackPressed () {
		// finish() is called before the superclass back handling, so the activity ends even if
		// that handling would not finish it.
		this.finish();
		super.onBackPressed();
	}
}
