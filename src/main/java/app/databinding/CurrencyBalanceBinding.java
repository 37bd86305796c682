/*
 * Base binding for a currency card with a checkbox toggle and a name label. It also carries a
 * currency entity and a Context for use by the bound layout.
 */
package app.databinding;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import ebs.apps.android.exchange.express.BR;
import ebs.apps.android.exchange.express.data.database.entity.CurrencyDb;

public abstract class CurrencyBalanceBinding extends ViewDataBinding {
    public final MaterialCardView cardView;
    public final CheckBox toggle;
    public final TextView nameView;

    public CurrencyBalanceBinding(Object bindingComponent, View root, MaterialCardView cardView,
            CheckBox toggle, TextView nameView) {
        super(bindingComponent, root, 0);
        this.cardView = cardView;
        this.toggle = toggle;
        this.nameView = nameView;
    }

    public CurrencyDb currency;

    public void setData(CurrencyDb currency) {
        // Routes through setVariable under BR.data, which this abstract class leaves to its
        // subclass; the boolean that call returns is discarded.
        setVariable(BR.data, currency);
    }

    public Context context;

    public void setContext(Context context) {
        // A plain field write: no rebind is requested, so views that are already bound do not
        // refresh.
        this.context = context;
    }
}
