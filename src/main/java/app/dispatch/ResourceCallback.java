/*
 * Turns a network callback into Resource values posted to a MutableLiveData, choosing the expected
 * reply type from the action number. Every error becomes Resource.error whatever the action is. On
 * success, actions 0 to 2 read the reply as a Boolean and every other value reads it as a String.
 * A null reply is posted as Resource.failure(null), and a reply of the wrong type fails with a
 * ClassCastException inside onSuccess before anything is posted.
 */
package app.dispatch;

import androidx.lifecycle.MutableLiveData;

import app.network.ApiCallback;
import ebs.apps.android.core.data.bean.Resource;

public final class ResourceCallback extends ApiCallback {
    /**
     * يحدد نوع البيانات الواصلة.
     */
    public final int action;

    /**
     * البيانات الحية التي تُنشر فيها نتيجة الطلب.
     */
    public final MutableLiveData liveData;


    /***
     * @param liveData البيانات الحية التي تُنشر فيها نتيجة الطلب.
     * @param action    يحدد نوع البيانات الواصلة.
     */
    public ResourceCallback(final MutableLiveData liveData, final int action) {
        // The action number only changes how onSuccess casts the reply; it has no effect on the
        // error result.
        this.action = action;
        this.liveData = liveData;
    }

    /**
     * ينشر الخطأ الناتج عن الطلب.
     */
    @Override
    public void onError(final Throwable e) {
        // Every branch posts the same error result, so any action value, known or not, gets
        // Resource.error.
        switch (action) {

            case 0:
                liveData.postValue(Resource.error(e));
                break;
            case 1:
                liveData.postValue(Resource.error(e));
                break;

            case 2:
                liveData.postValue(Resource.error(e));
                break;

            case 3:
                liveData.postValue(Resource.error(e));
                break;

            case 4:
                liveData.postValue(Resource.error(e));
                break;
            case 5:
                liveData.postValue(Resource.error(e));
                break;
            case 6:
                liveData.postValue(Resource.error(e));
                break;
            default:
                liveData.postValue(Resource.error(e));
                break;
        }
    }

    /**
     * ينشر نتيجة الطلب، أو فشلا إن كانت فارغة.
     */
    @Override
    public void onSuccess(final Object response) {

        switch (action) {

            case 0:
                // Only null counts as failure; a false reply is still posted as a success carrying
                // false.
                Boolean isOk = (Boolean) response;
                this.liveData.postValue(isOk != null ? Resource.success(isOk)
                        : Resource.failure(null));
                break;

            case 1:
                Boolean isOk1 = (Boolean) response;
                this.liveData.postValue(isOk1 != null ? Resource.success(isOk1)
                        : Resource.failure(null));
                break;
            case 2:
                Boolean isOk2 = (Boolean) response;
                this.liveData.postValue(isOk2 != null ? Resource.success(isOk2)
                        : Resource.failure(null));
                break;
            case 3:
                // From action 3 on the reply is a String, and an empty string still counts as a
                // success.
                String isOk3 = (String) response;
                this.liveData.postValue(isOk3 != null ? Resource.success(isOk3)
                        : Resource.failure(null));
                break;

            case 4:
                String isOk4 = (String) response;
                this.liveData.postValue(isOk4 != null ? Resource.success(isOk4)
                        : Resource.failure(null));
                break;
            case 5:
                String isOk5 = (String) response;
                this.liveData.postValue(isOk5 != null ? Resource.success(isOk5)
                        : Resource.failure(null));
                break;
            case 6:
                String isOk6 = (String) response;
                this.liveData.postValue(isOk6 != null ? Resource.success(isOk6)
                        : Resource.failure(null));
                break;
            // The default case covers 7 and above as well as negative values, all read as String.
            default:
                String isOk7 = (String) response;
                this.liveData.postValue(isOk7 != null ? Resource.success(isOk7)
                        : Resource.failure(null));
                break;

        }
    }
}
