/*
 * Points the registration screen's shared search box at the branch names and shows them.
 */
package app.handlers;

import android.view.View;

import ebs.apps.android.exchange.express.R;
import ebs.apps.android.exchange.express.adapter.app_adapter.SearchingTypeEnum;
import ebs.apps.android.exchange.express.app.register.RegisterNewAccountActivity;
import ebs.apps.android.exchange.express.utils.util.OnSingleClickListener;

public final class BranchSearchClickListener extends OnSingleClickListener  {

	public final RegisterNewAccountActivity activity;


	public BranchSearchClickListener(
			RegisterNewAccountActivity activity
	) {
		super();
		this.activity = activity;
	}


	@Override
	public final void onSingleClick(View view) {
		// Stores the enum constant's name string in the field the other two search listeners also
		// write, so the last clicked list is the active one.
		activity.searchType = SearchingTypeEnum.SearchingType.Branch.name();
		activity.searchEditText.setHint(activity.getResources().getString(R.string.register_account_edit_text_branch_hint));
		activity.searchEditText.requestFocus();
		// Of the three search listeners only this one enables the box, so branch names are the one
		// list the user can type into.
		activity.searchEditText.setEnabled(true);
		RegisterNewAccountActivity.showSearchResults(activity, activity.branchNames);
	}
}
