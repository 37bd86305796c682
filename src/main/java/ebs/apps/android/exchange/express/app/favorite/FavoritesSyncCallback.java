/*
 * Receives the server's favorites list as a string, unwraps the quoted and escaped JSON and parses
 * it with Gson into ResponseFavorites objects. It then replaces the local favorites table with
 * those entries row by row and shows a toast. The database is reached through the owner of the
 * SyncClickListener that created this callback.
 */
package ebs.apps.android.exchange.express.app.favorite;

import androidx.lifecycle.Observer;

import ebs.apps.android.exchange.express.bean.new_bean.ResponseFavorites;
import ebs.apps.android.exchange.express.data.dao.AppDatabase;
import ebs.apps.android.exchange.express.data.database.entity.FavoriteDb;

import java.util.ArrayList;

import app.json.JsonBuilder;
import com.google.gson.reflect.TypeToken;
import app.util.ToastUtil;
public final class FavoritesSyncCallback implements Observer<String>
{
    public final FavoriteDialogFragment.SyncClickListener fragment;

    public FavoritesSyncCallback(FavoriteDialogFragment.SyncClickListener fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(String s)
    {
        if(s!=null)
        {
            // Example: the quoted text "[{\"ID\":1}]" loses its leading quote here, its trailing
            // quote on the next step and its backslashes after that, ending as [{"ID":1}].
            String temp = s.replace("\"[{", "[{");

            temp = temp.replace("}]\"", "}]");

            temp = temp.replace("\\", "");
            // Empty text, "[]" and anything shorter than 6 characters are ignored, and the local
            // table is left untouched.
            if (!temp.isEmpty() && !temp.equals("[]") && temp.length() >= 6)
            {

                TypeToken<ArrayList<ResponseFavorites>> listTH = new TypeToken<ArrayList<ResponseFavorites>>(){};
                ArrayList<ResponseFavorites> list=new JsonBuilder().fromJson(temp,listTH.getType());
                // Local rows are cleared only when the parsed list has entries, so an empty result
                // keeps existing favorites. Clearing before the inserts leaves the table holding
                // just the server's entries.
                if(!list.isEmpty())
                {
                    AppDatabase.getInstanceDb(fragment .owner.getContext()).getAccountFavDao().deleteAccountFav();
                }
                for (ResponseFavorites bean : list)
                {
                    FavoriteDb db = new FavoriteDb();
                    db.setID(bean.getID());
                    db.setName(bean.getName());
                    db.setData(bean.getData());
                    db.setType(bean.getType());

                    // Null notes are stored as an empty string.
                    db.setNotes(bean.getNotes()!=null?bean.getNotes():"");
                    AppDatabase.getInstanceDb(fragment .owner.getContext()).getAccountFavDao().addFav(db);


                }
                ToastUtil.showToast("تمت مزامنة المفضلة");



            }


        }

    }


}
