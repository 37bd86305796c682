/*
 * Holds one result stream for a phone-number check: anything observing result gets each posted
 * Resource wrapping a ResponseCheckPhoneNumber.
 */
package app.checkphone;

import androidx.lifecycle.MutableLiveData;

import app.model2.BaseModel;
import app.repository.RepositoryManager;

import ebs.apps.android.core.data.bean.Resource;
import ebs.apps.android.exchange.express.bean.checkphonenumber.ResponseCheckPhoneNumber;

// Model of the screens that send the phone number (check phone, resend on verify); SwitchDelegate(1) posts the reply.
public class CheckPhoneRequest extends BaseModel {
    /**
     * Created with no value, so observers see nothing until the first reply is posted.
     */
    public final MutableLiveData<Resource<ResponseCheckPhoneNumber>> result = new MutableLiveData<>();

    public CheckPhoneRequest(RepositoryManager repositoryManager) {
        super(repositoryManager);
    }
}
