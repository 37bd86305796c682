/*
 * Handles the raw text returned by the transfer-requests call. It strips the string escaping,
 * parses the result into ResponseReportRequestTransferReceiving items and, when any are found,
 * starts the prepared intent with them. A null, blank or too-short response shows the toast. An
 * empty parsed list, or a report id other than RequestTransferReceiving, does nothing.
 */
package ebs.apps.android.exchange.express.app.reports;

import android.content.Intent;

import androidx.lifecycle.Observer;

import ebs.apps.android.exchange.express.bean.new_bean.ResponseReportRequestTransferReceiving;
import ebs.apps.android.exchange.express.bean.report.ReportName;
import app.json.JsonBuilder;
import com.google.gson.reflect.TypeToken;
import app.util.ToastUtil;
import java.lang.reflect.Type;
import java.util.ArrayList;

public final class ReceivingReportResultObserver implements Observer<String> {
    public final MainReportActivity activity;
    public final Intent intent;

    @Override
    public final void onChanged(String response) {
        if (response == null) ToastUtil.show("لا توجد بيانات");
        else {
            // unwrap a JSON array that arrives as an escaped string
            String filtered = response.replace("\"[{", "[{").replace("}]\"", "}]").replace("\\", "");
            // Example: the quoted text "[{\"a\":1}]" becomes [{"a":1}], which is nine characters.
            // "[]" and any result shorter than six characters, such as [{}], are treated like a
            // null response.
            if (!filtered.equals("") && !filtered.equals("[]") && filtered.length() >= 6) {
                // reportId is a static field on the activity. Only RequestTransferReceiving is
                // parsed here; any other id leaves the observer silent.
                if (MainReportActivity.reportId.equals(ReportName.ReportType.RequestTransferReceiving.name())) {
                    Type type = new TypeToken<ArrayList<ResponseReportRequestTransferReceiving>>() {
                    }.getType();
                    ArrayList<ResponseReportRequestTransferReceiving> data = new JsonBuilder().fromJson(filtered, type);
                    if (data.size() > 0) {
                        intent.putExtra("reportID", ReportName.ReportType.RequestTransferReceiving.name());
                        // The list is carried as a Parcelable array list, so the response class
                        // must be Parcelable for the intent to accept it.
                        intent.putParcelableArrayListExtra("list", data);
                        intent.putExtra("title", MainReportActivity.reportTitle);
                        activity.startActivity(intent);
                    }
                }
            } else ToastUtil.show("لا توجد بيانات");
        }
    }

    public ReceivingReportResultObserver(MainReportActivity activity, Intent intent) {
        this.activity = activity;
        this.intent = intent;
    }
}
