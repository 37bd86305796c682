/*
 * Routes loading-state, error and LiveData callbacks to one of several screens. The caseIndex
 * fixed at construction decides both the branch taken and the type that target is cast to.
 * onDialogAction turns a status code into showing or hiding a loading indicator. onError either
 * shows the text on the target or logs it. onChanged either fills the home price list from a
 * DataList or unwraps an Integer status and passes it to the target's own onDialogAction. Index
 * and target must agree, since each branch casts target unchecked and a mismatch throws
 * ClassCastException on the first callback.
 */
package app.dispatch;

import android.app.Dialog;
import android.util.Log;
import android.view.View;

import app.databinding.ChipListBindingBase;
import app.events.Messages;
import app.events.StatusEvent;
import timber.log.Timber;
import androidx.lifecycle.Observer;
import ebs.apps.android.exchange.express.app.home.HomeActivity;
import ebs.apps.android.exchange.express.app.notification.ListNotifyFragment;
import ebs.apps.android.exchange.express.app.reports.MainReportActivity;
import ebs.apps.android.exchange.express.app.sell_buy.BuyCurrencyOrderActivity;
import ebs.apps.android.exchange.express.app.spent_network_transfer.SpentNetworkTransferActivity;
import ebs.apps.android.exchange.express.app.water_electricity.Water_ElectricityActivity;
import ebs.apps.android.exchange.express.app.welcome.BranchActivity;
import ebs.apps.android.exchange.express.bean.new_bean.DataInfo;
import ebs.apps.android.exchange.express.bean.new_bean.DataList;
import ebs.apps.android.exchange.express.R;

import java.util.ArrayList;

public final class ActivityCallbackDispatcher implements StatusEvent.StatusCallback, Messages.ErrorCallback, Observer {
    /**
     * In onDialogAction, 0 expects a SendTransferReportCallback and 3 to 7 specific screens, while
     * every other value, 1 and 2 included, lands in the Water_ElectricityActivity branch; onError
     * singles out only 1, and onChanged only 2.
     */
    public final int caseIndex;
    /**
     * Object the callbacks act on; its runtime type has to be the one the current caseIndex casts
     * it to in whichever callback is invoked.
     */
    public final Object target;

    public ActivityCallbackDispatcher(int index, Object feature) {
        this.caseIndex = index;
        this.target = feature;
    }

    // Status 0 shows the loading indicator, 1..3 hide it
    @Override
    public final void onDialogAction(int status) {
        Object obj = this.target;
        // In every branch, a status outside 0 to 3 matches no inner test and reaches the outer
        // break, so it changes nothing on screen.
        switch (this.caseIndex) {
            case 0:
                SendTransferReportCallback sendTransferReportCallback = (SendTransferReportCallback) obj;
                if (status != 0) {
                    if (status == 1 || status == 2 || status == 3) {
                        // The dialog is dismissed only when it exists and is showing, so a hide
                        // status that arrives before any showProgress call, or a repeated hide,
                        // does nothing.
                        Dialog dialog = sendTransferReportCallback.progressDialog;
                        if (dialog == null || !dialog.isShowing()) {
                            break;
                        } else {
                            dialog.dismiss();
                            break;
                        }
                    }
                } else {
                    sendTransferReportCallback.showProgress(sendTransferReportCallback.getString(R.string.loading_tips));
                    break;
                }
                break;
            case 3:
                BuyCurrencyOrderActivity buyCurrencyOrderActivity = (BuyCurrencyOrderActivity) obj;
                if (status != 0) {
                    if (status == 1 || status == 2 || status == 3) {
                        buyCurrencyOrderActivity.hideLoading();
                        break;
                    }
                } else {
                    buyCurrencyOrderActivity.showLoading(buyCurrencyOrderActivity.getString(R.string.loading_tips));
                    break;
                }
                break;
            case 4:
                SpentNetworkTransferActivity spentNetworkTransferActivity = (SpentNetworkTransferActivity) obj;
                if (status != 0) {
                    if (status == 1 || status == 2 || status == 3) {
                        spentNetworkTransferActivity.hideLoading();
                        break;
                    }
                } else {
                    spentNetworkTransferActivity.showLoading(spentNetworkTransferActivity.getString(R.string.loading_tips));
                    break;
                }
                break;
            case 5:
                BranchActivity branchActivity = (BranchActivity) obj;
                if (status != 0) {
                    if (status == 1 || status == 2 || status == 3) {
                        branchActivity.hideLoading();
                        break;
                    }
                } else {
                    branchActivity.showLoading(branchActivity.getString(R.string.loading_tips));
                    break;
                }
                break;
            case 6:
                ListNotifyFragment listNotifyFragment = (ListNotifyFragment) obj;
                if (status != 0) {
                    // Status 1 goes straight to hideLoading. Statuses 2 and 3 first log under the
                    // ListNotifyFragment tag, e.g. status 2 writes "initData: FAILURE" and then
                    // hides. Any other nonzero status breaks out before hiding.
                    if (status != 1) {
                        String tag = "ListNotifyFragment";
                        String logMessage;
                        if (status != 2) {
                            if (status != 3) {
                                break;
                            }
                            logMessage = "initData: ERROR";
                        } else {
                            logMessage = "initData: FAILURE";
                        }
                        Log.d(tag, logMessage);
                    }
                    listNotifyFragment.hideLoading();
                } else {
                    listNotifyFragment.showLoading(listNotifyFragment.getString(R.string.loading_tips));
                    break;
                }
                break;
            case 7:
                MainReportActivity mainReportActivity = (MainReportActivity) obj;
                if (status != 0) {
                    if (status == 1 || status == 2 || status == 3) {
                        mainReportActivity.hideLoading();
                        break;
                    }
                } else {
                    mainReportActivity.showLoading(mainReportActivity.getString(R.string.loading_tips));
                    break;
                }
                break;
            default:
                // Reached by every index not listed above, including 1 and 2, so such a dispatcher
                // needs a Water_ElectricityActivity target whenever onDialogAction is called on
                // it.
                Water_ElectricityActivity water_ElectricityActivity = (Water_ElectricityActivity) obj;
                if (status != 0) {
                    if (status == 1 || status == 2 || status == 3) {
                        water_ElectricityActivity.hideLoading();
                        break;
                    }
                } else {
                    water_ElectricityActivity.showLoading(water_ElectricityActivity.getString(R.string.loading_tips));
                    break;
                }
                break;
        }
    }

    @Override
    public final void onError(String str) {
        switch (this.caseIndex) {
            case 1:
                ((SendTransferBinding) this.target).showMessage(str);
                break;
            default:
                // Passing the text as an argument to "%s" keeps any percent signs inside it from
                // being read as format specifiers.
                Timber.e("%s", str);
                break;
        }
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.caseIndex) {
            case 2:
                DataList dataList = (DataList) obj;
                HomeActivity homeActivity = (HomeActivity) this.target;
                // An empty list is ignored, leaving the previous dataInfos, adapter contents and
                // chip visibility as they were; only a non-empty list replaces the stored list.
                if (dataList.getDataList().size() > 0) {
                    // The cast requires getDataList to return an ArrayList; any other List
                    // implementation throws ClassCastException here.
                    homeActivity.dataInfos = (ArrayList) dataList.getDataList();
                    // A welcome entry means there are no prices to show
                    if (!((DataInfo) homeActivity.dataInfos.get(0)).getName().contains("مرحبا بك")) {
                        homeActivity.pricesAdapter.setListData(homeActivity.dataInfos);
                        break;
                    } else {
                        ((ChipListBindingBase) homeActivity.binding).pricesChip.setVisibility(View.GONE);
                        break;
                    }
                }
                break;
            default:
                // For every index but 2, the observed value is a nullable Integer status. Null is
                // dropped, and any other value is forwarded, so a status LiveData drives the same
                // show/hide logic as a direct onDialogAction call.
                Integer value = (Integer) obj;
                if (value != null) {
                    ((StatusEvent.StatusCallback) this.target).onDialogAction(value.intValue());
                    break;
                }
                break;
        }
    }
}
