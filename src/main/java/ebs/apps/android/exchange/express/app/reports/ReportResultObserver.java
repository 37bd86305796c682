/*
 * Turns the raw JSON reply of one of five date-range report calls into a typed list and opens the
 * report screen with it. The view model's reportType picks both the Gson target type and the
 * reportID extra, so each branch has to line up with the call SubmitReportClickListener made for
 * that same type. Null, blank, "[]" or very short replies show a toast. An empty parsed list or an
 * unlisted report type returns without any message.
 */
package ebs.apps.android.exchange.express.app.reports;

import android.content.Intent;

import androidx.lifecycle.Observer;

import ebs.apps.android.exchange.express.bean.new_bean.ResponseReportSendTransfer;
import ebs.apps.android.exchange.express.bean.new_bean.ResponseReportSpentTransfer;
import ebs.apps.android.exchange.express.bean.new_bean.ResponseReportTopUp;
import ebs.apps.android.exchange.express.bean.new_bean.ResponseReportTransactionMoney;
import ebs.apps.android.exchange.express.bean.new_bean.ResponseReportTransfer2Account;
import ebs.apps.android.exchange.express.bean.report.ReportName;
import app.json.JsonBuilder;
import com.google.gson.reflect.TypeToken;
import app.util.ToastUtil;
import java.lang.reflect.Type;
import java.util.ArrayList;

public final class ReportResultObserver implements Observer<String> {
    public final MainReportActivity activity;
    public final Intent intent;

    @Override
    public final void onChanged(String response) {
        if (response == null) ToastUtil.show("لا توجد بيانات");
        else {
            // unwrap a JSON array that arrives as an escaped string
            String filtered = response.replace("\"[{", "[{").replace("}]\"", "}]").replace("\\", "");
            // Unescaping example: the quoted string "[{\"n\":1}]" loses its outer quotes and
            // backslashes and becomes [{"n":1}], which is nine characters. Any result under six
            // characters, such as [{}], goes to the toast branch.
            if (!filtered.equals("") && !filtered.equals("[]") && filtered.length() >= 6) {

                Type type;
                // A raw list lets each branch hold its own element type.
                // putParcelableArrayListExtra still needs every element to be Parcelable when the
                // intent is written.
                ArrayList data;
                // Report types are compared by enum name. Each branch parses with its own response
                // class, returns early on an empty list, and tags the intent with the same
                // constant it matched.
                if (((ReportViewModel) activity.viewModel).reportType.name().equals((ReportName.ReportType.SpentReport.name()))) {
                    type = new TypeToken<ArrayList<ResponseReportSpentTransfer>>() {
                    }.getType();
                    data = new JsonBuilder().fromJson(filtered, type);
                    // An empty parsed list returns here with no toast, unlike the null and
                    // short-reply cases.
                    if (data.size() <= 0) return;
                    intent.putExtra("reportID", ReportName.ReportType.SpentReport.name());
                    intent.putParcelableArrayListExtra("list", data);
                } else if (((ReportViewModel) activity.viewModel).reportType.name().equals(ReportName.ReportType.SendTransferReport.name())) {
                    type = new TypeToken<ArrayList<ResponseReportSendTransfer>>() {
                    }.getType();
                    data = new JsonBuilder().fromJson(filtered, type);
                    if (data.size() <= 0) return;
                    intent.putExtra("reportID", ReportName.ReportType.SendTransferReport.name());
                    intent.putParcelableArrayListExtra("list", data);
                } else if (((ReportViewModel) activity.viewModel).reportType.name().equals(ReportName.ReportType.Transfer2Account.name())) {
                    type = new TypeToken<ArrayList<ResponseReportTransfer2Account>>() {
                    }.getType();
                    data = new JsonBuilder().fromJson(filtered, type);
                    if (data.size() <= 0) return;
                    intent.putExtra("reportID", ReportName.ReportType.Transfer2Account.name());
                    intent.putParcelableArrayListExtra("list", data);
                }else if (((ReportViewModel) activity.viewModel).reportType.name().equals(ReportName.ReportType.TransactionMoney.name())) {
                    type = new TypeToken<ArrayList<ResponseReportTransactionMoney>>() {
                    }.getType();
                    data = new JsonBuilder().fromJson(filtered, type);
                    if (data.size() <= 0) return;
                    intent.putExtra("reportID", ReportName.ReportType.TransactionMoney.name());
                    intent.putParcelableArrayListExtra("list", data);
                }else if (((ReportViewModel) activity.viewModel).reportType.name().equals(ReportName.ReportType.TopUpSubscribe.name())) {
                    type = new TypeToken<ArrayList<ResponseReportTopUp>>() {
                    }.getType();
                    data = new JsonBuilder().fromJson(filtered, type);
                    if (data.size() <= 0) return;
                    intent.putExtra("reportID", ReportName.ReportType.TopUpSubscribe.name());
                    intent.putParcelableArrayListExtra("list", data);
                } else {
                    // A report type outside these five leaves the intent unsent and shows nothing.
                    return;
                }

                // The title comes from the activity's static reportTitle. It is shared by every
                // branch and added only once a non-empty list is in the intent.
                intent.putExtra("title", MainReportActivity.reportTitle);
                activity.startActivity(intent);
            } else {
                ToastUtil.show("لا توجد بيانات");
            }
        }
    }

    public ReportResultObserver(MainReportActivity activity, Intent intent) {
        this.activity = activity;
        this.intent = intent;
    }
}
