/*
 * Submits the spent-transfer form in one of two ways, chosen by the request check box. When the
 * box is unchecked, it validates and encrypts the transfer number and sends a Transfer_Search
 * query. When it is checked, it validates the number and notes and sends an add-transfer request
 * with session details. Each path posts a loading state, enqueues the call with a callback that
 * fills a MutableLiveData, and links that data to a MediatorLiveData through a presenter-aware
 * observer. It then observes the mediator with the activity as lifecycle owner.
 */
package app.transfer.ui;

import app.dispatch.ResourceDispatchObserver;
import app.dispatch.ResourceResponseCallback;
import app.dispatch.SecurityCodeResourceObserver;
import app.express.callbacks.ResourceEmitter;
import app.observer.ResponseHandler;

import android.util.Log;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import ebs.apps.android.core.data.bean.Resource;
import ebs.apps.android.exchange.express.app.setting_app.SettingUtil;
import ebs.apps.android.exchange.express.app.spent_transfer.SpentTransferActivity;
import ebs.apps.android.exchange.express.bean.new_bean.BaseOperationModel;
import ebs.apps.android.exchange.express.bean.new_bean.OperationType;
import ebs.apps.android.exchange.express.bean.new_bean.RequestAddTransfer;
import ebs.apps.android.exchange.express.nativelibrary.NativeLibrary;
import ebs.apps.android.exchange.express.utils.util.TaskEditText;

import java.util.ArrayList;

import app.api.ApiService;
import app.crypto.CryptoUtil;
import app.json.JsonBuilder;
import app.model2.BaseModel;

public final class SpentTransferSubmitListener implements View.OnClickListener {
    public final SpentTransferActivity activity;

    public SpentTransferSubmitListener(SpentTransferActivity spentTransferActivity) {
        this.activity = spentTransferActivity;
    }

    @Override
    public final void onClick(View view) {
        SpentTransferActivity spentTransferActivity = this.activity;
        // The query path needs only the transfer number; the request path below also requires
        // notes.
        if (!spentTransferActivity.binding.requestCheckBox.isChecked()) {
            AppCompatEditText[] appCompatEditTextArr = {spentTransferActivity.binding.transferNumberEdit};
            // validateEditText gates the whole query; if the field fails, no request is built.
            if (TaskEditText.getInstance(spentTransferActivity).validateEditText(appCompatEditTextArr)) {
                ((SpentTransferPresenter) spentTransferActivity.viewModel).transferNumber = spentTransferActivity.binding.transferNumberEdit.getText().toString();
                SpentTransferPresenter presenter = (SpentTransferPresenter) spentTransferActivity.viewModel;
                MediatorLiveData mediatorLiveData = new MediatorLiveData();
                ArrayList arrayList = new ArrayList();
                try {
                    // If encryption throws, the stack trace is printed and the list stays empty,
                    // yet the query is still sent without the number.
                    arrayList.add(CryptoUtil.encrypt(presenter.transferNumber, NativeLibrary.getInstance().getEncryptionKey()));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Builds the request body as a string from the encrypted argument list, the method
                // name, the form name and a CallMethod operation.
                String obj = BaseOperationModel.getRequestInfo(arrayList, "Transfer_Search", "EBS.Android.frmTransfersDelivering", OperationType.OperationID.CallMethod, null).toString();
                String str = "getQueryTransfer: " + new JsonBuilder().toJson(obj);
                Log.w("SpentTransferViewModel", str);
                BaseModel model = (TransferViewModel) presenter.getModel();
                MutableLiveData mutableLiveData = new MutableLiveData();
                // Loading is posted before the call is enqueued, so the first value observers
                // receive is the loading state.
                mutableLiveData.postValue(Resource.loading());
                model.getRetrofitService(ApiService.class).queryTransfer(obj).enqueue(new ResourceResponseCallback(mutableLiveData, 3));
                mediatorLiveData.addSource(mutableLiveData, new SecurityCodeResourceObserver(presenter, mediatorLiveData, 3));
                // Observing ties the chain to the activity lifecycle, because the mediator listens
                // to its source only while the activity is at least started.
                mediatorLiveData.observe(spentTransferActivity, new ResponseHandler(1, spentTransferActivity));
                return;
            }
            return;
        }
        AppCompatEditText[] appCompatEditTextArr2 = {spentTransferActivity.binding.transferNumberEdit, spentTransferActivity.binding.notesEdit};
        if (TaskEditText.getInstance(spentTransferActivity).validateEditText(appCompatEditTextArr2)) {
            ((SpentTransferPresenter) spentTransferActivity.viewModel).transferNumber = spentTransferActivity.binding.transferNumberEdit.getText().toString();
            ((SpentTransferPresenter) spentTransferActivity.viewModel).notes = spentTransferActivity.binding.notesEdit.getText().toString();
            SpentTransferPresenter presenter2 = (SpentTransferPresenter) spentTransferActivity.viewModel;
            MediatorLiveData mediatorLiveData2 = new MediatorLiveData();
            RequestAddTransfer requestAddTransfer = new RequestAddTransfer();
            // The request carries the stored user, device, token, session and phone values from
            // settings; only the transfer number and notes are encrypted here.
            requestAddTransfer.setUserID(String.valueOf(SettingUtil.getInstance().getUserID()));
            requestAddTransfer.setDeviceID(SettingUtil.getInstance().getEncryptedDeviceID());
            requestAddTransfer.setAccessToken(SettingUtil.getInstance().getAccessToken());
            requestAddTransfer.setSessionID(SettingUtil.getInstance().getId());
            requestAddTransfer.setPhoneNumber(SettingUtil.getInstance().getPhoneNumber());
            try {
                // As in the query path, an encryption failure is only printed, which leaves the
                // number or the notes unset in the request.
                requestAddTransfer.setTransferNumber(CryptoUtil.encrypt(presenter2.transferNumber, NativeLibrary.getInstance().getEncryptionKey()));
                requestAddTransfer.setNotes(CryptoUtil.encrypt(presenter2.notes, NativeLibrary.getInstance().getEncryptionKey()));
            } catch (Exception e2) {
                e2.printStackTrace();
            }
            String request = new JsonBuilder().toJson(requestAddTransfer);
            BaseModel model2 = (TransferViewModel) presenter2.getModel();
            MutableLiveData mutableLiveData2 = new MutableLiveData();
            mutableLiveData2.postValue(Resource.loading());
            model2.getRetrofitService(ApiService.class).addTransfer(request).enqueue(new ResourceEmitter(mutableLiveData2, 1));
            mediatorLiveData2.addSource(mutableLiveData2, new ResourceDispatchObserver(presenter2, mediatorLiveData2, 3));
            // Unlike the query path, the result goes to TransferResultObserver, which shows a
            // success, failure or server-message dialog.
            mediatorLiveData2.observe(spentTransferActivity, new TransferResultObserver(spentTransferActivity));
        }
    }
}
