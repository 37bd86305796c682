/*
 * Opens the favourites dialog for transfer-type entries and copies the chosen favourite into the
 * receiver phone and name fields of the send-transfer form.
 */
package ebs.apps.android.exchange.express.app.send_transfer;

import android.view.View;

import ebs.apps.android.exchange.express.app.favorite.FavoriteDialogFragment;
import ebs.apps.android.exchange.express.bean.EnumFavType;
import ebs.apps.android.exchange.express.data.database.entity.FavoriteDb;

public final class FavoriteClickListener implements View.OnClickListener {

    public final SendTransferActivity activity;

    public FavoriteClickListener(SendTransferActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        EnumFavType.FavType type = EnumFavType.FavType.Transfer;
        // Fills the receiver fields with the chosen favorite
        FavoriteDialogFragment.listener = new FavoriteDialogFragment.OnFavoriteSelectedListener() {
            @Override
            public final void onFavoriteSelected(FavoriteDb db) {
                activity.binding.receiverPhoneText.setText(db.getData());
                activity.binding.receiverNameText.setText(db.getName());
            }
        };
        // The listener and the type are static fields of the fragment. They are set before it is
        // created and opened, and they stay in place until the next assignment.
        FavoriteDialogFragment.favType = type;
        FavoriteDialogFragment fragment = new FavoriteDialogFragment();
        activity.openScreen(fragment);
    }
}
