/*
 * Shows the stored favourites of one type in a filterable list, lets the user enter a new one in
 * an inline form, and replaces the list with the server's when asked. The static favType and
 * listener are shared by every instance, so each dialog reads whatever the last caller set. Rows
 * come from a Room query observed for the view's lifetime. The sync button goes through
 * FavoriteViewModel.request, and its reply is handed to FavoritesSyncCallback.
 */
package ebs.apps.android.exchange.express.app.favorite;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.databinding.FormBindingBase;
import app.dispatch.MessageCallbacks;
import app.model2.BaseDialogFragment;

import ebs.apps.android.exchange.express.R;
import ebs.apps.android.exchange.express.adapter.app_adapter.FavoritesAdapter;
import ebs.apps.android.exchange.express.app.login.LoginActivity;
import ebs.apps.android.exchange.express.bean.EnumFavType;
import ebs.apps.android.exchange.express.data.dao.AppDatabase;
import ebs.apps.android.exchange.express.data.database.entity.FavoriteDb;

import java.util.ArrayList;

/**
 * Favourites picker. Callers set the type and the listener before showing it; a picked row goes
 * to the listener. Rows can be added, deleted and synced with the server.
 */
public class FavoriteDialogFragment extends BaseDialogFragment<FavoriteViewModel, FormBindingBase> {
    /**
     * Read by initView and SyncClickListener, which call name() on it, so it must be non-null by
     * the time the view is built.
     */
    public static EnumFavType.FavType favType;
    public static OnFavoriteSelectedListener listener;
    public FavoritesAdapter adapter;

    public interface OnFavoriteSelectedListener {
        void onFavoriteSelected(FavoriteDb favorite);
    }

    @Override
    public int getLayoutId() {
        return R.layout.favorite_fragment;
    }

    @Override
    public void initView() {
        // The list starts empty; the Room observer below fills it each time the query emits.
        adapter = new FavoritesAdapter(getContext(), new ArrayList<>(), R.layout.row_account_search_list, new FavoriteItemListener(this));
        binding.favoritesList.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.favoritesList.setAdapter(adapter);
        // Observing with the view's lifecycle owner stops updates once the view is destroyed. Each
        // emission is copied into a new ArrayList before the adapter is refreshed.
        AppDatabase.getInstanceDb(getContext()).getAccountFavDao().getFavByType(favType.name()).observe(getViewLifecycleOwner(), list -> {
            adapter.refreshData(new ArrayList<>(list));
        });
        binding.searchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Filters on every edit, using the whole current text.
                adapter.filter(s.toString());
            }
        });
        // The list layout shows first; showAddForm swaps the two layouts so that exactly one of
        // them is visible.
        binding.addFormLayout.setVisibility(View.GONE);
        binding.newButton.setOnClickListener(v -> showAddForm(true));
        binding.cancelButton.setOnClickListener(v -> showAddForm(false));
        binding.saveButton.setOnClickListener(new AddFavoriteClickListener(this));
        binding.syncButton.setOnClickListener(new SyncClickListener(this));
        binding.closeButton.setOnClickListener(v -> dismiss());
        observeMessage(new MessageCallbacks(8, this), LoginActivity.class);
    }

    public void showAddForm(boolean show) {
        binding.addFormLayout.setVisibility(show ? View.VISIBLE : View.GONE);
        binding.listLayout.setVisibility(show ? View.GONE : View.VISIBLE);
    }

    // The view model comes from the host activity's Hilt factory.
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return requireActivity().getDefaultViewModelProviderFactory();
    }

    /**
     * Sync button: replaces the stored favourites of this type with the server's list.
     */
    public static final class SyncClickListener implements View.OnClickListener {
        public final FavoriteDialogFragment owner;

        public SyncClickListener(FavoriteDialogFragment owner) {
            this.owner = owner;
        }

        @Override
        public void onClick(View view) {
            // Only the type is set, so the other request fields carry whatever a new FavoriteDb
            // holds.
            FavoriteDb favorite = new FavoriteDb();
            favorite.setType(favType.name());
            // The reply is observed with the view's lifecycle, so nothing is delivered once the
            // view is gone.
            owner.viewModel.request(favorite, FavoriteViewModel.SYNC).observe(owner.getViewLifecycleOwner(), new FavoritesSyncCallback(this));
        }
    }
}
