/*
 * Forwards each Resource emitted by an observed source to a view model and a MediatorLiveData,
 * with kind choosing the view model type. For every emission the status is pushed first. A success
 * then posts the payload to liveData, while a failure or error sends one message to the view
 * model. Any other status only updates the status. Kind 2 posts a DataList and the rest post a
 * String. SingleClickHandler uses kind 0 with a RegisterViewModel when it wires up the
 * registration request.
 */
package app.handlers;

import android.text.TextUtils;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;

import ebs.apps.android.core.data.bean.Resource;
import ebs.apps.android.exchange.express.bean.new_bean.DataList;

import app.model2.BaseViewModel;

import app.transfer.SpentTransferState;

import ui.BranchViewModel;

import ebs.apps.android.exchange.express.app.favorite.FavoriteViewModel;
import ebs.apps.android.exchange.express.app.water_electricity.WaterElectricityPresenter;
import ebs.apps.android.exchange.express.R;

public final class ResourceObserver implements Observer {

    /**
     * Receives status and messages; its runtime type must match the cast chosen by kind.
     */
    public final BaseViewModel presenter;
    public final MediatorLiveData liveData;
    /**
     * 0 means RegisterViewModel, 1 SpentTransferState, 2 BranchViewModel, 3 FavoriteViewModel, and
     * any other value WaterElectricityPresenter.
     */
    public final int kind;

    public ResourceObserver(BaseViewModel presenter, MediatorLiveData liveData, int kind) {
        this.kind = kind;
        this.presenter = presenter;
        this.liveData = liveData;
    }

    @Override
    public final void onChanged(Object o) {
        Resource resource = (Resource) o;
        // Declared as BaseViewModel, so each cast below only checks the runtime type, and the
        // later calls go through BaseViewModel's methods.
        BaseViewModel viewModel = null;

        // kind tells which view model the result belongs to
        switch (kind) {
            case 0:
                viewModel = (RegisterViewModel) presenter;
                // Runs for every emission, loading included, before the outcome is examined.
                viewModel.updateStatus(resource.status);
                if (resource.isSuccess()) {
                    String data1 = (String) resource.data;
                    liveData.postValue(data1);
                } else if (resource.isFailure()) {
                    String errorMsg = null;
                    // A non-empty message is sent as is. An empty or null one falls back to the
                    // request_failed resource id, and the return skips the String send.
                    if (!TextUtils.isEmpty(resource.message)) {
                        errorMsg = resource.message;
                    } else {
                        viewModel.sendMessage(R.string.request_failed);
                        return;
                    }
                    viewModel.sendMessage(errorMsg);
                } else if (resource.isError()) {
                    // A null or empty error message becomes a fixed Arabic text. resource.error
                    // itself is dereferenced and must not be null.
                    String error = !TextUtils.isEmpty(resource.error.getMessage()) ? resource.error.getMessage() : "تعذر معالجة البيانات";
                    viewModel.sendMessage(error);
                }
                break;
            case 1: {
                viewModel = (SpentTransferState) presenter;
                viewModel.updateStatus(resource.status);
                if (resource.isSuccess()) {
                    // Spent-transfer results are cast to String; a payload of another type throws
                    // here.
                    String data2 = (String) resource.data;
                    liveData.postValue(data2);
                } else if (resource.isFailure()) {
                    String error = null;
                    if (!TextUtils.isEmpty(resource.message)) {
                        error = resource.message;
                    } else {
                        viewModel.sendMessage(R.string.request_failed);
                        return;
                    }
                    viewModel.sendMessage(error);
                } else if (resource.isError()) {
                    String error2 = !TextUtils.isEmpty(resource.error.getMessage()) ? resource.error.getMessage() : "تعذر معالجة البيانات";
                    viewModel.sendMessage(error2);
                }
                break;
            }
            case 2: {
                viewModel = (BranchViewModel) presenter;
                viewModel.updateStatus(resource.status);
                if (resource.isSuccess()) {
                    // Branch results are a list, the only kind in this class whose payload is not
                    // a String.
                    DataList data2 = (DataList) resource.data;
                    liveData.postValue(data2);
                } else if (resource.isFailure()) {
                    String error = null;
                    if (!TextUtils.isEmpty(resource.message)) {
                        error = resource.message;
                    } else {
                        viewModel.sendMessage(R.string.request_failed);
                        return;
                    }
                    viewModel.sendMessage(error);
                } else if (resource.isError()) {
                    String error2 = !TextUtils.isEmpty(resource.error.getMessage()) ? resource.error.getMessage() : "تعذر معالجة البيانات";
                    viewModel.sendMessage(error2);
                }
                break;
            }
            case 3: {
                viewModel = (FavoriteViewModel) presenter;
                viewModel.updateStatus(resource.status);
                if (resource.isSuccess()) {
                    // Favorite results arrive as a String, as in kinds 0 and 1.
                    String data3 = (String) resource.data;
                    liveData.postValue(data3);
                } else if (resource.isFailure()) {
                    String error = null;
                    if (!TextUtils.isEmpty(resource.message)) {
                        error = resource.message;
                    } else {
                        viewModel.sendMessage(R.string.request_failed);
                        return;
                    }
                    viewModel.sendMessage(error);
                } else if (resource.isError()) {
                    String error3 = !TextUtils.isEmpty(resource.error.getMessage()) ? resource.error.getMessage() : "تعذر معالجة البيانات";
                    viewModel.sendMessage(error3);
                }
                break;
            }
            default: {
                // Kind 4 and any other value not matched above reach this branch.
                viewModel = (WaterElectricityPresenter) presenter;
                viewModel.updateStatus(resource.status);
                if (resource.isSuccess()) {
                    String data4 = (String) resource.data;
                    liveData.postValue(data4);
                } else if (resource.isFailure()) {
                    String error = null;
                    if (!TextUtils.isEmpty(resource.message)) {
                        error = resource.message;
                    } else {
                        viewModel.sendMessage(R.string.request_failed);
                        return;
                    }
                    viewModel.sendMessage(error);
                } else if (resource.isError()) {
                    String error4 = !TextUtils.isEmpty(resource.error.getMessage()) ? resource.error.getMessage() : "تعذر معالجة البيانات";
                    viewModel.sendMessage(error4);
                }
                break;
            }
        }
    }
}
