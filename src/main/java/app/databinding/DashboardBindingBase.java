/*
 * Base binding for a screen with a toolbar and several groups of views. It has search, pay and
 * branch-select buttons; summary and details cards; result and form layouts; amount, notes and
 * number inputs; a branch label; and texts for contract number, name, customer type, year, month,
 * branch number and amount owed. A subclass resolves all nineteen views and passes them in. This
 * class only keeps the references and observes no fields, so filling the texts and switching
 * layouts is up to the code that holds the binding.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public abstract class DashboardBindingBase extends ViewDataBinding {
    public final MaterialButton searchButton;
    public final MaterialButton payButton;
    public final MaterialButton branchSelectButton;
    public final CardView summaryLayout;
    public final CardView detailsLayout;
    public final RelativeLayout resultLayout;
    public final LinearLayout formLayout;
    public final Toolbar toolbar;
    public final AppCompatEditText amountEditText;
    public final AppCompatTextView branchTextView;
    public final MaterialTextView contractNoText;
    public final MaterialTextView nameText;
    public final MaterialTextView customerTypeText;
    public final MaterialTextView yearText;
    public final MaterialTextView monthText;
    public final MaterialTextView branchNoText;
    public final MaterialTextView amountOwedText;
    public final AppCompatEditText notesEditText;
    public final AppCompatEditText numberView;

    /**
     * Nineteen views come in by position, many of them MaterialTextView or AppCompatEditText.
     * Swapping two of the same type compiles but shows data in the wrong place, so subclasses must
     * keep this order.
     */
    public DashboardBindingBase(Object bindingComponent, View root, MaterialButton searchButton,
            MaterialButton payButton, MaterialButton branchSelectButton, CardView summaryLayout,
            CardView detailsLayout, RelativeLayout resultLayout, LinearLayout formLayout, Toolbar toolbar,
            AppCompatEditText amountEditText, AppCompatTextView branchTextView,
            MaterialTextView contractNoText, MaterialTextView nameText, MaterialTextView customerTypeText,
            MaterialTextView yearText, MaterialTextView monthText, MaterialTextView branchNoText,
            MaterialTextView amountOwedText, AppCompatEditText notesEditText, AppCompatEditText numberView) {
        // Zero observed fields, so changes to data objects never trigger a rebind through this
        // class.
        super(bindingComponent, root, 0);
        this.searchButton = searchButton;
        this.payButton = payButton;
        this.branchSelectButton = branchSelectButton;
        this.summaryLayout = summaryLayout;
        this.detailsLayout = detailsLayout;
        this.resultLayout = resultLayout;
        this.formLayout = formLayout;
        this.toolbar = toolbar;
        this.amountEditText = amountEditText;
        this.branchTextView = branchTextView;
        this.contractNoText = contractNoText;
        this.nameText = nameText;
        this.customerTypeText = customerTypeText;
        this.yearText = yearText;
        this.monthText = monthText;
        this.branchNoText = branchNoText;
        this.amountOwedText = amountOwedText;
        this.notesEditText = notesEditText;
        this.numberView = numberView;
    }
}
