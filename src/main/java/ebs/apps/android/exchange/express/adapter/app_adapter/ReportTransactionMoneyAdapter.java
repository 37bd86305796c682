/*
 * Binds money-transaction report records into the shared report row layout; the sign of the amount
 * decides the wording, and print is the only action. refreshData replaces or clears the list held
 * by BindingAdapter and redraws every row. bindViewDatas fills one row, and its print button
 * passes the single record to the transaction receipt activity.
 */
package ebs.apps.android.exchange.express.adapter.app_adapter;

import app.databinding.ReportItemBinding;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;
import android.view.View;

import ebs.apps.android.exchange.express.R;
import ebs.apps.android.exchange.express.adapter.BindingAdapter;
import ebs.apps.android.exchange.express.adapter.BindingHolder;
import ebs.apps.android.exchange.express.app.reports.AmountFormatHelper;
import ebs.apps.android.exchange.express.app.transaction_money.ReportTransactionMoneyActivity;
import ebs.apps.android.exchange.express.bean.new_bean.ResponseReportTransactionMoney;
import ebs.apps.android.exchange.express.utils.util.ArabicLiteralNumberParser;
import ebs.apps.android.exchange.express.utils.util.OnSingleClickListener;

import java.util.ArrayList;
import java.util.List;

import app.util.AppContextProvider;
public class ReportTransactionMoneyAdapter extends BindingAdapter<ResponseReportTransactionMoney, ReportItemBinding> {

    public ReportTransactionMoneyAdapter(Context context, List<ResponseReportTransactionMoney> listData, int itemLayoutId) {
        super(context, listData, itemLayoutId);
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void refreshData(List<ResponseReportTransactionMoney> listData) {

        // Null input clears the held list instead of replacing it.
        if (listData != null) {
            setListData(listData);
        } else {
            getListData().clear();
        }
        notifyDataSetChanged();
    }

    @Override
    public void bindViewDatas(BindingHolder<ReportItemBinding> holder, final ResponseReportTransactionMoney item, int position) {
        holder.getBinding().setItem(item);
        holder.getBinding().executePendingBindings();

        holder.getBinding().dateText.setText(String.valueOf(item.getTheDate()).replace("T00:00:00", ""));
        // The number slot shows the document name rather than a numeric ID.
        holder.getBinding().numberText.setText(String.valueOf(item.getDocumentName()));
        // Only the magnitude is shown: -1500 and 1500 both appear as the formatted 1500 between #
        // marks, and the sign is carried by the words line instead.
        holder.getBinding().amountText.setText("# " +AmountFormatHelper.formatAmount(Math.abs(item.getAmount())) +" #");


        // A positive amount gets the first Arabic prefix, while zero and any negative amount get
        // the second. Both spell the absolute value through ArabicLiteralNumberParser and append
        // the currency name.
        if (item.getAmount() > 0)
            holder.getBinding().amountWordsText.setText("لكم مبلغ " + ArabicLiteralNumberParser.literalValueOf(Math.abs(item.getAmount())) + " " + (item.getCurrencyName()));
        else
            holder.getBinding().amountWordsText.setText(" عليكم مبلغ " + ArabicLiteralNumberParser.literalValueOf((Math.abs(item.getAmount()))) + " " + (item.getCurrencyName()));
        holder.getBinding().nameText.setVisibility(View.GONE);
        holder.getBinding().serviceText.setVisibility(View.GONE);
        // Name and service are hidden and the notes line shows the record's notes. Share and both
        // action views are hidden too.
        holder.getBinding().notesText.setText(item.getNotes());


        holder.getBinding().shareButton.setVisibility(View.GONE);

        holder.getBinding().extraActionView.setVisibility(View.GONE);
        holder.getBinding().moreActionView.setVisibility(View.GONE);



        holder.getBinding().printButton.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                Intent intent = new Intent(AppContextProvider.getActivity(), ReportTransactionMoneyActivity.class);
                // Only the tapped record goes into a one-element ArrayList under
                // printReportAdapter, matching the list the receipt activity reads.
                List<ResponseReportTransactionMoney> printList = new ArrayList<>();
                printList.add(item);
                intent.putExtra(Intent.EXTRA_SUBJECT, AppContextProvider.getContext().getString(R.string.shareTitle));
                intent.putParcelableArrayListExtra("printReportAdapter", (ArrayList<? extends Parcelable>) printList);
                AppContextProvider.getActivity().startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            }
        });
    }




}
