/*
 * Turns each Resource emitted by a request into view-model effects. The status always goes to
 * target.updateStatus, a success posts the payload to liveData, and a failure or error becomes a
 * user message through sendMessage. caseIndex only picks the payload type and how error text is
 * chosen: case 1 posts a Boolean and every other case posts a String. A Resource in none of the
 * three tested states only updates the status.
 */
package app.dispatch;

import android.text.TextUtils;

import app.model2.BaseViewModel;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import ebs.apps.android.core.data.bean.Resource;
import ebs.apps.android.exchange.express.R;

public final class ResourceDispatchObserver implements Observer {
    // Selects which view model's request result this observer handles
    public final int caseIndex;
    /**
     * View model that receives the status and any user message on every path.
     */
    public final BaseViewModel target;
    /**
     * Receives success payloads, which are posted without a type check, so its value type must
     * match the case selected.
     */
    public final MutableLiveData liveData;

    /**
     * The index is stored unchanged, and every value other than 0 to 4 runs the default branch.
     */
    public ResourceDispatchObserver(BaseViewModel target, MutableLiveData liveData, int variant) {
        this.caseIndex = variant;
        this.target = target;
        this.liveData = liveData;
    }

    @Override
    public final void onChanged(Object data)
    {
        int variant = caseIndex;
        BaseViewModel target = this.target;
        MutableLiveData liveData = this.liveData;
        // Every call assumes the observed value is a Resource; anything else throws
        // ClassCastException before the status is touched.
        Resource resource = (Resource) data;

        switch (variant) {
            case 0:
                // On every path the status is updated first, before any payload or message goes
                // out.
                target.updateStatus(resource.status);
                if (resource.isSuccess()) {
                    String resourceObserverData = (String) resource.data;
                    // postValue hands the value over to the main thread, so this may run on any
                    // thread. If several values are posted before delivery, observers see only the
                    // latest.
                    liveData.postValue(resourceObserverData);
                } else if (resource.isFailure()) {
                    if (!TextUtils.isEmpty(resource.message)) {
                        target.sendMessage(resource.message);
                    } else {
                        // A null or empty failure message falls back to the request_failed string
                        // resource, so the user always gets some text.
                        target.sendMessage(R.string.request_failed);
                    }
                } else if (resource.isError()) {
                    // Error text comes from the Throwable; when it is null or empty, a fixed
                    // fallback text is sent instead.
                    if (!TextUtils.isEmpty(resource.error.getMessage())) {
                        target.sendMessage(resource.error.getMessage());
                    } else {
                        target.sendMessage("تعذر معالجة البيانات");
                    }
                }
                break;

            case 1:
                target.updateStatus(resource.status);

                if (resource.isSuccess()) {
                    // Case 1 is the only case with a Boolean payload; a String payload here would
                    // throw ClassCastException.
                    Boolean resourceObserverToBoolean = (Boolean) resource.data;
                    liveData.postValue(resourceObserverToBoolean);
                } else if (resource.isFailure()) {
                    if (!TextUtils.isEmpty(resource.message)) {
                        target.sendMessage(resource.message);
                    } else {
                        target.sendMessage(R.string.request_failed);
                    }
                } else if (resource.isError()) {
                    if (!TextUtils.isEmpty(resource.error.getMessage())) {
                        target.sendMessage(resource.error.getMessage());
                    } else {
                        target.sendMessage("تعذر معالجة البيانات");
                    }
                }
                break;
            case 2:
                target.updateStatus(resource.status);
                if (resource.isSuccess()) {
                    String resourceObserverData3 = (String) resource.data;
                    liveData.postValue(resourceObserverData3);
                } else if (resource.isFailure()) {
                    if (!TextUtils.isEmpty(resource.message)) {
                        target.sendMessage(resource.message);
                    } else {
                        target.sendMessage(R.string.request_failed);
                    }
                } else if (resource.isError()) {
                    // Unlike cases 0, 1, 3 and 4, the error message is passed on as it is, with no
                    // empty check and no fallback text.
                    target.sendMessage(resource.error.getMessage());
                }
                break;
            case 3:
                target.updateStatus(resource.status);
                if (resource.isSuccess()) {
                    String resourceObserverData4 = (String) resource.data;
                    liveData.postValue(resourceObserverData4);
                } else if (resource.isFailure()) {
                    if (!TextUtils.isEmpty(resource.message)) {
                        target.sendMessage(resource.message);
                    } else {
                        target.sendMessage(R.string.request_failed);
                    }
                } else if (resource.isError()) {
                    if (!TextUtils.isEmpty(resource.error.getMessage())) {
                        target.sendMessage(resource.error.getMessage());
                    } else {
                        target.sendMessage("تعذر معالجة البيانات");
                    }
                }
                break;
            case 4:
                target.updateStatus(resource.status);
                if (resource.isSuccess()) {
                    String resourceObserverData5 = (String) resource.data;
                    liveData.postValue(resourceObserverData5);
                } else if (resource.isFailure()) {
                    if (!TextUtils.isEmpty(resource.message)) {
                        target.sendMessage(resource.message);
                    } else {
                        target.sendMessage(R.string.request_failed);
                    }
                } else if (resource.isError()) {
                    if (!TextUtils.isEmpty(resource.error.getMessage())) {
                        target.sendMessage(resource.error.getMessage());
                    } else {
                        target.sendMessage("تعذر معالجة البيانات");
                    }
                }
                break;
            default:
                target.updateStatus(resource.status);
                if (resource.isSuccess()) {
                    String resourceObserverData6 = (String) resource.data;
                    liveData.postValue(resourceObserverData6);
                } else if (resource.isFailure()) {
                    if (!TextUtils.isEmpty(resource.message)) {
                        target.sendMessage(resource.message);
                    } else {
                        target.sendMessage(R.string.request_failed);
                    }
                } else if (resource.isError()) {
                    // As in case 2, the error message goes to sendMessage unchecked, so a null or
                    // empty message is passed straight through.
                    target.sendMessage(resource.error.getMessage());
                }
                break;

        }
    }}
