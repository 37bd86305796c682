/*
 * Binds each spent-transfer report record into the shared report row layout and wires its share
 * and print buttons. The base BindingAdapter holds the list: refreshData swaps or empties it and
 * redraws every row, and bindViewDatas fills one row's views from its record. Share builds a
 * plain-text intent with the receiver and formatted amount and shows it through a chooser. Print
 * hands the single record to the receipt activity as a parcelable list extra.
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
import ebs.apps.android.exchange.express.app.spent_transfer.ReportSanadSpentTransferActivity;
import ebs.apps.android.exchange.express.bean.new_bean.ResponseReportSpentTransfer;
import ebs.apps.android.exchange.express.utils.util.ArabicLiteralNumberParser;
import ebs.apps.android.exchange.express.utils.util.OnSingleClickListener;

import java.util.ArrayList;
import java.util.List;

import app.util.AppContextProvider;
public class ReportSpentTransferAdapter extends BindingAdapter<ResponseReportSpentTransfer, ReportItemBinding> {


    public ReportSpentTransferAdapter(Context context, List<ResponseReportSpentTransfer> listData, int itemLayoutId) {
        super(context, listData, itemLayoutId);
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void refreshData(List<ResponseReportSpentTransfer> listData) {

        // A null list empties the list the adapter already holds instead of storing null. Either
        // way every row is then redrawn.
        if (listData != null) {
            setListData(listData);
        } else {
            getListData().clear();
        }
        notifyDataSetChanged();
    }

    @Override
    public void bindViewDatas(BindingHolder<ReportItemBinding> holder, final ResponseReportSpentTransfer item, int position) {

        // The item variable is set and pending bindings run at once, so any layout expressions
        // settle first and the explicit setText calls below win on views that both touch.
        holder.getBinding().setItem(item);
        holder.getBinding().executePendingBindings();

        // A date ending in T00:00:00 shows only its date part; any other time suffix is left
        // unchanged.
        holder.getBinding().dateText.setText(String.valueOf(item.getTheDate()).replace("T00:00:00", ""));
        holder.getBinding().nameText.setText((item.getReceiverName()));
        holder.getBinding().numberText.setText(String.valueOf(item.getPublicNumber()));
        // The formatted amount is framed by # marks. The words line below shows
        // ArabicLiteralNumberParser's literal form of the amount followed by the currency name.
        holder.getBinding().amountText.setText("#" + AmountFormatHelper.formatAmount(item.getAmount()) + "#");
        holder.getBinding().amountWordsText.setText(ArabicLiteralNumberParser.literalValueOf(item.getAmount()) + " " + (item.getCurrencyName()));
        // This row type hides the service, notes and extra action views of the shared layout;
        // moreActionView is hidden further down.
        holder.getBinding().serviceText.setVisibility(View.GONE);
        holder.getBinding().notesText.setVisibility(View.GONE);
        holder.getBinding().extraActionView.setVisibility(View.GONE);


        holder.getBinding().shareButton.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {

                String receiverName = item.getReceiverName();
                String amount = AmountFormatHelper.formatAmount(item.getAmount());
                String currencyName = item.getCurrencyName();

                Intent shareIntent = new Intent();
                shareIntent.setAction(Intent.ACTION_SEND);
                shareIntent.setType("text/plain");
                shareIntent.putExtra(Intent.EXTRA_SUBJECT, AppContextProvider.getContext().getString(R.string.shareTitle));
                // The shared text puts the receiver and the amount with its currency on separate
                // lines under Arabic labels.
                shareIntent.putExtra(Intent.EXTRA_TEXT, "\n" + "المستلم:" + receiverName + "\n" + "المبلغ:" + amount + " " + currencyName + "\n\n");
                shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                final Intent chooser = Intent.createChooser(shareIntent, AppContextProvider.getContext().getString(R.string.shareTitle));
                chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                AppContextProvider.getActivity().startActivity(chooser);
            }
        });


        holder.getBinding().moreActionView.setVisibility(View.GONE);


        holder.getBinding().printButton.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {

                Intent intent = new Intent(AppContextProvider.getActivity(), ReportSanadSpentTransferActivity.class);
                // The print screen reads a list, so only the tapped record is wrapped in a
                // one-element list under the printReportAdapter key. The cast to ArrayList holds
                // because printList is created as an ArrayList just above.
                List<ResponseReportSpentTransfer> printList = new ArrayList<>();
                printList.add(item);
                intent.putExtra(Intent.EXTRA_SUBJECT, AppContextProvider.getContext().getString(R.string.shareTitle));
                intent.putParcelableArrayListExtra("printReportAdapter", (ArrayList<? extends Parcelable>) printList);
                AppContextProvider.getActivity().startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            }
        });
    }

}
