/*
 * Binds account-to-account transfer report records into the shared report row layout, with both
 * share and print actions. refreshData replaces or clears the list held by BindingAdapter and
 * redraws all rows. bindViewDatas fills one row from its record. Share sends the record number,
 * formatted amount with currency, source and target accounts, and date as plain text through a
 * chooser. Print passes the single record to the transfer receipt activity.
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
import ebs.apps.android.exchange.express.app.transfer2account.ReportTransfer2AccountActivity;
import ebs.apps.android.exchange.express.bean.new_bean.ResponseReportTransfer2Account;
import ebs.apps.android.exchange.express.utils.util.ArabicLiteralNumberParser;
import ebs.apps.android.exchange.express.utils.util.OnSingleClickListener;

import java.util.ArrayList;
import java.util.List;

import app.util.AppContextProvider;
public class ReportTransfer2AccountAdapter extends BindingAdapter<ResponseReportTransfer2Account, ReportItemBinding> {

    public ReportTransfer2AccountAdapter(Context context, List<ResponseReportTransfer2Account> listData, int itemLayoutId) {
        super(context, listData, itemLayoutId);
    }


    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void refreshData(List<ResponseReportTransfer2Account> listData) {

        // A null list clears the held list instead of replacing it, and then every row is redrawn.
        if (listData != null) {
            setListData(listData);
        } else {
            getListData().clear();
        }
        notifyDataSetChanged();
    }

    @Override
    public void bindViewDatas(BindingHolder<ReportItemBinding> holder, final ResponseReportTransfer2Account item, int position) {

        holder.getBinding().setItem(item);
        holder.getBinding().executePendingBindings();

        holder.getBinding().dateText.setText(String.valueOf(item.getTheDate()).replace("T00:00:00", ""));
        // getNumber is converted to text first; passed as a bare number, setText would not show it
        // as digits.
        holder.getBinding().numberText.setText((String.valueOf(item.getNumber())));
        // The row shows the amount exactly as returned, between # marks. The words line always
        // uses the same Arabic prefix, whatever the sign of the amount.
        holder.getBinding().amountText.setText("#" + item.getAmount() + "#");
        holder.getBinding().amountWordsText.setText("عليكم مبلغ " + ArabicLiteralNumberParser.literalValueOf(item.getAmount()) + " " + (item.getCurrencyName()));
        // The name slot shows only the target account; the source account appears only in the
        // shared text.
        holder.getBinding().nameText.setText(item.getToAccount());
        holder.getBinding().serviceText.setVisibility(View.GONE);
        holder.getBinding().notesText.setVisibility(View.GONE);
        holder.getBinding().extraActionView.setVisibility(View.GONE);
        holder.getBinding().moreActionView.setVisibility(View.GONE);

        holder.getBinding().shareButton.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {

                long number = item.getNumber();
                String amount = AmountFormatHelper.formatAmount(item.getAmount());
                String currencyName = item.getCurrencyName();
                String from = item.getFromAccount();
                String to = item.getToAccount();
                // The date is trimmed of its T00:00:00 suffix as in the row, so both show the same
                // value.
                String date = String.valueOf(item.getTheDate()).replace("T00:00:00", "");


                Intent shareIntent = new Intent();
                shareIntent.setAction(Intent.ACTION_SEND);
                shareIntent.setType("text/plain");
                shareIntent.putExtra(Intent.EXTRA_SUBJECT, AppContextProvider.getContext().getString(R.string.shareTitle));
                // Each field sits on its own line under an Arabic label, ending with a blank line.
                shareIntent.putExtra(Intent.EXTRA_TEXT, "\n" + "رقم السند:" + number + "\n" + "المبلغ:" + amount + " " + currencyName + "\n" + "من حساب:" + from
                        + "\n" + "إلى حساب:" + to + "\n"+"التاريخ: "+ date + "\n\n");
                shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // The chooser title and the subject both come from the shareTitle string resource
                // through the app-wide context.
                final Intent chooser = Intent.createChooser(shareIntent, AppContextProvider.getContext().getString(R.string.shareTitle));
                chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                AppContextProvider.getActivity().startActivity(chooser);
            }
        });

        holder.getBinding().printButton.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {

                Intent intent = new Intent(AppContextProvider.getActivity(), ReportTransfer2AccountActivity.class);
                List<ResponseReportTransfer2Account> printList = new ArrayList<>();
                // Only the tapped record is wrapped in a one-element ArrayList under
                // printReportAdapter, which is why the cast below holds. The receipt activity also
                // receives the share title as its subject.
                printList.add(item);
                intent.putExtra(Intent.EXTRA_SUBJECT, AppContextProvider.getContext().getString(R.string.shareTitle));
                intent.putParcelableArrayListExtra("printReportAdapter", (ArrayList<? extends Parcelable>) printList);
                AppContextProvider.getActivity().startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            }
        });
    }
}
