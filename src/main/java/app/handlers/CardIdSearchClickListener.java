/*
 * Points the registration screen's shared search box at the card-id type list and shows it.
 */
package app.handlers;

import android.view.View;

import ebs.apps.android.exchange.express.R;
import ebs.apps.android.exchange.express.adapter.app_adapter.SearchingTypeEnum;
import ebs.apps.android.exchange.express.app.register.RegisterNewAccountActivity;
import ebs.apps.android.exchange.express.utils.util.OnSingleClickListener;

public final class CardIdSearchClickListener extends OnSingleClickListener  {

	public final RegisterNewAccountActivity activity;

	public CardIdSearchClickListener(
			RegisterNewAccountActivity activity
	) {
		super();
		this.activity = activity;
	}

	@Override
	public final void onSingleClick(View view) {
		// Same sequence as the activity-type listener, with the card-id constant, hint and list;
		// the box again ends up disabled after focus is requested.
		activity.searchType = SearchingTypeEnum.SearchingType.CardIDList.name();
		activity.searchEditText.setHint(activity.getResources().getString(R.string.register_account_search_text_hint));
		activity.searchEditText.requestFocus();
		activity.searchEditText.setEnabled(false);
		RegisterNewAccountActivity.showSearchResults(activity, activity.cardIdTypes);

	}
}
