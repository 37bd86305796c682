package ebs.apps.android.exchange.express.app.send_transfer;

import android.app.Application;

import androidx.lifecycle.MediatorLiveData;

import crypto.CryptoUtil;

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
    public String senderAccount;
    public String receiverAccount;
    public String reference;
    public String amount;
    public String beneficiary;
    public String branch;
    public String currency;
    public String note;
    public String description;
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
            // Entries go in this fixed order: sender, receiver, reference, account name. The
            // request carries them in list order.
            dictionaryList.add(CryptoUtil.encrypt(senderAccount, NativeLibrary.getInstance().getKey()));
            dictionaryList.add(CryptoUtil.encrypt(receiverAccount, NativeLibrary.getInstance().getKey()));
            dictionaryList.add(CryptoUtil.encrypt(reference, NativeLibrary.getInstance().getKey()));
            dictionaryList.add(CryptoUtil.encrypt(SettingUtil.getInstance().getDecryptedAccountName(), NativeLibrary.getInstance().getKey()));

        } catch (Exception e) {
            e.printStackTrace();
        }
        final String methodName = "GetTransferCommission";
        // Receiving mode targets a different server class with the same method name.
        final String className = isRecieveMode ? "EBS.Android.frmAndroidTransferReceivingRequests" : "EBS.Android.frmTransfersReceiving";
        final String jsonString = BaseOperationModel.getRequestInfo(dictionaryList, methodName, className, OperationType.OperationID.CallMethod, null).toString();

        // Every resource from the model, including the initial loading one, is passed on
        // unchanged.
        liveData.addSource(getModel().requestCommission(jsonString), resource -> liveData.j(resource)
        );

        return liveData;
    }

    /**
     * Region Names
     */
    public final ArrayList<String> getRegionNames() {
        // The cast succeeds only if the DAO returns an ArrayList instance.
        final ArrayList<RegionDb> regionDbList = ((ArrayList<RegionDb>) (LoadCacheRepository.getDB()).getRegionDao().getAllRegions());
        final ArrayList<String> stringArrayList = new ArrayList<>();

        // Names keep the DAO's order; an empty table gives an empty list.
        for (int i = 0; i < regionDbList.size(); i++)
            stringArrayList.add(regionDbList.get(i).getName());

        return stringArrayList;
    }
}
