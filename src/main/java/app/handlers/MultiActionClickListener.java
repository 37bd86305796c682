/*
 * Runs one of three click actions chosen by the action id given at construction: 0 validates step
 * one of account registration and moves to step two, 1 opens or closes the network-transfer search
 * box and its keyboard, and 2 or any other value resets the water and electricity form. The host
 * is cast to the activity each id expects, so a mismatched pair throws ClassCastException on
 * click. Registration looks up its branch id in the local database inside the click.
 */
package app.handlers;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import app.model2.BaseActivity;

import ebs.apps.android.exchange.express.R;
import ebs.apps.android.exchange.express.app.register.RegisterNewAccountActivity;
import ebs.apps.android.exchange.express.app.spent_network_transfer.SpentNetworkTransferActivity;
import ebs.apps.android.exchange.express.app.water_electricity.Water_ElectricityActivity;
import ebs.apps.android.exchange.express.data.dao.AppDatabase;
import ebs.apps.android.exchange.express.utils.util.OnSingleClickListener;
import ebs.apps.android.exchange.express.utils.util.TaskEditText;

import app.util.ToastUtil;
/**
 * Click handler shared by several activities; the action id selects what a click does.
 */
public final class MultiActionClickListener extends OnSingleClickListener {

	public final int actionId;

	public final BaseActivity host;

	public MultiActionClickListener(BaseActivity host, int actionId) {
		super();
		this.actionId = actionId;
		this.host = host;
	}

	@Override
	public final void onSingleClick(View v) {
		switch (actionId) {
			case 0: {
				RegisterNewAccountActivity context = (RegisterNewAccountActivity)host;
				// Seven text fields and two picker labels must pass; the text views are checked
				// only if the edit-text check succeeds.
				AppCompatEditText validateViews[] = new AppCompatEditText[7];
				AppCompatTextView validateTextViews[] = new AppCompatTextView[2];
				validateViews[0] = context.binding.fullNameEditText;
				validateViews[1] = context.binding.phoneEditText;
				validateViews[2] = context.binding.cardNumberEditText;
				validateViews[3] = context.binding.addressEditText;
				validateViews[4] = context.binding.nationalityEditText;
				validateViews[5] = context.binding.jobEditText;
				validateViews[6] = context.binding.birthDateEditText;
				validateTextViews[0] = context.binding.branchText;
				validateTextViews[1] = context.binding.cardIdTypeText;
				if (TaskEditText.getInstance(context).validateEditText(validateViews) && TaskEditText.getInstance(context).validateTextView(validateTextViews)) {
					// Gender takes the male button's label when it is checked and the female label
					// otherwise, so no selection counts as female.
					context.viewModel.gender = context.binding.maleRadioButton.isChecked() ? context.binding.maleRadioButton.getText().toString() : context.binding.femaleRadioButton.getText().toString();
					context.viewModel.customerName = context.binding.fullNameEditText.getText().toString();
					context.viewModel.phoneNumber = context.binding.phoneEditText.getText().toString();
					context.viewModel.cardNumber = context.binding.cardNumberEditText.getText().toString();
					context.viewModel.address = context.binding.addressEditText.getText().toString();
					context.viewModel.nationality = context.binding.nationalityEditText.getText().toString();
					context.viewModel.job = context.binding.jobEditText.getText().toString();
					context.viewModel.birthDate = context.binding.birthDateEditText.getText().toString();
					AppDatabase db = AppDatabase.getInstanceDb(context);
					// The branch id is found by the displayed branch name and stored in the view
					// model as a string.
					context.selectedBranchId = db.getBranchesDao().getBranchIdByName(context.binding.branchText.getText().toString());
					context.viewModel.defaultBranchId = String.valueOf(context.selectedBranchId);
					context.viewModel.cardType = context.binding.cardIdTypeText.getText().toString();
					// The activity type is copied with no validation, unlike the branch and
					// card-type labels.
					context.viewModel.personOrCompanyType = context.binding.activityTypeText.getText().toString();
					// A name is rejected only when it has fewer than three space-separated parts
					// and under 15 characters; "ab cd" (2 parts, 5 characters) fails, but a
					// two-part name of 15 or more characters passes. The view model was filled
					// above, so a rejected name still leaves its values there.
					if (context.binding.fullNameEditText.getText().toString().split(" ").length < 3 && context.binding.fullNameEditText.getText().length() < 15) {
						String errorMessage = context.getString(R.string.researved_name_validation_message);
						ToastUtil.show(errorMessage);
					} else {
						context.binding.stepOneLayout.setVisibility(View.INVISIBLE);
						context.binding.stepTwoLayout.setVisibility(View.VISIBLE);
					}
				}
			}
			break;
			case 1: {
				SpentNetworkTransferActivity context = (SpentNetworkTransferActivity)host;
				if (context.searchEditText.isEnabled()) {
					TaskEditText.getInstance(context).hideKeyboard(context.searchEditText);
					context.searchEditText.setEnabled(false);
					context.searchButton.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_search));
				} else {
					context.searchEditText.setEnabled(true);
					context.searchButton.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_clear));
					TaskEditText.getInstance(context).showKeyboard(context.searchEditText);
				}
			}
			break;
			case 2:
			default: {
				Water_ElectricityActivity context = (Water_ElectricityActivity)host;
				Water_ElectricityActivity.resetForm(context);
			}
			break;
		}
	}

}
