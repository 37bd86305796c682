/*
 * Adapter callbacks for the favorites list dialog. Deleting a row closes the dialog and asks the
 * view model for a Delete operation; once a non-null reply arrives, the row with that id is
 * removed from the local favorites table. Tapping a row passes it to the dialog's static listener
 * and closes the dialog.
 */
package ebs.apps.android.exchange.express.app.favorite;

import androidx.lifecycle.Observer;

import ebs.apps.android.exchange.express.adapter.app_adapter.FavoritesAdapter;
import ebs.apps.android.exchange.express.bean.EnumFavType;
import ebs.apps.android.exchange.express.data.dao.AppDatabase;
import ebs.apps.android.exchange.express.data.database.entity.FavoriteDb;

import app.util.ToastUtil;
public final class FavoriteItemListener implements FavoritesAdapter.AccountFavAdapterListener
    {
        public final FavoriteDialogFragment dialog;
        public FavoriteItemListener(FavoriteDialogFragment dialog)
        {
            this.dialog=dialog;
        }
        @Override
        public void onDeleteClicked(FavoriteDb favoriteDb) {

            dialog.dismiss();
            dialog.viewModel.request(favoriteDb,""+EnumFavType.FavOperationType.Delete.getValue()).observe(dialog.getActivity(), new Observer<String>()
            {
                @Override
                public void onChanged(String response)
                {

                    // Any non-null reply is treated as success; its content is not checked before
                    // the local row is deleted.
                    if (response != null)
                    {
                        try
                        {
                            AppDatabase.getInstanceDb(dialog.getContext()).getAccountFavDao().deleteByID(favoriteDb.getID());
                            ToastUtil.showToast("تمت العملية بنجاح");
                        }
                        catch (Exception e2)
                        {}

                    }

                }
            });

        }

        @Override
        public void onRowClicked(FavoriteDb favoriteDb) {

            // The listener is called before the dialog is dismissed. Because it is a static field,
            // it is shared by all dialog instances, so whichever listener was assigned last
            // receives the selection.
            FavoriteDialogFragment.listener.onFavoriteSelected(favoriteDb);
            dialog.dismiss();

        }


    }
