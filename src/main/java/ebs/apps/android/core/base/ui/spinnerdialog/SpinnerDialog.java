/*
 * Builds a dialog with a title, a search box, a close button and a list of strings, and reports a
 * tapped item to an OnSpinnerItemClick. Set the items, listener, cancellable and showKeyboard
 * fields first, because showSpinnerDialog reads them when it builds the dialog. Each show inflates
 * a new view and a new adapter, and stores the new dialog in alertDialog. closeSpinnerDialog
 * dismisses whichever dialog was stored last.
 */
package ebs.apps.android.core.base.ui.spinnerdialog;

import android.app.Activity;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import ebs.apps.android.core.base.R;

import java.util.List;

/**
 * A searchable list dialog: typing filters the items, a tap reports the item and its position in
 * the full list to the bound OnSpinnerItemClick.
 */
public class SpinnerDialog {
    public final Activity context;
    /**
     * Read again on every showSpinnerDialog, and read by the click handler at tap time to turn a
     * filtered position into a full-list position.
     */
    public List<String> items;
    public final String title;
    public final int titleColor;
    public OnSpinnerItemClick onSpinnerItemClick;
    /**
     * Controls two things together: whether the back key cancels the dialog and whether a touch
     * outside it closes it.
     */
    public boolean cancellable;
    public boolean showKeyboard;
    /**
     * Null until the first show. Each later show replaces it with the newly built dialog.
     */
    public AlertDialog alertDialog;

    public SpinnerDialog(Activity context, List<String> items, String title) {
        // A titleColor of 0 keeps the colour the layout gives the title.
        this(context, items, title, 0);
    }

    public SpinnerDialog(Activity context, List<String> items, String title, int titleColor) {
        this.context = context;
        this.items = items;
        this.title = title;
        this.titleColor = titleColor;
    }

    public void bindOnSpinnerListener(OnSpinnerItemClick onSpinnerItemClick) {
        this.onSpinnerItemClick = onSpinnerItemClick;
    }

    /** Replaces the list shown the next time the dialog opens. */
    public void setItems(List<String> items) {
        this.items = items;
    }

    public void setCancellable(boolean cancellable) {
        this.cancellable = cancellable;
    }

    public void setShowKeyboard(boolean showKeyboard) {
        this.showKeyboard = showKeyboard;
    }

    public void showSpinnerDialog() {
        View view = context.getLayoutInflater().inflate(R.layout.spinner_dialog, null);
        TextView titleView = view.findViewById(R.id.spinnerTitle);
        titleView.setText(title);
        // titleColor is a colour resource id, resolved through ContextCompat. The check skips it
        // when it is 0.
        if (titleColor != 0) titleView.setTextColor(ContextCompat.getColor(context, titleColor));
        ListView listView = view.findViewById(R.id.spinnerList);
        EditText searchBox = view.findViewById(R.id.spinnerSearch);
        // Typing filters what the adapter shows, so adapter positions stop matching positions in
        // items once a filter is applied.
        ArrayAdapter<String> adapter = new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, items);
        listView.setAdapter(adapter);
        alertDialog = new AlertDialog.Builder(context).setView(view).setCancelable(cancellable).create();
        if (!showKeyboard) {
            // The soft keyboard stays hidden when the dialog opens unless showKeyboard was set.
            alertDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        }
        listView.setOnItemClickListener((parent, itemView, position, id) -> {
            // adapter.getItem returns the item from the filtered view, not from index `position`
            // of items.
            String item = adapter.getItem(position);
            // indexOf returns the first equal string, so with duplicates such as ["A","B","A"],
            // tapping the second "A" reports 0. The dialog is dismissed even when no listener is
            // bound.
            if (onSpinnerItemClick != null) onSpinnerItemClick.onClick(item, items.indexOf(item));
            alertDialog.dismiss();
        });
        searchBox.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Hands the text to ArrayAdapter's own filter, which recomputes the visible items
                // and refreshes the list after each edit.
                adapter.getFilter().filter(s.toString());
            }
        });
        // The close button dismisses the dialog whatever cancellable is set to.
        view.findViewById(R.id.spinnerClose).setOnClickListener(v -> alertDialog.dismiss());
        alertDialog.setCanceledOnTouchOutside(cancellable);
        alertDialog.show();
    }

    /**
     * Second name for showSpinnerDialog; it behaves the same.
     */
    public void showSpinerDialog() {
        showSpinnerDialog();
    }

    public void closeSpinnerDialog() {
        // The null check covers calls made before the dialog has ever been shown.
        if (alertDialog != null) alertDialog.dismiss();
    }
}
