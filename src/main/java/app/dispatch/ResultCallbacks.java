/*
 * Serves status, LiveData and error callbacks for several screens from one class, with kind fixed
 * at construction choosing the owner type. Status actions show or hide a progress indicator on a
 * send-transfer, check-phone, verify, login or register owner. LiveData changes feed a login
 * presenter, fill a message-details list or read a commission from a send-transfer reply, while
 * every error goes to a toast on a top-up screen.
 */
package app.dispatch;

import listeners.LoginPresenter;
import app.events.Messages;
import app.events.StatusEvent;
import app.databinding.ListBindingBase;
import app.util.ToastUtil;

import android.util.Log;
import android.view.View;

import androidx.lifecycle.Observer;

import ebs.apps.android.core.data.bean.Resource;
import ebs.apps.android.exchange.express.app.check_phone_number.CheckPhoneActivity;
import ebs.apps.android.exchange.express.app.check_phone_number.VerifyActivity;
import ebs.apps.android.exchange.express.app.login.LoginActivity;
import ebs.apps.android.exchange.express.app.notification.DetailsMessageFragment;
import ebs.apps.android.exchange.express.app.register.RegisterNewAccountActivity;
import ebs.apps.android.exchange.express.app.send_transfer.SendTransferActivity;
import ebs.apps.android.exchange.express.app.top_up.TopUpActivity;
import ebs.apps.android.exchange.express.bean.login.ResponseLogin;
import ebs.apps.android.exchange.express.data.LoadCacheRepository;
import ebs.apps.android.exchange.express.data.database.entity.NotifyDb;
import ebs.apps.android.exchange.express.utils.util.MyDialog;
import ebs.apps.android.exchange.express.R;

import java.util.List;

// kind selects which owner this callback serves and how it reacts.
public final class ResultCallbacks implements StatusEvent.StatusCallback, Observer, Messages.ErrorCallback {
    public final int kind;
    public final Object owner;

    public ResultCallbacks(int kind, Object value) {
        this.kind = kind;
        this.owner = value;
    }


    @Override
    public final void onError(String msg) {

        int defaultIndex = TopUpActivity.DEFAULT_INDEX;
        ((TopUpActivity) owner).getClass();
        // Errors ignore kind: owner must be a top-up screen whenever onError is called.
        ToastUtil.show(msg);
    }

    // Status 0 shows a progress message, statuses 1 to 3 close it.
    @Override
    public final void onDialogAction(int action) {

        switch (kind) {

            // Kind 0 dismisses the binding's dialog only when it exists and is showing; the other
            // kinds call the owner's dismissProgress directly.
            case 0 :
                if (action != 0) {
                    if (action == 1 || action == 2 || action == 3) {
                        if (((SendTransferBinding) owner).dialog != null) {
                            if (((SendTransferBinding) owner).dialog.isShowing()) {
                                ((SendTransferBinding) owner).dialog.dismiss();
                            }
                        }
                    }
                } else {
                    ((SendTransferBinding) owner).showProgress(((SendTransferBinding) owner).getString(R.string.loading_tips));
                }
                return;

            case 1 : {
                int requestCode = CheckPhoneActivity.requestCode;
                if (action != 0) {
                    if (action == 1 || action == 2 || action == 3) {
                        ((CheckPhoneActivity) owner).dismissProgress();
                    }
                } else {
                    ((CheckPhoneActivity) owner).showProgress(((CheckPhoneActivity) owner).getString(R.string.loading_tips));
                }
                return;
            }

            case 2 : {
                int requestCode = VerifyActivity.requestCode;
                if (action != 0) {
                    if (action == 1 || action == 2 || action == 3) {
                        ((VerifyActivity) owner).dismissProgress();
                    }
                } else {
                    ((VerifyActivity) owner).showProgress(((VerifyActivity) owner).getString(R.string.loading_tips));
                }
                return;
            }

            case 3 : {
                int defaultValue = LoginActivity.defaultValue;
                if (action != 0) {
                    if (action == 1 || action == 2 || action == 3) {
                        ((LoginActivity) owner).dismissProgress();
                    }
                } else {
                    ((LoginActivity) owner).showProgress(((LoginActivity) owner).getString(R.string.loading_tips));
                }
                return;
            }

            // Any kind other than 0 to 3, such as the 4 or 7 used by onChanged, is treated as a
            // register screen here.
            default: {
                if (action != 0) {
                    if (action == 1 || action == 2 || action == 3) {
                        ((RegisterNewAccountActivity) owner).dismissProgress();
                    }
                } else {
                    ((RegisterNewAccountActivity) owner).showProgress(((RegisterNewAccountActivity) owner).getString(R.string.loading_tips));
                }
            }
        }
    }

    @Override
    public final void onChanged(Object value) {

        switch (kind){

            case 4: {
                // The status is forwarded first in every case; then a success hands the login
                // response on, a failure passes the server message, an error passes a fixed
                // request-failed string, and loading adds nothing.
                Resource resource = (Resource) value;
                ((LoginPresenter) owner).updateStatus(resource.status);

                if (resource.isSuccess()) {
                    ResponseLogin data = (ResponseLogin) resource.data;
                    ((LoginPresenter) owner).handleLogin(data);
                } else if (resource.isFailure()) {
                    ((LoginPresenter) owner).sendMessage(resource.message);
                } else if (resource.isError()) {
                    ((LoginPresenter) owner).sendMessage(R.string.request_failed);
                }

                return;
            }

            case 7: {
                // The list must be non-null; it is stored on the fragment even when empty.
                List list = (List) value;
                ((DetailsMessageFragment) owner).messages = list;
                // An empty list only shows the empty view, and the adapter keeps its previous
                // data.
                if (list.size() > 0) {
                    for (int i = 0; i < list.size(); ++i) {
                        // Each element must be a NotifyDb, or the cast throws before the view is
                        // updated.
                        Log.wtf("IMMessageFragment", "getExtraMessages: " + ((NotifyDb) list.get(i)).getMessage());
                    }

                    ((ListBindingBase) ((DetailsMessageFragment) owner).binding).emptyView.setVisibility(View.GONE);
                    ((DetailsMessageFragment) owner).adapter.refreshData(list);
                    if (((ListBindingBase) ((DetailsMessageFragment) owner).binding).recyclerView.getLayoutManager() != null) {
                        ((ListBindingBase) ((DetailsMessageFragment) owner).binding).recyclerView.getLayoutManager().scrollToPosition(list.size() - 1);
                    }

                    // The notify DAO update keyed by the fragment's extraMessageId runs only when
                    // the list is non-empty, after the adapter has the data.
                    LoadCacheRepository.getDB().getNotifyDao().updateNotyByExtraId(((DetailsMessageFragment) owner).extraMessageId);
                } else {
                    ((ListBindingBase) ((DetailsMessageFragment) owner).binding).emptyView.setVisibility(View.VISIBLE);
                }

                return;
            }

                // Any kind other than 4 and 7 expects a String, possibly null, and a send-transfer
                // activity as owner.
                default : {
                    String message = (String) value;
                    SendTransferActivity activity = (SendTransferActivity) owner;

                    if (message != null) {

                        int defaultIndex = SendTransferActivity.DEFAULT_INDEX;
                        if (message.contains(":")) {

                            String[] msgs = message.split(":");

                            // The commission text follows the first colon.
                            if (msgs.length > 1) {
                                // Only the text between the first and second colon is used.
                                // Example: Commission:\"10\"}] gives msgs[1] = \"10\"}]; the first
                                // replace strips the trailing \"}], the second the leading \",
                                // leaving 10.
                                String commission = msgs[1].replace("\\\"}]", "");
                                commission = commission.replace("\\\"", "");
                                commission = commission.replace("\"", "");
                                MyDialog.getInstance().showOkDialog(activity, "\u0639\u0645\u0648\u0644\u0629 \u0627\u0644\u062d\u0648\u0627\u0644\u0629", commission);
                            }
                        }
                    }

                    // The page index advances on every change, including a null message or one
                    // without a colon.
                    ++activity.pageIndex;
                }
        }

    }
}
