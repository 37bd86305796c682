/*
 * Handles several unrelated LiveData changes; caseIndex decides what owner and liveData hold and
 * how the incoming value is read. Cases 0, 2, 3 and 4 treat the value as a Resource: they update
 * the owning view model's status, post success payloads to a MutableLiveData, and turn failures or
 * errors into messages. Case 1 ignores the value and reloads the home screen's currency list from
 * the database when the stored sync model refers to the currency table. The default forwards a
 * change to a wrapped observer only while a MessageEvent is pending.
 */
package app.dispatch;

import android.text.TextUtils;

import app.events.MessageEvent;
import app.model2.BaseViewModel;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import ebs.apps.android.core.data.bean.Resource;
import ebs.apps.android.exchange.express.app.home.HomeActivity;
import ebs.apps.android.exchange.express.bean.new_bean.DataList;
import ebs.apps.android.exchange.express.bean.new_bean.SyncDataModel;
import ebs.apps.android.exchange.express.data.dao.AppDatabase;
import ebs.apps.android.exchange.express.R;

public final class SyncResourceObserver implements Observer {
    /**
     * Chooses the branch. owner and liveData are cast per branch, so each index must be built with
     * the matching pair, e.g. index 1 with a HomeActivity and a SyncDataModel.
     */
    public final int caseIndex;
    /**
     * Holds a BaseViewModel, a HomeActivity or a MessageEvent, depending on the index.
     */
    public final Object owner;
    /**
     * Despite its name, holds a MutableLiveData, a SyncDataModel or an Observer, depending on the
     * index.
     */
    public final Object liveData;

    public SyncResourceObserver(Object owner, Object liveData, int variant) {
        this.caseIndex = variant;
        this.owner = owner;
        this.liveData = liveData;
    }

    @Override
    public final void onChanged(Object data) {
        int variant = caseIndex;
        Object owner2 = this.owner;
        Object feature = this.liveData;
        switch (variant) {
            case 0:
                Resource resourceObserverTo0 = (Resource) data;
                BaseViewModel baseViewModel0 = (BaseViewModel) owner2;
                // The status is updated before any payload or message, on every Resource-based
                // path.
                baseViewModel0.updateStatus(resourceObserverTo0.status);
                if (resourceObserverTo0.isSuccess()) {
                    Boolean resourceObserverData0 = (Boolean) resourceObserverTo0.data;
                    ((MutableLiveData) feature).postValue(resourceObserverData0);
                    break;
                } else if (resourceObserverTo0.isFailure()) {
                    if (!TextUtils.isEmpty(resourceObserverTo0.message)) {
                        baseViewModel0.sendMessage(resourceObserverTo0.message);
                        break;
                    } else {
                        baseViewModel0.sendMessage(R.string.request_failed);
                        break;
                    }
                }
                // Case 0 has no error branch, so an error Resource only changes the status and
                // produces no message.
                break;
            case 1:
                SyncDataModel syncDataModel = (SyncDataModel) feature;
                HomeActivity homeActivity = (HomeActivity) owner2;
                // Reload the currency list from the local database once the currency table has synced
                if (syncDataModel.getKeyID() == SyncDataModel.TableID.Currency.getValue()) {
                    // The list is replaced with a fresh database read, handed to the adapter, and
                    // then notifyDataSetChanged makes every row rebind.
                    homeActivity.currencyList = AppDatabase.getInstanceDb(homeActivity).populateCurrencyDB();
                    homeActivity.balanceAdapter.refreshData(homeActivity.currencyList);
                    homeActivity.balanceAdapter.notifyDataSetChanged();
                    break;
                }
                break;
            case 2:
                Resource resourceObserverTo1 = (Resource) data;
                BaseViewModel baseViewModel1 = (BaseViewModel) owner2;
                baseViewModel1.updateStatus(resourceObserverTo1.status);
                if (resourceObserverTo1.isSuccess()) {
                    // Case 2 posts the whole DataList; a success payload of another type throws
                    // ClassCastException here.
                    DataList resourceObserverData1 = (DataList) resourceObserverTo1.data;
                    ((MutableLiveData) feature).postValue(resourceObserverData1);
                    break;
                } else if (resourceObserverTo1.isFailure()) {
                    if (!TextUtils.isEmpty(resourceObserverTo1.message)) {
                        baseViewModel1.sendMessage(resourceObserverTo1.message);
                        break;
                    } else {
                        baseViewModel1.sendMessage(R.string.request_failed);
                        break;
                    }
                } else if (resourceObserverTo1.isError()) {
                    // Empty or null error text from the Throwable is replaced by a fixed fallback
                    // message.
                    if (!TextUtils.isEmpty(resourceObserverTo1.error.getMessage())) {
                        baseViewModel1.sendMessage(resourceObserverTo1.error.getMessage());
                        break;
                    } else {
                        baseViewModel1.sendMessage("تعذر معالجة البيانات");

                    }
                }
                break;
            case 3:
                Resource resourceObserverTo2 = (Resource) data;
                BaseViewModel baseViewModel2 = (BaseViewModel) owner2;
                baseViewModel2.updateStatus(resourceObserverTo2.status);
                if (resourceObserverTo2.isSuccess()) {
                    // Cases 3 and 4 are identical, each posting a String payload with the same
                    // failure and error handling as case 2.
                    String resourceObserverData2 = (String) resourceObserverTo2.data;
                    ((MutableLiveData) feature).postValue(resourceObserverData2);
                    break;
                } else if (resourceObserverTo2.isFailure()) {
                    if (!TextUtils.isEmpty(resourceObserverTo2.message)) {
                        baseViewModel2.sendMessage(resourceObserverTo2.message);
                        break;
                    } else {
                        baseViewModel2.sendMessage(R.string.request_failed);
                        break;
                    }
                } else if (resourceObserverTo2.isError()) {
                    if (!TextUtils.isEmpty(resourceObserverTo2.error.getMessage())) {
                        baseViewModel2.sendMessage(resourceObserverTo2.error.getMessage());
                        break;
                    } else {
                        baseViewModel2.sendMessage("تعذر معالجة البيانات");

                    }
                }
                break;

            case 4:
                Resource resourceObserverTo3 = (Resource) data;
                BaseViewModel baseViewModel3 = (BaseViewModel) owner2;
                baseViewModel3.updateStatus(resourceObserverTo3.status);
                if (resourceObserverTo3.isSuccess()) {
                    String resourceObserverData3 = (String) resourceObserverTo3.data;
                    ((MutableLiveData) feature).postValue(resourceObserverData3);
                    break;
                } else if (resourceObserverTo3.isFailure()) {
                    if (!TextUtils.isEmpty(resourceObserverTo3.message)) {
                        baseViewModel3.sendMessage(resourceObserverTo3.message);
                        break;
                    } else {
                        baseViewModel3.sendMessage(R.string.request_failed);
                        break;
                    }
                } else if (resourceObserverTo3.isError()) {
                    if (!TextUtils.isEmpty(resourceObserverTo3.error.getMessage())) {
                        baseViewModel3.sendMessage(resourceObserverTo3.error.getMessage());
                        break;
                    } else {
                        baseViewModel3.sendMessage("تعذر معالجة البيانات");

                    }
                }
                break;

            default:
                MessageEvent messageEvent = (MessageEvent) owner2;
                // Forward the value only once per pending event
                if (!messageEvent.pending.compareAndSet(true, false)) {
                    break;
                } else {
                    ((Observer) feature).onChanged(data);
                }
        }
    }
}
