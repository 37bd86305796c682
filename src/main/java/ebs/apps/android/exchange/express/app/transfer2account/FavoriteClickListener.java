/*
 * Opens the favorites dialog for the SimpleTies type and, when a favorite is picked, writes its
 * data into the account number field.
 */
package ebs.apps.android.exchange.express.app.transfer2account;

import android.view.View;

import ebs.apps.android.exchange.express.app.favorite.FavoriteDialogFragment;
import ebs.apps.android.exchange.express.bean.EnumFavType;
import ebs.apps.android.exchange.express.data.database.entity.FavoriteDb;

public final class FavoriteClickListener implements View.OnClickListener {
    public final Transfer2AccountActivity activity;

    public FavoriteClickListener(Transfer2AccountActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        EnumFavType.FavType type = EnumFavType.FavType.SimpleTies;

        // The listener and the type are passed through static fields of FavoriteDialogFragment
        // rather than through arguments. Each tap overwrites what an earlier tap set, and both are
        // assigned before the dialog is built and opened.
        FavoriteDialogFragment.listener = new FavoriteDialogFragment.OnFavoriteSelectedListener() {
            @Override
            public void onFavoriteSelected(FavoriteDb obj) {
                activity.binding.accountNumber.setText(obj.getData());
            }
        };
        FavoriteDialogFragment.favType = type;
        FavoriteDialogFragment dialog = new FavoriteDialogFragment();

        activity.openScreen(dialog);
    }
}
