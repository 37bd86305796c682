/*
 * Applies a request's Resource to a view model. The status always goes to target.updateStatus, a
 * success posts the payload to liveData, and a failure or error is turned into a message through
 * sendMessage. caseIndex picks the branch. Case 0 posts a ResponseSecurityCode and has no error
 * branch. Cases 1 to 6 and the default are identical: each posts a String and falls back to a
 * fixed text when the error message is empty. A Resource in none of the handled states only
 * changes the status.
 */
package app.dispatch;

import android.text.TextUtils;

import app.model2.BaseViewModel;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import ebs.apps.android.core.data.bean.Resource;
import ebs.apps.android.exchange.express.bean.new_bean.ResponseSecurityCode;
import ebs.apps.android.exchange.express.R;

public final class SecurityCodeResourceObserver implements Observer {
    // Selects which view model's request result this observer handles
    public final int caseIndex;
    /**
     * View model receiving the status and any user message on every path, whichever case runs.
     */
    public final BaseViewModel target;
    /**
     * Destination of success payloads, posted without a type check, so its value type must match
     * the chosen case: a ResponseSecurityCode for 0, a String otherwise.
     */
    public final MutableLiveData liveData;

    /**
     * The index is stored as given; any value outside 0 to 6, negative ones included, runs the
     * default branch.
     */
    public SecurityCodeResourceObserver(BaseViewModel target, MutableLiveData liveData, int variant) {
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
        // A value that is not a Resource throws ClassCastException here, before any status change
        // or message.
        Resource resource = (Resource) data;

        switch (variant) {
            case 0:
                // The status is updated first on every path, ahead of the payload or message.
                target.updateStatus(resource.status);
                if (resource.isSuccess()) {
                    ResponseSecurityCode resourceObserverData = (ResponseSecurityCode) resource.data;
                    // postValue delivers later on the main thread; when several results arrive
                    // before delivery, observers see only the last one.
                    liveData.postValue(resourceObserverData);
                } else if (resource.isFailure()) {
                    if (!TextUtils.isEmpty(resource.message)) {
                        target.sendMessage(resource.message);
                    } else {
                        // A null or empty failure message is replaced by the request_failed string
                        // resource, so the user always sees some text.
                        target.sendMessage(R.string.request_failed);
                    }
                }
                // Case 0 has no error branch, so an error Resource only updates the status, and
                // the user gets no message.
                break;
            case 1:
                target.updateStatus(resource.status);
                if (resource.isSuccess()) {
                    // From case 1 on, the payload must be a String; any other type throws
                    // ClassCastException at this cast.
                    String resourceObserverData2 = (String) resource.data;
                    liveData.postValue(resourceObserverData2);
                } else if (resource.isFailure()) {
                    if (!TextUtils.isEmpty(resource.message)) {
                        target.sendMessage(resource.message);
                    } else {
                        target.sendMessage(R.string.request_failed);
                    }
                } else if (resource.isError()) {
                    // Error text comes from the Throwable; null or empty text is replaced with a
                    // fixed fallback message.
                    if (!TextUtils.isEmpty(resource.error.getMessage())) {
                        target.sendMessage(resource.error.getMessage());
                    } else {
                        target.sendMessage("تعذر معالجة البيانات");
                    }
                }
                break;
            // Cases 2 to 6 repeat case 1 step for step: String payload, server message or
            // request_failed on failure, and error text or the fixed fallback on error.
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
                    if (!TextUtils.isEmpty(resource.error.getMessage())) {
                        target.sendMessage(resource.error.getMessage());
                    } else {
                        target.sendMessage("تعذر معالجة البيانات");
                    }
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

            case 5:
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
                    if (!TextUtils.isEmpty(resource.error.getMessage())) {
                        target.sendMessage(resource.error.getMessage());
                    } else {
                        target.sendMessage("تعذر معالجة البيانات");
                    }
                }
                break;
            case 6:
                target.updateStatus(resource.status);
                if (resource.isSuccess()) {
                    String resourceObserverData7 = (String) resource.data;
                    liveData.postValue(resourceObserverData7);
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
            // The default also matches case 1, so any index above 6 or below 0 behaves exactly
            // like indices 1 to 6.
            default:
                target.updateStatus(resource.status);
                if (resource.isSuccess()) {
                    String resourceObserverData8 = (String) resource.data;
                    liveData.postValue(resourceObserverData8);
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


        }
    }
}
