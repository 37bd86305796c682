/*
 * Points the registration screen's shared search box at the activity-type list and shows those
 * entries.
 */
package app.handlers;

import android.view.View;

import ebs.apps.android.exchange.express.R;
import ebs.apps.android.exchange.express.adapter.app_adapter.SearchingTypeEnum;
import ebs.apps.android.exchange.express.app.register.RegisterNewAccountActivity;
import ebs.apps.android.exchange.express.utils.util.OnSingleClickListener;

public final class ActivityTypeSearchClickListener extends OnSingleClickListener  {

	public final RegisterNewAccountActivity activity;

	public ActivityTypeSearchClickListener(
			RegisterNewAccountActivity activity
	) {
		super();
		this.activity = activity;
	}

	@Override
	public final void onSingleClick(View view) {
		// Stores the enum constant's name string; the branch and card-id listeners write their own
		// constant to the same field, so the last one clicked decides.
		activity.searchType = SearchingTypeEnum.SearchingType.ActivityType.name();
		activity.searchEditText.setHint(activity.getResources().getString(R.string.register_account_edit_text_activity_hint));
		activity.searchEditText.requestFocus();
		// The box is disabled after focus is requested, so this list cannot be typed into; only
		// the branch search enables it.
		activity.searchEditText.setEnabled(false);
		RegisterNewAccountActivity.showSearchResults(activity, activity.activityTypes);
	}
}
