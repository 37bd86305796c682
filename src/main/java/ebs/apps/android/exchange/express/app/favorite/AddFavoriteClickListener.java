/*
 * Click handler for the add-favorite dialog. If the data field is filled, it closes the dialog,
 * builds a FavoriteDb from the name and data inputs and the dialog's static favType, and sends it
 * to the view model as an Add operation. When the server reply arrives, the id is extracted from
 * its text and set on the entity, and the entity is saved to the local favorites table, so the
 * local row carries the id from that reply.
 */
package ebs.apps.android.exchange.express.app.favorite;

import android.text.Editable;
import android.view.View;

import androidx.lifecycle.Observer;

import ebs.apps.android.exchange.express.R;
import ebs.apps.android.exchange.express.bean.EnumFavType;
import ebs.apps.android.exchange.express.data.dao.AppDatabase;
import ebs.apps.android.exchange.express.data.database.entity.FavoriteDb;

import java.util.Objects;

import app.util.ToastUtil;
public final class AddFavoriteClickListener implements View.OnClickListener
    {
        public final FavoriteDialogFragment dialog;




        public AddFavoriteClickListener(FavoriteDialogFragment dialog) {
            this.dialog=dialog;
        }




        @Override
        public void onClick(View v) {
            CharSequence text= dialog.binding.dataInput.getText();
            // Only the data field is required; an empty name is accepted, but a null Editable from
            // nameInput throws at requireNonNull.
            if(text!=null&&text.length()!=0)
            {
                dialog.dismiss();

                FavoriteDb favoriteDb=new FavoriteDb();

                Editable editable=dialog.binding.nameInput.getText();
                Objects.requireNonNull(editable);
                favoriteDb.setName(editable.toString());
                favoriteDb.setData(dialog.binding.dataInput.getText().toString());

                favoriteDb.setType(FavoriteDialogFragment.favType.name());

                // The operation type is sent as a string built from the enum's numeric value.
                dialog.viewModel.request(favoriteDb,""+EnumFavType.FavOperationType.Add.getValue()).observe(dialog.getActivity(), new Observer<String>()
                {
                    @Override
                    public void onChanged(String response)
                    {

                        if (response != null)
                        {
                            // Strips the reply down to the bare id. For example,
                            // [{\"Result\":\"42\"}] first loses \"}], leaving [{\"Result\":\"42,
                            // then becomes [{Result:42 and, after the remaining removals, 42. The
                            // escaped \"}] suffix has to be removed before the lone \" is.
                            String temp = response.replace("\\\"}]", "");
                            temp = temp.replace("\\\"", "");
                            temp = temp.replace("Result", "");
                            temp = temp.replace("{", "");
                            temp = temp.replace("[", "");
                            temp = temp.replace("\\", "");
                            temp = temp.replace("\"", "");
                            temp = temp.replace(":", "");

                            // If the remaining text is not a plain number, parseLong throws and
                            // the catch skips both the local insert and the toast.
                            try
                            {
                                long ID=Long.parseLong(temp);
                                favoriteDb.setID(ID);
                                AppDatabase.getInstanceDb(dialog.getContext()).getAccountFavDao().addFav(favoriteDb);
                                ToastUtil.showToast("تمت الاضافة بنجاح");
                            }
                            catch (Exception e2)
                            {}

                        }

                    }
                });

            }
            else dialog.binding.dataInput.setError(dialog.getString(R.string.field_required));
        }


    }
