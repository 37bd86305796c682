/*
 * Implements several UI callbacks in one class, with target holding the object each callback acts
 * on. The dialog, status and error callbacks ignore kind and cast target to the home activity, the
 * top-up activity or the message-details fragment. onChanged switches on kind: 1 handles a login
 * response and opens the home screen, 2 unwraps a Boolean login Resource for the presenter, 4
 * shows a top-up balance, and every other value fills the receiver name on the send-transfer
 * screen. If target is the wrong type for the chosen callback, the cast throws ClassCastException.
 */
package app.express.callbacks;

import app.events.Messages;
import app.events.StatusEvent;
import app.databinding.SendTransferBinding;
import com.github.javiersantos.bottomdialogs.BottomDialog;
import app.topup.TopUpBalanceHandler;
import app.util.ToastUtil;
import listeners.LoginPresenter;

import android.content.Intent;
import android.text.TextUtils;

import androidx.lifecycle.Observer;

import ebs.apps.android.core.data.bean.Resource;
import ebs.apps.android.exchange.express.adapter.app_adapter.PermissionOperationModel;
import ebs.apps.android.exchange.express.app.home.HomeActivity;
import ebs.apps.android.exchange.express.app.login.LoginActivity;
import ebs.apps.android.exchange.express.app.notification.DetailsMessageFragment;
import ebs.apps.android.exchange.express.app.send_transfer.SendTransferActivity;
import ebs.apps.android.exchange.express.app.setting_app.SettingUtil;
import ebs.apps.android.exchange.express.app.top_up.TopUpActivity;
import ebs.apps.android.exchange.express.bean.login.ResponseLogin;
import ebs.apps.android.exchange.express.utils.util.MyDialog;
import ebs.apps.android.exchange.express.R;

import java.util.ArrayList;

public final class ResultCallback implements BottomDialog.ButtonCallback, Observer, StatusEvent.StatusCallback, Messages.ErrorCallback {
    /**
     * Read only by onChanged. Any value other than 1, 2 or 4 falls into the receiver-name branch.
     */
    public final int kind;
    public final Object target;

    public ResultCallback(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onError(String str) {
        int i = DetailsMessageFragment.DEFAULT_ID;
        DetailsMessageFragment detailsMessageFragment = (DetailsMessageFragment) this.target;
        // Messages containing "too" or "No value" are dropped without a toast, and every other
        // message is shown. A null message throws NullPointerException at the first contains.
        if (!str.contains("too") && !str.contains("No value")) {
            ToastUtil.show(str);
        }
    }

    // Home exit dialog: "yes" closes the app.
    @Override
    public final void onClick(BottomDialog dialog) {
        ((HomeActivity) this.target).finishAffinity();
    }

    @Override
    public final void onDialogAction(int sum) {
        int i = TopUpActivity.DEFAULT_INDEX;
        TopUpActivity topUpActivity = (TopUpActivity) this.target;
        // 0 shows the progress, and 1 to 3 hide it. Any other value,
        // negatives included, does nothing.
        if (sum != 0) {
            if (sum == 1 || sum == 2 || sum == 3) {
                topUpActivity.dismissProgress();
            }
        } else {
            topUpActivity.showProgress(topUpActivity.getString(R.string.loading_tips));
        }
    }

    @Override
    public final void onChanged(Object obj) {
        Object obj2 = this.target;
        switch (this.kind) {
            case 1:
                ResponseLogin responseLogin = (ResponseLogin) obj;
                int i = LoginActivity.defaultValue;
                LoginActivity loginActivity = (LoginActivity) obj2;
                // A login response without an id does nothing: the login screen stays open and no
                // home screen is started.
                if (responseLogin.getId() != null) {
                    String[] appPermissionsList = responseLogin.getAppPermissionsList();
                    ArrayList arrayList = new ArrayList();
                    Intent intent = new Intent(loginActivity, HomeActivity.class);
                    // NEW_TASK together with CLEAR_TASK makes the home activity the root of a
                    // fresh task, so pressing back from home does not return to login.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    ArrayList arrayList2 = new ArrayList();
                    ArrayList populatePermissionList = PermissionOperationModel.populatePermissionList(loginActivity);
                    int i2 = 0;
                    boolean z = false;
                    // Collect the app's permission keys granted by the server permission names
                    for (int i3 = 0; appPermissionsList != null && i3 < appPermissionsList.length; i3++) {
                        // str starts as the receiving key, so the receiving branch, which assigns
                        // nothing, adds that key.
                        String str = "ebs.android.frmtransfersreceiving";
                        if (appPermissionsList[i3].toLowerCase().contains(str)) {
                            appPermissionsList[i3].toLowerCase().contains("+alloweditsendernameandsenderphone");
                            // Any receiving permission turns off the sender-name setting, whatever
                            // else the name contains.
                            SettingUtil.getInstance().setShowSenderName(false);
                        } else if (appPermissionsList[i3].toLowerCase().contains("ebs.android.frmandroidtransferreceivingrequests")) {
                            // Receiving-request names are skipped and add no key.
                            continue;
                        } else if (appPermissionsList[i3].toLowerCase().contains("ebs.android.frmtransfersdelivering")) {
                            str = "ebs.android.frmtransfersdelivering";
                        } else if (appPermissionsList[i3].toLowerCase().contains("ebs.android.frmandroidbuycurrencies")) {
                            if (arrayList2.contains("ebs.android.frmandroidbuycurrencies")) {
                                continue;
                            }
                            str = "ebs.android.frmandroidbuycurrencies";
                        } else if (appPermissionsList[i3].toLowerCase().contains("ebs.android.frmandroidsellcurrencies")) {
                            if (arrayList2.contains("ebs.android.frmandroidsellcurrencies")) {
                                continue;
                            }
                            str = "ebs.android.frmandroidsellcurrencies";
                        } else if (appPermissionsList[i3].toLowerCase().contains("ebs.android.frmbuycurrencies")) {
                            if (arrayList2.contains("ebs.android.frmbuycurrencies")) {
                                continue;
                            }
                            str = "ebs.android.frmbuycurrencies";
                        } else if (appPermissionsList[i3].toLowerCase().contains("ebs.android.frmsellcurrencies")) {
                            if (arrayList2.contains("ebs.android.frmsellcurrencies")) {
                                continue;
                            }
                            str = "ebs.android.frmsellcurrencies";
                        } else if (appPermissionsList[i3].toLowerCase().contains("EBS.Android.frmSimpleTies".toLowerCase())) {
                            // The simple-ties key is added without a duplicate check and without
                            // setting str.
                            arrayList2.add("EBS.Android.frmSimpleTies".toLowerCase());
                            continue;
                        } else if (appPermissionsList[i3].toLowerCase().contains("ebs.android.frmsubscribertopup")) {
                            str = "ebs.android.frmsubscribertopup";
                        } else if (appPermissionsList[i3].toLowerCase().contains("ebs.android.frmbillaccount")) {
                            str = "ebs.android.frmbillaccount";
                        } else if (appPermissionsList[i3].toLowerCase().contains("ebs.android.frmebdaapi_transfersearch")) {
                            str = "ebs.android.frmebdaapi_transfersearch";
                        } else if (appPermissionsList[i3].toLowerCase().contains("ebs.android.frmelc_electricitybillspayment")) {
                            str = "ebs.android.frmelc_electricitybillspayment";
                        } else if (appPermissionsList[i3].toLowerCase().contains("ebs.android.frmwtr_waterbillspayment")) {
                            str = "ebs.android.frmwtr_waterbillspayment";
                        } else {
                            continue;
                        }
                        arrayList2.add(str);
                    }
                    if (responseLogin.getAppPermissionsList() != null) {
                        // For each collected key, every local permission model whose name equals
                        // that key is copied as a label and image entry, in key order.
                        for (int i4 = i2; i4 < arrayList2.size(); i4++) {
                            for (int i5 = i2; i5 < populatePermissionList.size(); i5++) {
                                PermissionOperationModel permissionOperationModel = (PermissionOperationModel) populatePermissionList.get(i5);
                                if (((String) arrayList2.get(i4)).equals(permissionOperationModel.getPermissionName())) {
                                    arrayList.add(new PermissionOperationModel(permissionOperationModel.getPermissionLabelName(), permissionOperationModel.getPermissionImage()));
                                }
                                // Only while handling the last key, the reports, settings and
                                // refresh models are appended once each. They therefore end the
                                // list, and they are left out when no key was collected. For keys
                                // [a, b] and models [b, reports, a], the result is a, b, reports.
                                if (arrayList2.size() - 1 == i4 && (permissionOperationModel.getPermissionName().equals("reports") || permissionOperationModel.getPermissionName().equals("settings") || permissionOperationModel.getPermissionName().equals("refresh"))) {
                                    arrayList.add(new PermissionOperationModel(permissionOperationModel.getPermissionLabelName(), permissionOperationModel.getPermissionImage()));
                                }
                            }
                        }
                    }
                    // Without extras the home screen always starts, since z stays false. If there
                    // are extras, they must hold a Boolean under logout, or the unboxing throws;
                    // the home screen starts only when that value is false. The login activity
                    // finishes in either case.
                    if (loginActivity.getIntent().getExtras() != null ? !((Boolean) loginActivity.getIntent().getExtras().get("logout")).booleanValue() : !z) {
                        intent.putParcelableArrayListExtra("listPermissionArray", arrayList);
                        intent.putStringArrayListExtra("listPermission", arrayList2);
                        loginActivity.startActivity(intent);
                    }
                    loginActivity.finish();
                    return;
                }
                return;
            case 2:
                Resource resource = (Resource) obj;
                LoginPresenter listener = (LoginPresenter) obj2;
                // The order matches the view-model observers: the status goes first, then a
                // success posts the Boolean to loginStatus, a failure or error sends a message,
                // and any other status stops here.
                listener.updateStatus(resource.status);
                String message;
                if (resource.isSuccess()) {
                    Boolean bool = (Boolean) resource.data;
                    listener.loginStatus.postValue(bool);
                    return;
                } else if (resource.isFailure()) {
                    if (TextUtils.isEmpty(resource.message)) {
                        listener.sendMessage(R.string.request_failed);
                        return;
                    }
                    message = resource.message;
                } else if (!resource.isError()) {
                    return;
                } else {
                    message = TextUtils.isEmpty(resource.error.getMessage()) ? "تعذر معالجة البيانات" : resource.error.getMessage();
                }
                listener.sendMessage(message);
                return;
            case 4:
                String str2 = (String) obj;
                TopUpBalanceHandler handler = (TopUpBalanceHandler) obj2;
                TopUpActivity topUpActivity = handler.activity;
                // Before the balance text is shown under an Arabic title, escaped quotes, quotes,
                // brackets, braces, backslashes and the word Result are removed. For example,
                // [{\"Result\":\"100\"}] becomes :100. A null result opens a dialog with an empty
                // title and text.
                if (str2 != null) {
                    MyDialog instance = MyDialog.getInstance();
                    instance.showOkDialog(topUpActivity, "الرصيد", str2.replace("\\\"}]", "").replace("\\\"", "").replace("Result", "").replace("{", "").replace("[", "").replace("\\", "").replace("\"", ""));
                    return;
                }
                MyDialog instance2 = MyDialog.getInstance();
                instance2.showOkDialog(topUpActivity, "", "");
                return;
            default:
                String str3 = (String) obj;
                SendTransferActivity sendTransferActivity = (SendTransferActivity) obj2;
                // A null name result does nothing. Text without a colon shows a not-found dialog
                // with fixed Arabic texts.
                if (str3 != null) {
                    if (str3.contains(":")) {
                        // Only the piece after the first colon is used, and any later colon cuts
                        // it short. For example, [{\"Name\":\"X\"}] splits into [{\"Name\" and
                        // \"X\"}], which cleans to X and is set after trimming. A piece that still
                        // contains Result, or a string whose only colon is its last character,
                        // leaves the field unchanged.
                        String[] split = str3.split(":");
                        if (split.length > 1) {
                            String replace = split[1].replace("\\\"}]", "").replace("\\\"", "").replace("\"", "");
                            if (!replace.contains("Result")) {
                                ((SendTransferBinding) sendTransferActivity.binding).receiverNameText.setText(replace.trim());
                                return;
                            }
                            return;
                        }
                        return;
                    }
                    MyDialog.getInstance().showOkDialog(sendTransferActivity, "اسم المستلم", "لم يتم العثور على بيانات ");
                    return;
                }
                return;
        }
    }
}
