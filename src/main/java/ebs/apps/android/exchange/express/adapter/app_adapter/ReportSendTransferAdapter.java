/*
 * Fills the shared report row layout for sent transfers. Each row shows the date, the receiver
 * name, a reference number, the amount between # marks, and the amount in words with the currency.
 * Its share, details and print buttons each act on that one transfer. Share builds a plain-text
 * summary and opens a chooser. Details and print wrap the transfer in a one-item list and start
 * their activities. All three start through AppContextProvider's current context with
 * FLAG_ACTIVITY_NEW_TASK.
 */
package ebs.apps.android.exchange.express.adapter.app_adapter;

import app.databinding.ReportItemBinding;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;

import ebs.apps.android.exchange.express.R;
import ebs.apps.android.exchange.express.adapter.BindingAdapter;
import ebs.apps.android.exchange.express.adapter.BindingHolder;
import ebs.apps.android.exchange.express.app.reports.AmountFormatHelper;
import ebs.apps.android.exchange.express.app.send_transfer.ReportSendTransferActivity;
import ebs.apps.android.exchange.express.app.send_transfer.ReportSendTransferDetailsActivity;
import ebs.apps.android.exchange.express.bean.new_bean.ResponseReportSendTransfer;
import ebs.apps.android.exchange.express.utils.util.ArabicLiteralNumberParser;
import ebs.apps.android.exchange.express.utils.util.OnSingleClickListener;

import java.util.ArrayList;
import java.util.List;

import app.util.AppContextProvider;
public class ReportSendTransferAdapter extends BindingAdapter<ResponseReportSendTransfer, ReportItemBinding> {
    private static final String TAG = "ReportSendTransferAdapter";

    public ReportSendTransferAdapter(Context context, List<ResponseReportSendTransfer> list, int bindLayout) {
        super(context, list, bindLayout);
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void refreshData(List<ResponseReportSendTransfer> models) {
        // A null list clears the current list in place instead of storing null; every row is then
        // redrawn.
        if (models != null)
            setListData(models);
        else {
            getListData().clear();
        }
        notifyDataSetChanged();
    }


    @Override
    public void bindViewDatas(BindingHolder<ReportItemBinding> holder, ResponseReportSendTransfer sendTransfer, int position) {
        holder.getBinding().setItem(sendTransfer);
        holder.getBinding().executePendingBindings();
        // String.valueOf turns a null date into the text "null". Only a midnight time suffix is
        // removed, so any other time of day stays visible.
        holder.getBinding().dateText.setText(String.valueOf(sendTransfer.getTheDate()).replace("T00:00:00", ""));
        holder.getBinding().noteText.setText(sendTransfer.getReceiverName());
        // The express reference is shown only if it is non-null, not empty and not the literal
        // text "null"; otherwise the public number is shown. The share text uses the same rule, so
        // the two checks must change together.
        if (sendTransfer.getRefExpress() != null && !sendTransfer.getRefExpress().equals("") && !sendTransfer.getRefExpress().equals("null")) {
            holder.getBinding().numberText.setText(String.valueOf(sendTransfer.getRefExpress()));
        } else {
            holder.getBinding().numberText.setText(String.valueOf(sendTransfer.getPublicNumber()));
        }
        holder.getBinding().amountText.setText("#" + ebs.apps.android.exchange.express.app.reports.AmountFormatHelper.formatAmount((sendTransfer.getAmount())) + "#");
        // Double.valueOf converts the amount for ArabicLiteralNumberParser, which produces the
        // spelled-out amount; the currency name follows after a space.
        holder.getBinding().descriptionText.setText(ArabicLiteralNumberParser.literalValueOf(Double.valueOf(sendTransfer.getAmount())) + " " + sendTransfer.getCurrencyName());


        holder.getBinding().extraSection.setVisibility(View.GONE);
        holder.getBinding().extraDetailsSection.setVisibility(View.GONE);
        holder.getBinding().optionalSection.setVisibility(View.GONE);
        // This logs at wtf level each time a row is bound.
        Log.wtf(TAG, "bindViewDatas: SendTransferAdapter");


        holder.getBinding().shareButton.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Starts with the localized share heading, then adds one Arabic-labelled line each
                // for the transfer number, sender phone, sender, receiver phone, receiver and
                // formatted amount with currency.
                StringBuilder text = new StringBuilder(getContext().getResources().getString(R.string.details_share_action_send_transfer));
                text.append("\n" + "رقم الحوالة: ");
                if (sendTransfer.getRefExpress() != null && !sendTransfer.getRefExpress().equals("") && !sendTransfer.getRefExpress().equals("null")) {
                    text.append(sendTransfer.getRefExpress());
                } else {
                    text.append(sendTransfer.getPublicNumber());
                }
                text.append("\n" + "رقم المرسل: " + sendTransfer.getSenderPhone())
                        .append("\n" + "المرسل: ").append(sendTransfer.getSenderName())
                        .append("\n" + "رقم المستلم: ").append(sendTransfer.getReceiverPhone())
                        .append("\n" + "المستلم: ").append(sendTransfer.getReceiverName())
                        .append("\n" + "المبلغ: ").append(AmountFormatHelper.formatAmount((sendTransfer.getAmount())))
                        .append(" ").append(sendTransfer.getCurrencyName());
                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                sendIntent.setType("text/plain");
                sendIntent.putExtra(Intent.EXTRA_SUBJECT, AppContextProvider.getAppContext().getString(R.string.details_share_action_send_transfer));
                sendIntent.putExtra(Intent.EXTRA_TEXT, "\n" + text.toString() + "\n\n");
                // NEW_TASK is set on both the inner intent and the chooser because they are
                // started from AppContextProvider's context rather than from this adapter's
                // context.
                sendIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                AppContextProvider.getCurrentContext().startActivity((Intent.createChooser(sendIntent, AppContextProvider.getAppContext().getString(R.string.details_share_action_send_transfer)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)));
            }
        });

        holder.getBinding().detailsButton.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                Intent intent = new Intent(AppContextProvider.getCurrentContext(), ReportSendTransferDetailsActivity.class);
                // The details screen receives a list with just this row's transfer under
                // "detailsReportAdapter". putParcelableArrayListExtra requires
                // ResponseReportSendTransfer to be Parcelable.
                ArrayList<ResponseReportSendTransfer> sendTransfers = new ArrayList();
                sendTransfers.add(sendTransfer);
                intent.putParcelableArrayListExtra("detailsReportAdapter", sendTransfers);
                AppContextProvider.getCurrentContext().startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            }
        });

        holder.getBinding().printButton.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                Intent intent = new Intent(AppContextProvider.getCurrentContext(), ReportSendTransferActivity.class);
                ArrayList<ResponseReportSendTransfer> sendTransfers = new ArrayList();
                sendTransfers.add(sendTransfer);
                intent.putExtra(Intent.EXTRA_SUBJECT, AppContextProvider.getAppContext().getString(R.string.details_share_action_send_transfer));
                // The print screen gets the same one-item list, but under "printReportAdapter",
                // along with the share heading as EXTRA_SUBJECT.
                intent.putParcelableArrayListExtra("printReportAdapter", sendTransfers);
                AppContextProvider.getCurrentContext().startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            }
        });
    }

}
