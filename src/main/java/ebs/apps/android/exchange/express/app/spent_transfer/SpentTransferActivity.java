/*
 * Sends a transfer-delivering request for the transfer held by the presenter and reports the
 * server's reply. initViews styles the window and toolbar, gives each of five views a listener
 * object built around this activity, observes the view model's status events and calls
 * requireLogin with LoginActivity as the target. When the IClickDialog callback
 * checkPasswordDialog gets true, grantSpentTransfer fills a RequestTransferDelivering from
 * presenter fields and stored settings, turns it into a string, enqueues the network call and
 * routes the reply through two LiveData objects to GrantResultObserver.
 */
package ebs.apps.android.exchange.express.app.spent_transfer;

import app.dispatch.ResourceCallback;

import listeners.GrantResultObserver;
import app.listeners2.ResourceObserver;

import app.transfer.ui.ResultCallback;
import transfer.SpentTransferCancelListener;
import app.transfer.ui.SpentTransferClickListener;
import transfer.SpentTransferEditListener;
import app.transfer.ui.SpentTransferPresenter;
import transfer.SpentTransferSaveListener;
import app.transfer.ui.SpentTransferSubmitListener;
import app.transfer.ui.TransferViewModel;
import transfer.TransferBaseActivity;

import app.databinding.ChipBindingBase;

import ui.handlers.ActivityCallbacks;

import ebs.apps.android.core.data.bean.Resource;
import ebs.apps.android.exchange.express.R;
import ebs.apps.android.exchange.express.app.login.LoginActivity;
import ebs.apps.android.exchange.express.app.setting_app.SettingUtil;
import ebs.apps.android.exchange.express.bean.new_bean.BaseOperationModel;
import ebs.apps.android.exchange.express.bean.new_bean.OperationType;
import ebs.apps.android.exchange.express.bean.new_bean.RequestTransferDelivering;
import ebs.apps.android.exchange.express.utils.util.IClickDialog;
import ebs.apps.android.exchange.express.utils.util.MyDate;

import app.locale.LocaleUtil;
import app.api.ApiService;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import android.content.Context;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class SpentTransferActivity extends TransferBaseActivity<SpentTransferPresenter, ChipBindingBase> implements IClickDialog {

    /**
     * Flag value handed to ResultCallback when requireLogin is called in initViews.
     */
    public static final int DEFAULT_FLAG = 0;
    public String transferDate = "";

    @Override
    public final int getLayoutId() {
        return R.layout.activity_spent_transfer;
    }

    @Override
    public final void initViews() {

        setSupportActionBar(binding.toolbar);
        Window window = getWindow();
        // Drawing the system bar backgrounds while clearing the translucent status flag is what
        // lets the bar colors set on the next two lines take effect.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.setNavigationBarColor(getResources().getColor(R.color.navigation_bar_color));
        window.setStatusBarColor(getResources().getColor(R.color.navigation_bar_color));
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setHomeButtonEnabled(true);
        }
        // English gets a black back arrow and a left-to-right toolbar; any other language gets a
        // white arrow and a right-to-left toolbar.
        if (LocaleUtil.isLanguage("en")) {
            binding.toolbar.setNavigationIcon(R.drawable.ic_arrow_back_black);
            binding.toolbar.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
        } else {
            binding.toolbar.setNavigationIcon(R.drawable.ic_arrow_back_white);
            binding.toolbar.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        }
        binding.toolbar.setTitle(getResources().getString(R.string.spent_transfer));

        // Each listener is built around this activity; what a click does is decided inside that
        // listener class.
        binding.cancelButton.setOnClickListener(new SpentTransferCancelListener(this));
        binding.requestCheckBox.setOnClickListener(new SpentTransferSaveListener(this));
        binding.editButton.setOnClickListener(new SpentTransferEditListener(this));
        binding.actionButton.setOnClickListener(new SpentTransferClickListener(this));
        binding.submitButton.setOnClickListener(new SpentTransferSubmitListener(this));

        // Status events from the view model go to an ActivityCallbacks bound to this activity, and
        // observation follows this activity's lifecycle.
        viewModel.getStatusEvent().observeEvent(this, new ActivityCallbacks(4, this));

        requireLogin(new ResultCallback(this, DEFAULT_FLAG), LoginActivity.class);
    }

    // Builds the delivering request from the view model's data and sends it to the server
    public final void grantSpentTransfer() {
        // The local variable shadows the inherited field of the same name; both refer to the same
        // presenter.
        SpentTransferPresenter viewModel = this.viewModel;
        MediatorLiveData result = new MediatorLiveData<>();
        RequestTransferDelivering delivering = new RequestTransferDelivering();
        delivering.setTransferID(viewModel.transferId);
        delivering.setRowVersion(0L);
        // Long.parseLong throws NumberFormatException if publicNumber is null, empty or not an
        // integer such as "12a"; nothing in this method catches it, so no request is sent in that
        // case.
        delivering.setPublicNumber(Long.parseLong(viewModel.publicNumber));
        delivering.setBillNumber(0L);
        delivering.setMethodName(3);
        delivering.setTargetName(viewModel.targetName);
        delivering.setDepended(true);
        delivering.setState("false");
        delivering.setExchangeAccountName(SettingUtil.getInstance().getDecryptedAccountName());
        delivering.setSenderName(viewModel.senderName);
        delivering.setReceiverName(viewModel.receiverName);
        delivering.setSenderPhone("");
        // Double.parseDouble throws NumberFormatException for a non-numeric amount and
        // NullPointerException for null; the same string is parsed again for setAmount below, so
        // both amount fields carry the same value.
        delivering.setExchangeAmount(Double.parseDouble(viewModel.amount));
        delivering.setExchangeCurrencyName(viewModel.currencyName);
        delivering.setCenterCommission(0.0);
        delivering.setBranchCommission(0.0);
        delivering.setCommissionCurrencyName(viewModel.currencyName);
        // The presenter's transferDate feeds both the transfer date and TheDate.
        delivering.setTransferDate(viewModel.transferDate);
        delivering.setTransferNotes("");
        delivering.setTheDate(viewModel.transferDate);
        delivering.setNotes(viewModel.notes);
        delivering.setCommissionMethod(0);
        delivering.setCommissionTotalName("");
        delivering.setDespatchName("");
        delivering.setTotalName("");
        delivering.setDebitingMethod(0);
        delivering.setBranchID(SettingUtil.getInstance().getBranchAccountID());
        delivering.setUserID(SettingUtil.getInstance().getUserID());
        delivering.setTransferPurpose("");
        delivering.setTransferDelivering("");
        delivering.setDelivered(false);
        delivering.setUsePublicNumber(false);
        delivering.setChequeID(0);
        // Enter time and current date come from MyDate at the moment the request is built, not
        // from the presenter.
        delivering.setEnterTime(MyDate.getInstance().getCurrentDateTime());
        delivering.setUserName(SettingUtil.getInstance().getUserName());
        delivering.setBranchName(SettingUtil.getInstance().getBranchName());
        delivering.setPrints(0);
        delivering.setSpendingNotes("");
        delivering.setSenderCardID(0);
        delivering.setReceiverCardID(0);
        delivering.setStopped(false);
        delivering.setTheCurrentDate(MyDate.getInstance().getCurrentTime());
        delivering.setRefExpress("");
        delivering.setPersonnalNubmer("");
        delivering.setCostCenterName("");
        delivering.setSourceName(SettingUtil.getInstance().getSourceName());
        delivering.setAmount(Double.parseDouble(viewModel.amount));
        delivering.setCurrencyName(viewModel.currencyName);
        // The delivering object is wrapped as an Add operation under the form name shown, and the
        // wrapper is turned into the request string with toString.
        String request = BaseOperationModel.getRequestInfo(null, null, "EBS.Android.frmTransfersDelivering",
                OperationType.OperationID.Add, delivering).toString();
        TransferViewModel model = viewModel.getModel();
        MutableLiveData response = new MutableLiveData<>();
        // The loading state is queued before the call starts; postValue applies it on the main
        // thread later rather than at once.
        response.postValue(Resource.loading());
        // enqueue returns immediately, and completion of the call is handled by ResourceCallback,
        // which holds response.
        model.getRetrofitService(ApiService.class).sendTransferDelivering(request).enqueue(new ResourceCallback(response, 5));
        // A MediatorLiveData listens to its sources only while it has an active observer, so the
        // observe call below is what starts forwarding through ResourceObserver.
        result.addSource(response, new ResourceObserver(viewModel, result, 1));
        // Observing with this activity as owner ties the chain to its lifecycle;
        // GrantResultObserver receives the final value.
        result.observe(this, new GrantResultObserver(this, 1));
    }

    @Override
    public final void attachBaseContext(Context newBase) {
        // The stored language is assigned before super.attachBaseContext runs, so it is already
        // set while the superclass call executes.
        language = SettingUtil.getInstance().getLanguage();
        super.attachBaseContext(newBase);
    }

    @Override
    public final void checkPasswordDialog(boolean boo) {
        // Only true sends the request; false leaves the screen unchanged.
        if (boo) {
            grantSpentTransfer();
        }
    }

    @Override
    public final void checkDialogEvent(boolean boo, String status) {
    }


    @Override
    public final void onBackPressed() {
        finish();
        super.onBackPressed();
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        int id = menuItem.getItemId();
        // Only the home (up) item is acted on, by routing it through onBackPressed; true is
        // returned for every item, so no selection falls through to the superclass.
        if (id == android.R.id.home) {
            onBackPressed();
        }
        return true;
    }
}
