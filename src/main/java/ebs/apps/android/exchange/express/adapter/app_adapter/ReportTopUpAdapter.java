/*
 * Binds top-up report records into the shared report row layout, showing subscriber number,
 * service and amount, with share as the only action. refreshData replaces or clears the list held
 * by BindingAdapter and redraws all rows. bindViewDatas fills one row and attaches a share
 * listener that sends the subscriber number, formatted amount and date as plain text through a
 * chooser.
 */
package ebs.apps.android.exchange.express.adapter.app_adapter;

import app.databinding.ReportItemBinding;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import ebs.apps.android.exchange.express.R;
import ebs.apps.android.exchange.express.adapter.BindingAdapter;
import ebs.apps.android.exchange.express.adapter.BindingHolder;
import ebs.apps.android.exchange.express.app.reports.AmountFormatHelper;
import ebs.apps.android.exchange.express.bean.new_bean.ResponseReportTopUp;
import ebs.apps.android.exchange.express.utils.util.ArabicLiteralNumberParser;
import ebs.apps.android.exchange.express.utils.util.OnSingleClickListener;

import java.util.List;

import app.util.AppContextProvider;
public class ReportTopUpAdapter extends BindingAdapter<ResponseReportTopUp, ReportItemBinding> {

    public ReportTopUpAdapter(Context context, List<ResponseReportTopUp> listData, int itemLayoutId) {
        super(context, listData, itemLayoutId);
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void refreshData(List<ResponseReportTopUp> listData) {

        // Null input clears the current list rather than storing null, and every row is redrawn in
        // both cases.
        if (listData != null) {
            setListData(listData);
        } else {
            getListData().clear();
        }
        notifyDataSetChanged();
    }

    @Override
    public void bindViewDatas(BindingHolder<ReportItemBinding> holder, final ResponseReportTopUp item, int position) {
        holder.getBinding().setItem(item);
        holder.getBinding().executePendingBindings();

        holder.getBinding().dateText.setText(String.valueOf(item.getTheDate()).replace("T00:00:00", ""));
        // Here the name slot carries the subscriber number, and the number slot carries the record
        // ID.
        holder.getBinding().nameText.setText(item.getSubscriberNumber());
        holder.getBinding().numberText.setText(String.valueOf(item.getID()));
        // The row prints the amount exactly as getAmount returns it, between # marks.
        // AmountFormatHelper is applied only in the share text below, and the words line adds no
        // currency name.
        holder.getBinding().amountText.setText("#" +item.getAmount()+ "#");
        holder.getBinding().amountWordsText.setText(ArabicLiteralNumberParser.literalValueOf(item.getAmount()));
        // The service line gets an Arabic label prefix. Print, notes and both action views are
        // hidden, so share is the only button left.
        holder.getBinding().serviceText.setText("الخدمة : " + (item.getServiceName()));
        holder.getBinding().notesText.setVisibility(View.GONE);
        holder.getBinding().printButton.setVisibility(View.GONE);
        holder.getBinding().extraActionView.setVisibility(View.GONE);
        holder.getBinding().moreActionView.setVisibility(View.GONE);


        holder.getBinding().shareButton.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {

                String phone = item.getSubscriberNumber();
                String amount = AmountFormatHelper.formatAmount(item.getAmount());
                // The date is trimmed of its T00:00:00 suffix the same way as in the row.
                String date = String.valueOf(item.getTheDate()).replace("T00:00:00", "");

                Intent shareIntent = new Intent();
                shareIntent.setAction(Intent.ACTION_SEND);
                shareIntent.setType("text/plain");
                shareIntent.putExtra(Intent.EXTRA_SUBJECT, AppContextProvider.getContext().getString(R.string.shareTitle));
                // Number, amount and date sit on separate lines under Arabic labels; no currency
                // name follows the amount.
                shareIntent.putExtra(Intent.EXTRA_TEXT, "\n" +"الرقم:" + phone + "\n" + "المبلغ:" + amount + " " + "\n"+"التاريخ: "+ date + "\n\n");
                shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                final Intent chooser = Intent.createChooser(shareIntent, AppContextProvider.getContext().getString(R.string.shareTitle));
                chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                AppContextProvider.getActivity().startActivity(chooser);
            }
        });
    }


}
