/*
 * Asks the server for the commission on a transfer. getCommission encrypts the target, currency,
 * amount and saved account name with the native key, wraps them in a CallMethod request, and
 * exposes the reply through a MediatorLiveData fed by the model's sendRequest. getRegionNames
 * reads the cached region table and returns its names in table order.
 */
package ebs.apps.android.exchange.express.app.send_transfer;

import android.app.Application;

import androidx.lifecycle.MediatorLiveData;

import app.crypto.CryptoUtil;
import app.handlers.ReportResourceObserver;

import dagger.hilt.android.lifecycle.HiltViewModel;

import ebs.apps.android.exchange.express.app.setting_app.SettingUtil;
import ebs.apps.android.exchange.express.bean.new_bean.BaseOperationModel;
import ebs.apps.android.exchange.express.bean.new_bean.OperationType;
import ebs.apps.android.exchange.express.data.LoadCacheRepository;
import ebs.apps.android.exchange.express.data.database.entity.RegionDb;
import ebs.apps.android.exchange.express.nativelibrary.NativeLibrary;

import java.util.ArrayList;

import javax.inject.Inject;

import app.model2.BaseModel;
import app.model2.BaseViewModel;

/**
 * صفحة إرسال حوالة
 */

@HiltViewModel
public final class SendTransferViewModel extends BaseViewModel<SendTransferModel> {
    /**
     * getCommission reads target, currency and amount, so they must be set before it is called.
     */
    public String target;
    public String currency;
    public String amount;
    public String receiverName;
    public String receiverPhone;
    public String senderName;
    public String senderPhone;
    public String purpose;
    public String notes;
    public boolean checked;
    public boolean isReceivingMode;

    @Inject
    public SendTransferViewModel(final Application application, final BaseModel model) {
        super(application, model);
    }

    /**
     * getCommission
     * الحصول على عمولة المحول
     */
    public final MediatorLiveData getCommission(final boolean isRecieveMode) {
        final MediatorLiveData liveData = new MediatorLiveData<>();
        ArrayList<Object> dictionaryList = new ArrayList<>();
        try {
            // Entries go in this fixed order: target, currency, amount, account name. The
            // request carries them in list order.
            dictionaryList.add(CryptoUtil.encrypt(target, NativeLibrary.getInstance().getKey()));
            dictionaryList.add(CryptoUtil.encrypt(currency, NativeLibrary.getInstance().getKey()));
            dictionaryList.add(CryptoUtil.encrypt(amount, NativeLibrary.getInstance().getKey()));
            dictionaryList.add(CryptoUtil.encrypt(SettingUtil.getInstance().getDecryptedAccountName(), NativeLibrary.getInstance().getKey()));

        } catch (Exception e) {
            e.printStackTrace();
        }
        final String methodName = "GetTransferCommission";
        // A true mode addresses the receiving-requests form and false addresses the
        // transfers-receiving form; the method name is the same for both.
        final String className = isRecieveMode ? "EBS.Android.frmAndroidTransferReceivingRequests" : "EBS.Android.frmTransfersReceiving";
        final String jsonString = BaseOperationModel.getRequestInfo(dictionaryList, methodName, className, OperationType.OperationID.CallMethod, null).toString();

        // The status follows every resource; a success passes the reply text on, and a failure
        // or error becomes a message.
        liveData.addSource(getModel().sendRequest(jsonString), new ReportResourceObserver(this, liveData, 3)
        );

        // Returned before the request completes, so observers get the loading state first and the
        // outcome later.
        return liveData;
    }

    /**
     * Region Names
     */
    public final ArrayList<String> getRegionNames() {
        // The cast requires the region DAO to return an ArrayList, and the query runs on the
        // calling thread.
        final ArrayList<RegionDb> regionDbList = ((ArrayList<RegionDb>) (LoadCacheRepository.getDB()).getRegionDao().getAllRegions());
        final ArrayList<String> stringArrayList = new ArrayList<>();

        // Names keep the DAO's order, so index i here matches row i of the region list; an empty
        // table gives an empty list.
        for (int i = 0; i < regionDbList.size(); i++)
            stringArrayList.add(regionDbList.get(i).getName());

        return stringArrayList;
    }
}
