/*
 * Keeps the report filter's values in public fields. It defines no requests of its own and only
 * passes the application and its model to BaseViewModel.
 */
package ebs.apps.android.exchange.express.app.reports;

import android.app.Application;

import app.model2.BaseViewModel;

import ebs.apps.android.exchange.express.bean.report.ReportName;

/**
 * View model of the reports menu and the report filter: the filter values sent with
 * RequestReportByDate and the report being run.
 */
public final class ReportViewModel extends BaseViewModel<AmountFormatHelper> {
    /**
     * Every field below starts null until the screen assigns it.
     */
    public ReportName.ReportType reportType;
    public String startDate;
    public String endDate;
    public String periodType;
    public String notes;
    public String amount;
    public String receiverName;
    public String toAccountName;
    public String subscriberNumber;

    public ReportViewModel(Application application, AmountFormatHelper model) {
        super(application, model);
    }
}
