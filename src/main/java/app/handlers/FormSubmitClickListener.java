/*
 * Validates and submits one of four screens' forms, chosen by the action id given at construction,
 * and writes accepted input into that screen's view model or views. Id 0 finishes the second
 * registration step, 1 shows the parsed amount in a dialog, 2 checks a top-up request and asks for
 * confirmation, and 3 or any other value toggles a search box. The host is cast to the screen each
 * id expects, so pairing an id with the wrong activity throws ClassCastException at click time.
 */
package app.handlers;

import app.model2.BaseActivity;

import android.view.View;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import ebs.apps.android.exchange.express.R;
import ebs.apps.android.exchange.express.app.register.RegisterNewAccountActivity;
import ebs.apps.android.exchange.express.app.sell_buy.SellCurrencyOrderActivity;
import ebs.apps.android.exchange.express.app.top_up.TopUpActivity;
import ebs.apps.android.exchange.express.app.water_electricity.Water_ElectricityActivity;
import ebs.apps.android.exchange.express.data.LoadCacheRepository;
import ebs.apps.android.exchange.express.data.database.entity.TopUpClassesDb;
import ebs.apps.android.exchange.express.utils.util.ArabicLiteralNumberParser;
import ebs.apps.android.exchange.express.utils.util.MyDialog;
import ebs.apps.android.exchange.express.utils.util.OnSingleClickListener;
import ebs.apps.android.exchange.express.utils.util.TaskEditText;

import app.util.ToastUtil;
import app.message.MessageToast;
import java.util.ArrayList;

/**
 * Click handler shared by several activities; the action id selects which form is checked
 * and submitted.
 */
public final class FormSubmitClickListener extends OnSingleClickListener {

	/**
	 * 0 register, 1 sell currency, 2 top-up; 3 and every unlisted value fall to the water and
	 * electricity branch.
	 */
	public final int actionId;

	public final BaseActivity host;

	public FormSubmitClickListener(BaseActivity host, int actionId) {
		super();
		this.actionId = actionId;
		this.host = host;
	}

	@Override
	public final void onSingleClick(View v) {
		switch (actionId) {
			case 0: {
				RegisterNewAccountActivity context = (RegisterNewAccountActivity)host;
				// City, district and street must pass validation; email and notes are copied with
				// no check.
				AppCompatEditText validateViews[] = new AppCompatEditText[3];
				validateViews[0] = context.binding.cityEditText;
				validateViews[1] = context.binding.districtEditText;
				validateViews[2] = context.binding.streetEditText;
				if (TaskEditText.getInstance(context).validateEditText(validateViews)) {
					// Both photo strings must be non-empty; if either is empty, a toast shows and
					// the user stays on step two.
					if (context.photo1Base64.isEmpty() || context.photo2Base64.isEmpty()) {
						String msg = context.getResources().getString(R.string.toast_frontback_pictures_not_added);
						ToastUtil.show(msg);
					} else {
						// The view model is filled only after every check passes, then step two is
						// swapped for step three; INVISIBLE keeps the hidden layout's space
						// reserved.
						context.viewModel.city = context.binding.cityEditText.getText().toString();
						context.viewModel.email = context.binding.emailEditText.getText().toString();
						context.viewModel.notes = context.binding.notesEditText.getText().toString();
						context.viewModel.district = context.binding.districtEditText.getText().toString();
						context.viewModel.street = context.binding.streetEditText.getText().toString();
						context.viewModel.img1 = context.photo1Base64;
						context.viewModel.img2 = context.photo2Base64;
						context.binding.stepTwoLayout.setVisibility(View.INVISIBLE);
						context.binding.stepThreeLayout.setVisibility(View.VISIBLE);
					}
				}
			}
			break;
			case 1: {
				SellCurrencyOrderActivity context = (SellCurrencyOrderActivity)host;
				AppCompatEditText validateViews[] = new AppCompatEditText[1];
				validateViews[0] = context.binding.edtAmount;
				TaskEditText tasketext = TaskEditText.getInstance(v.getContext());
				// The length check keeps an empty string away from parseInt; non-digit text or values
				// above 2147483647 show nothing.
				if (tasketext.validateEditText(validateViews) && context.binding.edtAmount.getText().toString().length() > 0) {
					String literal;
					try {
						// For example "1500" becomes the int 1500, and the parser's string for it
						// is the dialog message.
						literal = ArabicLiteralNumberParser.literalValueOf(Integer.parseInt(context.binding.edtAmount.getText().toString()));
					} catch (NumberFormatException e) {
						break;
					}
					MyDialog.getInstance().showOkDialog(context, "المبلغ", literal);
				}
			}
			break;
			case 2: {
				TopUpActivity context = (TopUpActivity) host;
				AppCompatTextView validateTextView[] = new AppCompatTextView[1];
				validateTextView[0] = context.binding.serviceTypeText;
				AppCompatEditText validateViews[] = new AppCompatEditText[1];
				validateViews[0] = context.binding.phoneNumberText;
				AppCompatEditText amountValidateViews[] = new AppCompatEditText[1];
				amountValidateViews[0] = context.binding.classDetailText;
				// While the class picker is visible, a class must be chosen first; a failed check
				// returns before any other check or message.
				if (context.binding.classLayout.getVisibility() == View.VISIBLE) {
					AppCompatTextView topupType[] = new AppCompatTextView[1];
					topupType[0] = context.binding.classNameText;
					if (!TaskEditText.getInstance(v.getContext()).validateTextView(topupType)) {
						return;
					}
				}
				// The trimmed phone number is checked against the selected service type first, so
				// a bad number gets its own toast even when other fields are also empty.
				if (!TaskEditText.getInstance(v.getContext()).validateTopUpService(context.binding.phoneNumberText.getText().toString().trim(), context.binding.serviceTypeText.getText().toString())) {
					new MessageToast(v.getContext(), "رقم الهاتف المدخل غير صحيح ", Toast.LENGTH_SHORT).show();
				} else if (TaskEditText.getInstance(v.getContext()).validateTextView(validateTextView) && TaskEditText.getInstance(v.getContext()).validateEditText(validateViews) && (context.binding.amountLayout.getVisibility() != View.VISIBLE || TaskEditText.getInstance(v.getContext()).validateEditText(amountValidateViews))) {
					context.viewModel.setClassDescription(context.binding.classNameText.getText().toString());
					context.viewModel.serviceName = context.binding.serviceTypeText.getText().toString();
					context.viewModel.subscriberNumber = context.binding.phoneNumberText.getText().toString();
					context.viewModel.amount = context.binding.classDetailText.getText().toString();
					if (context.binding.classLayout.getVisibility() == View.VISIBLE) {
						// Looks up the class in the cache database by the shown description; the
						// first match supplies the name, and no match or a hidden picker leaves it
						// empty.
						ArrayList<TopUpClassesDb> clsDb = (ArrayList<TopUpClassesDb>)LoadCacheRepository.getDB().getTopUpClassesDao().getTopUpCLassesByDescription(context.binding.classNameText.getText().toString());
						if (clsDb.size() > 0) {
							context.viewModel.className = clsDb.get(0).getName();
						} else {
							context.viewModel.className = "";
						}
					} else {
						context.viewModel.className = "";
					}
					// Recorded on the activity before the confirmation dialog opens, so the
					// activity holds which operation is pending while the dialog is up.
					context.pendingOperation = 1;
					String message = "رقم الهاتف : " + context.binding.phoneNumberText.getText().toString();
					String details = " المبلغ  : " + context.binding.classDetailText.getText().toString() + " ريال ";
					// With a class picker shown, the class name replaces the amount line, so the
					// message is the phone line plus either the amount line or the class name.
					if (context.binding.classLayout.getVisibility() == View.VISIBLE) {
						details = context.binding.classNameText.getText().toString();
					}
					message = message + "\n" + details;
					MyDialog.getInstance().showConfirmOperation(context, "تأكيد الشحن", message);
				}
			}
			break;
			case 3:
			default: {
				Water_ElectricityActivity context = (Water_ElectricityActivity)host;
				// The enabled state is the open/closed flag: an enabled box is closed with the
				// keyboard hidden and a search icon, and a disabled one is enabled first, then
				// given a clear icon and the keyboard.
				if (context.searchEditText.isEnabled()) {
					TaskEditText.getInstance(context).hideKeyboard(context.searchEditText);
					context.searchEditText.setEnabled(false);
					context.clearSearchButton.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_search));
				} else {
					context.searchEditText.setEnabled(true);
					context.clearSearchButton.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_clear));
					TaskEditText.getInstance(context).showKeyboard(context.searchEditText);
				}
			}
			break;
		}
	}
}
