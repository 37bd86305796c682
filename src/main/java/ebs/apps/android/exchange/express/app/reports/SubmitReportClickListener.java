/*
 * Validates the report form, copies its fields into the ReportViewModel, sends the report request
 * and routes the reply to an observer that opens ShowReportActivity. The RequestTransferReceiving
 * report sends an encrypted parameter list built by BaseOperationModel, and
 * ReceivingReportResultObserver handles its reply. Every other report sends a RequestReportByDate
 * as JSON to one of five ApiService calls, and ReportResultObserver handles the reply. In both
 * paths, a MutableLiveData starts as loading and the Retrofit callback fills it. A
 * MediatorLiveData then relays that value to the result observer, which is tied to the activity's
 * lifecycle.
 */
package ebs.apps.android.exchange.express.app.reports;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import app.api.ApiService;
import app.crypto.CryptoUtil;
import app.databinding.ReportFormViews;
import app.dispatch.ResourceCallback;
import app.dispatch.ResourceDispatchObserver;
import ebs.apps.android.core.data.bean.Resource;
import ebs.apps.android.exchange.express.app.setting_app.SettingUtil;
import ebs.apps.android.exchange.express.bean.new_bean.BaseOperationModel;
import ebs.apps.android.exchange.express.bean.new_bean.OperationType;
import ebs.apps.android.exchange.express.bean.new_bean.RequestReportByDate;
import ebs.apps.android.exchange.express.bean.report.ReportName;
import ebs.apps.android.exchange.express.nativelibrary.NativeLibrary;
import ebs.apps.android.exchange.express.utils.util.TaskEditText;
import app.json.JsonBuilder;
import app.model2.BaseModel;
import app.listeners2.ResourceObserver;

import java.util.ArrayList;

public final class SubmitReportClickListener implements View.OnClickListener {
    public final MainReportActivity activity;

    public SubmitReportClickListener(MainReportActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // reportId is a static field on the activity. Only this exact report takes the
        // encrypted-operation path, and that path validates just the period spinner.
        if (MainReportActivity.reportId.equals(ReportName.ReportType.RequestTransferReceiving.name())) {
            AppCompatTextView[] views = {((ReportFormViews) activity.binding).reportRangeTimeSpinner};
            // Nothing is read or sent unless validateTextView accepts every view in the array.
            if (TaskEditText.getInstance(activity).validateTextView(views)) {
                ((ReportViewModel) activity.viewModel).startDate = ((ReportFormViews) activity.binding).reportDurationFromDate.getText().toString();
                ((ReportViewModel) activity.viewModel).endDate = ((ReportFormViews) activity.binding).reportDurationToDate.getText().toString();
                Intent intent = new Intent(activity, ShowReportActivity.class);
                ReportViewModel viewModel = (ReportViewModel) activity.viewModel;
                // A fresh intent and MediatorLiveData are built on each click, so each submit
                // observes only its own response.
                MediatorLiveData<String> liveData2 = new MediatorLiveData<>();
                // request parameters are sent encrypted with the native key
                ArrayList<Object> params = new ArrayList<>();
                // The parameters are added in the order user id, start date, end date. If
                // encryption throws, the exception is only printed and the request still goes out
                // with whatever parameters were added before the failure.
                try {
                    params.add(CryptoUtil.encrypt(String.valueOf(SettingUtil.getInstance().getUserID()), NativeLibrary.getInstance().b()));
                    params.add(CryptoUtil.encrypt(viewModel.startDate, NativeLibrary.getInstance().b()));
                    params.add(CryptoUtil.encrypt(viewModel.endDate, NativeLibrary.getInstance().b()));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The request is the toString of the object built from the parameter list, the
                // method name, the form name and the CallMethod operation id.
                String request = BaseOperationModel.getRequestInfo(params, "GetTransferRequests",
                        "EBS.Transfers.frmAndroidTransferDeliveringRequests", OperationType.OperationID.CallMethod,
                        null).toString();
                BaseModel model = (AmountFormatHelper) viewModel.getModel();
                MutableLiveData<Resource<String>> source = new MutableLiveData<>();
                // Loading is posted before the call is enqueued. LiveData keeps its latest value,
                // so the mediator added below still receives whichever state is current when it
                // starts observing.
                source.postValue(Resource.loading());
                model.getRetrofitService(ApiService.class).getTransferRequests(request).enqueue(new ResourceCallback(source, 6));
                // The mediator pulls from source only while it has an active observer. The next
                // line supplies that observer, with the activity as lifecycle owner.
                liveData2.addSource(source, new ResourceDispatchObserver(viewModel, liveData2, 5));
                liveData2.observe(activity, new ReceivingReportResultObserver(activity, intent));
            }
        } else {
            // Every other report needs both the period spinner and the filter spinner filled in.
            AppCompatTextView[] views = {((ReportFormViews) activity.binding).reportRangeTimeSpinner, ((ReportFormViews) activity.binding).reportFilterSpinner};
            // Once both views validate, reportId is turned into the enum with valueOf. That call
            // needs reportId to be the exact name of a ReportType constant, or it throws
            // IllegalArgumentException.
            if (TaskEditText.getInstance(activity).validateTextView(views)) {
                ((ReportViewModel) activity.viewModel).reportType = ReportName.ReportType.valueOf(MainReportActivity.reportId);
                if (!MainReportActivity.reportId.isEmpty()) {
                    ((ReportViewModel) activity.viewModel).startDate = ((ReportFormViews) activity.binding).reportDurationFromDate.getText().toString();
                    ((ReportViewModel) activity.viewModel).endDate = ((ReportFormViews) activity.binding).reportDurationToDate.getText().toString();
                    ((ReportViewModel) activity.viewModel).notes = ((ReportFormViews) activity.binding).notesView.getText().toString();
                    // The single reportName field feeds a different view-model field per report:
                    // subscriber number for TopUpSubscribe, target account name for
                    // Transfer2Account, and receiver name otherwise. The other two fields keep
                    // whatever they held before.
                    if (MainReportActivity.reportId.equals(ReportName.ReportType.TopUpSubscribe.name())) {
                        ((ReportViewModel) activity.viewModel).subscriberNumber = ((ReportFormViews) activity.binding).reportName.getText().toString();
                    } else if (MainReportActivity.reportId.equals(ReportName.ReportType.Transfer2Account.name())) {
                        ((ReportViewModel) activity.viewModel).toAccountName = ((ReportFormViews) activity.binding).reportName.getText().toString();
                    } else{
                        ((ReportViewModel) activity.viewModel).receiverName = ((ReportFormViews) activity.binding).reportName.getText().toString();
                    }
                    ((ReportViewModel) activity.viewModel).periodType = ((ReportFormViews) activity.binding).reportRangeTimeSpinner.getText().toString();
                    ((ReportViewModel) activity.viewModel).amount = ((ReportFormViews) activity.binding).amountView.getText().toString();
                    Intent intent = new Intent(activity, ShowReportActivity.class);
                    ReportViewModel viewModel = (ReportViewModel) activity.viewModel;
                    MediatorLiveData<String> liveData2 = new MediatorLiveData<>();
                    RequestReportByDate request = new RequestReportByDate();
                    // Empty optional inputs are sent as "-". For example, a blank amount field
                    // sends "-", while "250" is sent unchanged.
                    if (viewModel.amount.isEmpty()) {
                        request.setAmount("-");
                    } else {
                        request.setAmount(viewModel.amount);
                    }
                    if (viewModel.notes.isEmpty()) {
                        request.setNotes("-");
                    } else {
                        request.setNotes(viewModel.notes);
                    }
                    // For receiverName, toAccountName and subscriberNumber, a null value falls to
                    // the else branch and is sent as null. Only an empty string becomes "-".
                    if (viewModel.receiverName != null && viewModel.receiverName.isEmpty()) {
                        request.setReceiverName("-");
                    } else {
                        request.setReceiverName(viewModel.receiverName);
                    }
                    if (viewModel.toAccountName != null && viewModel.toAccountName.isEmpty()) {
                        request.setToAccountName("-");
                    } else {
                        request.setToAccountName(viewModel.toAccountName);
                    }
                    // The service name is not taken from the form and is null for every report.
                    request.setServiceName(null);
                    if (viewModel.subscriberNumber != null && viewModel.subscriberNumber.isEmpty()) {
                        request.setSubscriberNumber("-");
                    } else {
                        request.setSubscriberNumber(viewModel.subscriberNumber);
                    }
                    request.setPeriodType(viewModel.periodType);
                    request.setTheStartDate(viewModel.startDate);
                    request.setTheEndDate(viewModel.endDate);
                    // Account, device, session and access-token values come from SettingUtil
                    // rather than the form, so they reflect the stored session at the moment of
                    // the click.
                    request.setAccountName(SettingUtil.getInstance().getAccountName());
                    request.setDeviceID(SettingUtil.getInstance().getDeviceID());
                    request.setSessionID(SettingUtil.getInstance().getId());
                    request.setAccessToken(SettingUtil.getInstance().getAccessToken());
                    String json = new JsonBuilder().toJson(request);
                    BaseModel model = (AmountFormatHelper) viewModel.getModel();
                    ReportName.ReportType reportType = viewModel.reportType;
                    MutableLiveData<Resource<String>> source = new MutableLiveData<>();
                    source.postValue(Resource.loading());
                    // This branch must match ReportResultObserver, which parses by the same
                    // reportType. A type outside these five enqueues no call, so source stays in
                    // the loading state.
                    if (reportType.name().equals(ReportName.ReportType.SpentReport.name())) {
                        model.getRetrofitService(ApiService.class).getSpentReport(json).enqueue(new ReportResultCallback(source));
                    } else if (reportType.name().equals(ReportName.ReportType.SendTransferReport.name())) {
                        model.getRetrofitService(ApiService.class).getSendTransferReport(json).enqueue(new ReportResultCallback(source));
                    } else if (reportType.name().equals(ReportName.ReportType.Transfer2Account.name())) {
                        model.getRetrofitService(ApiService.class).getTransfer2AccountReport(json).enqueue(new ReportResultCallback(source));
                    } else if (reportType.name().equals(ReportName.ReportType.TransactionMoney.name())) {
                        model.getRetrofitService(ApiService.class).getTransactionMoneyReport(json).enqueue(new ReportResultCallback(source));
                    } else if (reportType.name().equals(ReportName.ReportType.TopUpSubscribe.name())) {
                        model.getRetrofitService(ApiService.class).getTopUpSubscribeReport(json).enqueue(new ReportResultCallback(source));
                    }
                    // This uses the same relay as the receiving path, with ResourceObserver in
                    // place of ResourceDispatchObserver.
                    liveData2.addSource(source, new ResourceObserver(viewModel, liveData2, 3));
                    liveData2.observe(activity, new ReportResultObserver(activity, intent));
                }
            }
        }
    }
}
