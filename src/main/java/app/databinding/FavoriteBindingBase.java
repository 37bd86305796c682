/*
 * Binds one favorite row, made of a name view, a data view and a delete button, and adds a setter
 * that hands a FavoriteDb to the data-binding variable system.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import ebs.apps.android.exchange.express.BR;
import ebs.apps.android.exchange.express.data.database.entity.FavoriteDb;

public abstract class FavoriteBindingBase extends ViewDataBinding {
    public final Button deleteView;
    public final TextView nameView;
    public final TextView dataView;

    public FavoriteBindingBase(Object bindingComponent, View root, Button deleteView, TextView nameView,
            TextView dataView) {
        super(bindingComponent, root, 0);
        this.deleteView = deleteView;
        this.nameView = nameView;
        this.dataView = dataView;
    }

    public FavoriteDb favorite;

    /**
     * Routes the value through setVariable under the BR.data id, so the concrete binding's
     * setVariable decides how the views change.
     */
    public void setData(FavoriteDb favorite) {
        setVariable(BR.data, favorite);
    }
}
