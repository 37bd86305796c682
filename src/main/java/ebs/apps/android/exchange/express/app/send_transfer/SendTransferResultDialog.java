/*
 * Handles the confirm button of the post-send dialog, holding the sending activity and the raw
 * response text given at construction. A confirmed response first has the list unwrapped from its
 * quoted form, then is parsed into a list, and the print-report setting decides the route. With
 * the setting on, the whole list goes to the report screen. With it off, only the first entry is
 * turned into a text summary for the chooser, and a cancelled dialog does nothing.
 */
package ebs.apps.android.exchange.express.app.send_transfer;

import android.content.Intent;

import app.util.AppContextProvider;
import app.json.JsonBuilder;

import com.google.gson.reflect.TypeToken;

import ebs.apps.android.exchange.express.R;
import ebs.apps.android.exchange.express.app.reports.AmountFormatHelper;
import ebs.apps.android.exchange.express.app.setting_app.SettingUtil;
import ebs.apps.android.exchange.express.bean.new_bean.ResponseSendTransfer;
import ebs.apps.android.exchange.express.utils.util.IClickDialog;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Objects;

/** Dialog callback that parses the send-transfer response JSON and either opens
 *  [ReportSendTransferActivity] or shares the transfer details with ACTION_SEND. */
public final class SendTransferResultDialog implements IClickDialog {
    public final SendTransferActivity host;
    public final String responseJson;
    public SendTransferResultDialog(SendTransferActivity host, String responseJson) {
        this.host = host;
        this.responseJson = responseJson;
	}
	
	@Override
	public void checkDialogEvent (boolean isSweetAlertOk, String willing) {
		if (!isSweetAlertOk) {
			return;
		}

		// The list arrives wrapped in quotes with escaped inner quotes. Dropping the quote before
		// "[{" and after "}]", then every backslash, turns text like "[{\"Amount\":5}]" with
		// surrounding quotes into [{"Amount":5}]. Backslashes inside values are removed too.
		String responseJson = this.responseJson
			.replace("\"[{" , "[{")
			.replace("}]\"" , "}]")
			.replace("\\" , "");

		// Anything shorter than six characters is ignored, which also covers "" and "[]". For
		// example, "[{}]" has length 4 and is skipped.
		if (responseJson.equals("") || (responseJson.equals("[]")) || responseJson.length() < 6) {
			return;
		}

		Type listType = new TypeToken<ArrayList<ResponseSendTransfer>>() {}.getType();
		// Parsed with a TypeToken list type, so each element is read as a ResponseSendTransfer.
		ArrayList<ResponseSendTransfer> responseArrayList =
			new JsonBuilder().fromJson(responseJson , listType);
		
		boolean isPrintReportAfterSendTransfer = SettingUtil.getInstance().getIsPrintReportAfterSendTransfer();

		if(!isPrintReportAfterSendTransfer) {
			// Only the first transfer is summarised and shared; further entries in the list are
			// ignored on this path.
			if (responseArrayList.size() > 0) {
				ResponseSendTransfer responseSendTransfer = responseArrayList.get(0);
				StringBuilder data = new StringBuilder();
				data.append(host.getResources().getString(R.string.send_mony));
				data.append("\n" + "رقم الحوالة: ");
				// The express reference is preferred. When it is null, empty or the literal text
				// "null", the public number is used instead.
				if (responseSendTransfer.getRefExpress() == null || (responseSendTransfer.getRefExpress()
					.equals("")) || (responseSendTransfer.getRefExpress().equals("null"))) {
					data.append(responseSendTransfer.getPublicNumber());
				} else {
					data.append(responseSendTransfer.getRefExpress());
				}
				data.append("\nرقم المرسل: " + responseSendTransfer.getSenderPhone() +
					"\nالمرسل: " + responseSendTransfer.getSenderName()
					+ "\nرقم المستلم: " + responseSendTransfer.getReceiverPhone()
					+ "\nالمستلم: " + responseSendTransfer.getReceiverName() +
					"\nالمبلغ: " + AmountFormatHelper.formatAmount(responseSendTransfer.getAmount())
					+ " " + responseSendTransfer.getCurrencyName());
				
				// Share intent
				Intent shareIntent = new Intent(android.content.Intent.ACTION_SEND);
				shareIntent.setType("text/plain");
				shareIntent.putExtra(android.content.Intent.EXTRA_SUBJECT ,
					AppContextProvider.getAppContext().getString(R.string.send_mony));
				shareIntent.putExtra(android.content.Intent.EXTRA_TEXT ,
					"\n" + data.toString() + "\n\n");
				
				// FLAG_ACTIVITY_NEW_TASK is set on the share intent and on the chooser, so
				// starting it does not depend on the context from AppContextProvider being an
				// Activity.
				shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				
				AppContextProvider.getActivityContext().startActivity(Intent.createChooser(shareIntent ,
						AppContextProvider.getAppContext().getString(R.string.send_mony))
					.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
			}
		}else {
			// requireNonNull throws if host is null. The full parsed list is passed under
			// "printReport", which ReportSendTransferActivity is launched to show.
			Intent intent = new Intent(Objects.requireNonNull(host), ReportSendTransferActivity.class);
			intent.putParcelableArrayListExtra("printReport", responseArrayList);
			host.startActivity(intent);
		}
	}
	
	@Override
	public void checkPasswordDialog (boolean isCorrect) {
		// No action needed
		return;
	}
}
