/*
 * Holds references to a welcome screen: a RecyclerView, a toolbar, a contact card with its text,
 * and print and share actions that are AppCompatTextView rather than buttons. The constructor
 * passes the root to ViewDataBinding with no observed variables and stores each view in a final
 * field.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class WelcomeBinding extends ViewDataBinding {
    public final AppCompatTextView printButton;
    public final AppCompatTextView shareButton;
    public final CardView contactLayout;
    public final RecyclerView recyclerView;
    public final Toolbar toolbar;
    public final AppCompatTextView contactText;

    public WelcomeBinding(Object bindingComponent, View root, AppCompatTextView printButton,
            AppCompatTextView shareButton, CardView contactLayout, RecyclerView recyclerView,
            Toolbar toolbar, AppCompatTextView contactText) {
        super(bindingComponent, root, 0);
        this.printButton = printButton;
        this.shareButton = shareButton;
        this.contactLayout = contactLayout;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
        this.contactText = contactText;
    }
}
