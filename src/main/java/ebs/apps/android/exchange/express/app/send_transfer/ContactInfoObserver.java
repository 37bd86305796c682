/*
 * Shows the target's contact details from a server reply. A reply holding a colon is unescaped
 * into a JSON array and parsed with Gson into ResponseTargetInfo items. The first item's address,
 * phone and direct exchanger then appear in an OK dialog. A reply without a colon gets a fixed
 * not-found dialog instead.
 */
package ebs.apps.android.exchange.express.app.send_transfer;

import androidx.lifecycle.Observer;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import ebs.apps.android.exchange.express.bean.new_bean.ResponseTargetInfo;
import ebs.apps.android.exchange.express.utils.util.MyDialog;

import java.lang.reflect.Type;
import java.util.ArrayList;

public final class ContactInfoObserver implements Observer {
    public final SendTransferActivity activity;

    public ContactInfoObserver(SendTransferActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object value) {
        // A null reply is ignored and shows no dialog.
        String response = (String) value;
        if (response != null) {
            if (response.contains(":")) {
                String[] parts = response.split(":");
                if (parts.length > 1) {
                    parts[1].replace("\\\"}]", "").replace("\\\"", "").replace("\"", "");
                    // Strip the escaping around the JSON array in the response
                    String json = response.replace("\"[{", "[{").replace("}]\"", "}]").replace("\\", "");
                    // Unescaped text shorter than six characters is skipped, as is an empty array,
                    // so no dialog appears.
                    if (!json.equals("") && !json.equals("[]") && json.length() >= 6) {
                        Type type = new TypeToken<ArrayList<ResponseTargetInfo>>() {}.getType();
                        // Only the first parsed item is shown.
                        ResponseTargetInfo info = (ResponseTargetInfo) ((ArrayList) new Gson().fromJson(json, type)).get(0);
                        MyDialog.getInstance()
                                .showOkDialog(activity,
                                        " \u0645\u0639\u0644\u0648\u0645\u0627\u062a \u0627\u0644\u062c\u0647\u0629 ",
                                        info.getAddress() + " " + info.getPhone() + " " + info.getDirectExchanger());
                    }
                }
            } else {
                MyDialog.getInstance()
                        .showOkDialog(activity, " \u0645\u0639\u0644\u0648\u0645\u0627\u062a \u0627\u0644\u062c\u0647\u0629",
                                "\u0644\u0645 \u064a\u062a\u0645 \u0627\u0644\u0639\u062b\u0648\u0631 \u0639\u0644\u0649 \u0628\u064a\u0627\u0646\u0627\u062a");
            }
        }
    }
}
