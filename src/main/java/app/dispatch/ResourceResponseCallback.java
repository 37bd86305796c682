/*
 * Publishes the result of a network callback to a MutableLiveData as Resource values, reading the
 * reply by action number. Any error becomes Resource.error. Action 0 expects a security code
 * object, action 1 a data list that must hold at least one entry, and every other value a String.
 * A null reply, or an empty list for action 1, is posted as Resource.failure(null).
 */
package app.dispatch;

import androidx.lifecycle.MutableLiveData;

import app.network.ApiCallback;
import ebs.apps.android.core.data.bean.Resource;
import ebs.apps.android.exchange.express.bean.new_bean.DataList;
import ebs.apps.android.exchange.express.bean.new_bean.ResponseSecurityCode;

public final class ResourceResponseCallback extends ApiCallback {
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
    public ResourceResponseCallback(final MutableLiveData liveData, final int action) {
        this.action = action;
        this.liveData = liveData;
    }

    /**
     * ينشر الخطأ الناتج عن الطلب.
     */
    @Override
    public void onError(final Throwable e) {
        // All branches post the same error, so the action value never changes the error result.
        switch (action) {

            case 0:
                liveData.postValue(Resource.error(e));
                break;
            case 1:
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
                ResponseSecurityCode code = (ResponseSecurityCode) response;
                if (code != null) {
                    this.liveData.postValue(Resource.success(code));
                    // A debug log line with a fixed text is written after the success is posted,
                    // for action 0 only.
                    timber.log.Timber.d("AccountInfoModelonResponse:Cache", new Object[0]);

                } else {
                    this.liveData.postValue(Resource.failure(null));
                }
                break;

            case 1:
                DataList list = (DataList) response;
                // A list with 0 entries is posted as a failure just like null; one entry or more
                // is a success.
                this.liveData.postValue(list != null && list.getDataList().size() > 0 ? Resource.success(list)
                        : Resource.failure(null));
                break;
            default:
                // Every other action value, including negative ones, reads the reply as a String,
                // and only null becomes a failure.
                String result = (String) response;
                this.liveData.postValue(result != null ? Resource.success(result)
                        : Resource.failure(null));
                break;

        }
    }
}
