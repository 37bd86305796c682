/*
 * Relays Resource updates from an observed LiveData to the object in view and to a
 * MediatorLiveData. kind picks the concrete class view is cast to, and every branch follows the
 * same steps: pass the status to updateStatus, post a successful payload to consumer as a String,
 * send the failure message or R.string.unknown_error on failure, and on error send the exception's
 * message or a fixed fallback text. A Resource in none of these states only updates the status.
 */
package app.listeners2;

import android.text.TextUtils;

import androidx.lifecycle.Observer;
import androidx.lifecycle.MediatorLiveData;

import app.model2.BaseViewModel;
import app.topup.ui.TopUpModel;
import app.transfer.ui.SpentTransferPresenter;

import ebs.apps.android.core.data.bean.Resource;
import ebs.apps.android.exchange.express.R;
import ebs.apps.android.exchange.express.app.reports.ReportViewModel;
import ebs.apps.android.exchange.express.app.transfer2account.TransferToAccountViewModel;
import ebs.apps.android.exchange.express.app.water_electricity.WaterElectricityPresenter;

public final class ResourceObserver implements Observer {
    /**
     * Selects the class view is cast to in onChanged; 0 to 4 each have a branch and any other
     * value uses the default branch.
     */
    public final int kind;
    /**
     * Receives only the data of successful Resources, through postValue, so it can be fed from a
     * background thread; values posted before the main thread runs collapse into the last one.
     */
    public final MediatorLiveData consumer;
    /**
     * Cast in onChanged to the class kind selects; a mismatched kind and view throw
     * ClassCastException on the first update.
     */
    public final BaseViewModel view;

    public ResourceObserver(BaseViewModel view, MediatorLiveData consumer, int kind) {
        this.kind = kind;
        this.view = view;
        this.consumer = consumer;
    }

    @Override
    public final void onChanged(Object data) {
        // Every branch casts data to Resource before calling updateStatus, so a non-Resource value
        // throws ClassCastException before any status is recorded.
        switch (this.kind) {
            case 0:
                BuyCurrencyViewModel viewModel = (BuyCurrencyViewModel) view;
                // Status is forwarded first and for every state, including ones no branch below
                // handles, so updateStatus sees each update even when nothing is posted or sent.
                viewModel.updateStatus(((Resource) data).status);
                if (((Resource) data).isSuccess()) {
                    // The payload is cast to String, so success data of any other type throws
                    // ClassCastException instead of reaching consumer; a null payload is posted as
                    // null.
                    String response = (String) ((Resource) data).data;
                    consumer.postValue(response);
                } else if (((Resource) data).isFailure()) {
                    // TextUtils.isEmpty treats both null and "" as empty, so a missing message
                    // falls back to the R.string.unknown_error resource id through the int
                    // overload of sendMessage.
                    if (TextUtils.isEmpty(((Resource) data).message)) {
                        viewModel.sendMessage(R.string.unknown_error);
                    } else {
                        viewModel.sendMessage(((Resource) data).message);
                    }
                } else {
                    // isSuccess is tested before isFailure and isError, so a Resource that reports
                    // more than one is handled as the first match.
                    if (!((Resource) data).isError()) {
                        return;
                    }
                    // The error's own message is used when non-empty; a null or empty message uses
                    // the fixed fallback text.
                    if (!TextUtils.isEmpty(((Resource) data).error.getMessage())) {
                        viewModel.sendMessage(((Resource) data).error.getMessage());
                    } else {
                        viewModel.sendMessage("تعذر معالجة البيانات");
                    }
                }
                break;

            // Kind 1 expects a SpentTransferPresenter; its handling mirrors case 0 step for step.
            case 1:
                SpentTransferPresenter presenter = (SpentTransferPresenter) view;
                presenter.updateStatus(((Resource) data).status);
                if (((Resource) data).isSuccess()) {
                    String response = (String) ((Resource) data).data;
                    consumer.postValue(response);
                } else if (((Resource) data).isFailure()) {
                    if (TextUtils.isEmpty(((Resource) data).message)) {
                        presenter.sendMessage(R.string.unknown_error);
                    } else {
                        presenter.sendMessage(((Resource) data).message);
                    }
                } else {
                    if (!((Resource) data).isError()) {
                        return;
                    }
                    if (!TextUtils.isEmpty(((Resource) data).error.getMessage())) {
                        presenter.sendMessage(((Resource) data).error.getMessage());
                    } else {
                        presenter.sendMessage("تعذر معالجة البيانات");
                    }
                }
                break;

            // Kind 2 expects a TopUpModel, handled with the same status, success, failure and
            // error steps.
            case 2:
                TopUpModel topUpModel = (TopUpModel) view;
                topUpModel.updateStatus(((Resource) data).status);
                if (((Resource) data).isSuccess()) {
                    String response = (String) ((Resource) data).data;
                    consumer.postValue(response);
                } else if (((Resource) data).isFailure()) {
                    if (TextUtils.isEmpty(((Resource) data).message)) {
                        topUpModel.sendMessage(R.string.unknown_error);
                    } else {
                        topUpModel.sendMessage(((Resource) data).message);
                    }
                } else {
                    if (!((Resource) data).isError()) {
                        return;
                    }
                    if (!TextUtils.isEmpty(((Resource) data).error.getMessage())) {
                        topUpModel.sendMessage(((Resource) data).error.getMessage());
                    } else {
                        topUpModel.sendMessage("تعذر معالجة البيانات");
                    }
                }
                break;

            // Kind 3 expects a ReportViewModel; its error check sits in its own else-if, so errors
            // take that branch and the final else returns for any other state.
            case 3:
                ReportViewModel reportViewModel = (ReportViewModel) view;
                reportViewModel.updateStatus(((Resource) data).status);
                if (((Resource) data).isSuccess()) {
                    String response = (String) ((Resource) data).data;
                    consumer.postValue(response);
                } else if (((Resource) data).isFailure()) {
                    if (TextUtils.isEmpty(((Resource) data).message)) {
                        reportViewModel.sendMessage(R.string.unknown_error);
                    } else {
                        reportViewModel.sendMessage(((Resource) data).message);
                    }
                } else if (((Resource) data).isError()) {
                    if (!TextUtils.isEmpty(((Resource) data).error.getMessage())) {
                        reportViewModel.sendMessage(((Resource) data).error.getMessage());
                    } else {
                        reportViewModel.sendMessage("تعذر معالجة البيانات");
                    }
                } else {
                    if (!((Resource) data).isError()) {
                        return;
                    }
                    if (!TextUtils.isEmpty(((Resource) data).error.getMessage())) {
                        reportViewModel.sendMessage(((Resource) data).error.getMessage());
                    } else {
                        reportViewModel.sendMessage("تعذر معالجة البيانات");
                    }
                }
                break;

            // Kind 4 expects a TransferToAccountViewModel and follows the same steps.
            case 4:
                TransferToAccountViewModel accountViewModel = (TransferToAccountViewModel) view;
                accountViewModel.updateStatus(((Resource) data).status);
                if (((Resource) data).isSuccess()) {
                    String response = (String) ((Resource) data).data;
                    consumer.postValue(response);
                } else if (((Resource) data).isFailure()) {
                    if (TextUtils.isEmpty(((Resource) data).message)) {
                        accountViewModel.sendMessage(R.string.unknown_error);
                    } else {
                        accountViewModel.sendMessage(((Resource) data).message);
                    }
                } else {
                    if (!((Resource) data).isError()) {
                        return;
                    }
                    if (!TextUtils.isEmpty(((Resource) data).error.getMessage())) {
                        accountViewModel.sendMessage(((Resource) data).error.getMessage());
                    } else {
                        accountViewModel.sendMessage("تعذر معالجة البيانات");
                    }
                }
                break;

            // Any kind outside 0 to 4 lands here and requires a WaterElectricityPresenter, so an
            // unexpected kind shows up as a ClassCastException rather than being ignored.
            default:
                WaterElectricityPresenter electricityPresenter = (WaterElectricityPresenter) view;
                electricityPresenter.updateStatus(((Resource) data).status);
                if (((Resource) data).isSuccess()) {
                    String response = (String) ((Resource) data).data;
                    consumer.postValue(response);
                } else if (((Resource) data).isFailure()) {
                    if (TextUtils.isEmpty(((Resource) data).message)) {
                        electricityPresenter.sendMessage(R.string.unknown_error);
                    } else {
                        electricityPresenter.sendMessage(((Resource) data).message);
                    }
                } else {
                    if (!((Resource) data).isError()) {
                        return;
                    }
                    if (!TextUtils.isEmpty(((Resource) data).error.getMessage())) {
                        electricityPresenter.sendMessage(((Resource) data).error.getMessage());
                    } else {
                        electricityPresenter.sendMessage("تعذر معالجة البيانات");
                    }
                }
        }

    }
}
