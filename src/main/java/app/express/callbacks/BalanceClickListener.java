/*
 * Row-click handler for the home screen's currency balance list. It encrypts the account name and
 * the clicked currency's id with the native key and wraps them in a GetAccountBalance call-method
 * request. The request is enqueued through the home view model's Retrofit service. The reply goes
 * from ResourceResponseCallback kind 2 into a MutableLiveData, then through SyncResourceObserver
 * kind 3 into a String mediator observed with the activity as owner.
 */
package app.express.callbacks;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import app.api.ApiService;
import app.crypto.CryptoUtil;
import app.dispatch.ResourceResponseCallback;
import app.dispatch.SyncResourceObserver;

import ebs.apps.android.core.data.bean.Resource;
import ebs.apps.android.exchange.express.adapter.app_adapter.CurrencyBalanceAdapter;
import ebs.apps.android.exchange.express.app.home.HomeActivity;
import ebs.apps.android.exchange.express.app.setting_app.SettingUtil;
import ebs.apps.android.exchange.express.bean.new_bean.BaseOperationModel;
import ebs.apps.android.exchange.express.bean.new_bean.OperationType;
import ebs.apps.android.exchange.express.data.database.entity.CurrencyDb;
import ebs.apps.android.exchange.express.nativelibrary.NativeLibrary;

import java.util.ArrayList;

// Asks the account's balance in the row's currency; AmountObserver writes it into that row.
public final class BalanceClickListener implements CurrencyBalanceAdapter.OnClickUpdate {
    public final HomeActivity activity;

    public BalanceClickListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCLick(CurrencyDb currencyDb, int position) {
        HomeViewModel viewModel = activity.viewModel;
        ArrayList<Object> params = new ArrayList<>();
        try {
            // Account name goes first and currency id second. If encryption throws, the exception
            // is logged and params keeps whatever was already added.
            params.add(CryptoUtil.encrypt(SettingUtil.getInstance().getDecryptedAccountName(), NativeLibrary.getInstance().getKey()));
            params.add(CryptoUtil.encrypt(String.valueOf(currencyDb.getId()), NativeLibrary.getInstance().getKey()));
        } catch (Exception e) {
            e.printStackTrace();
        }
        String request = BaseOperationModel.getRequestInfo(params, "GetAccountBalance", "EBS.Android.frmAccounts",
                OperationType.OperationID.CallMethod, null).toString();
        MutableLiveData response = new MutableLiveData<>();
        response.postValue(Resource.loading());
        viewModel.getModel().getRetrofitService(ApiService.class).sendRequest(request).enqueue(new ResourceResponseCallback(response, 2));
        MediatorLiveData<String> balance = new MediatorLiveData<>();
        balance.addSource(response, new SyncResourceObserver(viewModel, balance, 3));
        // Each click creates a new mediator and observer, and position tells AmountObserver which
        // row the result belongs to.
        balance.observe(activity, new AmountObserver(activity, position));
    }
}
