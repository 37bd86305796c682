/*
 * Robolectric tests of the three-step registration form against the stub server. start() opens the
 * screen and waits until the branch names have loaded, one per server branch. register() fills
 * step one and picks the branch and card type in the bottom sheet. It then fills step two with two
 * gallery photos served from fake content URIs, and sets a user name and password in step three
 * before submitting. The full test follows the new account through the phone check, code
 * verification and login; the others cover a missing required field and an already-registered
 * phone.
 */
package ebs.apps.android.exchange.express.app.register;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.databinding.RegisterNewAccountBinding;
import ebs.apps.android.exchange.express.R;
import ebs.apps.android.exchange.express.TestSupport;
import ebs.apps.android.exchange.express.app.check_phone_number.CheckPhoneActivity;
import ebs.apps.android.exchange.express.app.check_phone_number.VerifyActivity;
import ebs.apps.android.exchange.express.app.login.LoginActivity;
import ebs.apps.android.exchange.express.app.setting_app.SettingUtil;
import ebs.apps.android.exchange.express.data.dao.AppDatabase;
import stubs.server.ServerState;

@RunWith(RobolectricTestRunner.class)
public class RegisterNewAccountActivityTest {

    private static RegisterNewAccountActivity start() {
        TestSupport.server();
        RegisterNewAccountActivity activity = TestSupport.open(RegisterNewAccountActivity.class, new Intent());
        // The branch picker is usable only once every server branch name has loaded.
        TestSupport.waitFor(() -> activity.branchNames.size() == TestSupport.server().state.branches.size());
        return activity;
    }

    /** Fills the three steps (branch and card type picked in the bottom sheet, both photos from the gallery) and submits. */
    private static void register(RegisterNewAccountActivity activity, String phone, String userName) {
        RegisterNewAccountBinding b = activity.binding;
        b.fullNameEditText.setText("خالد محمد علي الصبري");
        b.phoneEditText.setText(phone);
        b.cardNumberEditText.setText("01010123456");
        b.addressEditText.setText("صنعاء - حدة");
        b.nationalityEditText.setText("يمني");
        b.jobEditText.setText("مهندس");
        b.birthDateEditText.setText("1990-05-01");
        b.branchText.performClick();
        // The search narrows the sheet so that row 0 is the branch that the assertion after the
        // card-type pick expects.
        activity.searchEditText.setText("عدن");
        pickRow(activity, 0);
        b.cardIdTypeText.performClick();
        pickRow(activity, 0);
        // Checked after both picks, which shows the card-type pick did not overwrite the branch
        // text.
        assertEquals("فرع عدن", b.branchText.getText().toString());
        // Step two opens only when step one is complete; the required-field test shows the other
        // case.
        b.multiActionButton.performClick();
        assertEquals(View.VISIBLE, b.stepTwoLayout.getVisibility());
        b.cityEditText.setText("صنعاء");
        b.districtEditText.setText("السبعين");
        b.streetEditText.setText("شارع حدة");
        pickPhoto(activity, b.imagePickButton, "content://gallery.test/images/1");
        pickPhoto(activity, b.singleClickButton, "content://gallery.test/images/2");
        // Submitting step two moves to step three.
        b.formSubmitButton.performClick();
        assertEquals(View.VISIBLE, b.stepThreeLayout.getVisibility());
        b.reportButton.performClick();
        b.userNameEdit.setText(userName);
        b.passwordEdit.setText("khaled123");
        b.confirmPasswordEdit.setText("khaled123");
        b.clickHandlerButton.performClick();
    }

    /** Taps a row of the picker's bottom sheet. */
    private static void pickRow(RegisterNewAccountActivity activity, int row) {
        TestSupport.row(activity.recyclerView, row).performClick();
        assertFalse(activity.bottomSheetDialog.isShowing());
    }

    private static void pickPhoto(RegisterNewAccountActivity activity, View button, String uri) {
        // A 4x4 PNG is encoded once, and the resolver returns a new stream of those bytes each
        // time the URI is opened, so the image can be read more than once.
        Bitmap bitmap = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
        shadowOf(activity.getContentResolver()).registerInputStreamSupplier(Uri.parse(uri), () -> new ByteArrayInputStream(png.toByteArray()));
        button.performClick();
        Intent pick = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        // Returns the URI as a gallery pick would, as the data of an OK result.
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.parse(uri)));
    }

    @Test
    public void registeredAccountThenPassesCheckPhoneVerifyAndLogin() {
        RegisterNewAccountActivity activity = start();
        // The branch table reaches Room before registration; the new account later gets this same
        // branch id.
        assertEquals(2, AppDatabase.getInstanceDb(activity).getBranchesDao().getBranchIdByName("فرع عدن"));
        register(activity, "770001122", "khaled");
        Intent checkPhone = TestSupport.next(activity);
        assertEquals(CheckPhoneActivity.class.getName(), checkPhone.getComponent().getClassName());
        assertEquals("تم إنشاء الحساب بنجاح", ShadowToast.getTextOfLatestToast());
        ServerState.Account account = TestSupport.server().state.accounts.get("770001122");
        assertEquals(2, account.branchId);
        assertEquals(0.0, account.balance(ServerState.YER), 0);
        // A non-empty Img1 in the server profile shows that a photo was sent with the
        // registration.
        assertFalse(account.profile.get("Img1").getAsString().isEmpty());

        CheckPhoneActivity check = TestSupport.open(checkPhone);
        check.binding.phoneInput.setText("770001122");
        check.binding.nextButton.performClick();
        VerifyActivity verify = TestSupport.open(TestSupport.next(check));
        // The verification code is the one the server last sent to the new phone.
        verify.binding.codeInput.setText(TestSupport.server().state.lastCode("770001122"));
        verify.binding.verifyButton.performClick();
        LoginActivity login = TestSupport.open(TestSupport.next(verify));
        login.binding.userNameInput.setText("khaled");
        login.binding.passwordInput.setText("khaled123");
        login.binding.loginButton.performClick();
        assertEquals("HomeActivity", TestSupport.screen(TestSupport.next(login)));
        // the account's own branch: its transfers leave from Aden
        assertEquals("عدن", SettingUtil.getInstance().getSourceName());
    }

    @Test
    public void emptyRequiredFieldShowsItsError() {
        RegisterNewAccountActivity activity = start();
        activity.binding.fullNameEditText.setText("خالد محمد علي الصبري");
        activity.binding.multiActionButton.performClick();
        EditText phone = activity.binding.phoneEditText;
        // The phone was left empty, so it gets the required-field error and step one stays
        // visible.
        assertEquals(activity.getString(R.string.field_required), phone.getError().toString());
        assertEquals(View.VISIBLE, activity.binding.stepOneLayout.getVisibility());
    }

    @Test
    public void registeredPhoneShowsServersMessage() {
        RegisterNewAccountActivity activity = start();
        // This phone already has an account, so the server refuses the registration with its own
        // message.
        register(activity, "771234567", "ali2");
        TestSupport.waitForToast("رقم الهاتف مسجل لدينا مسبقاً");
        assertNull(shadowOf(activity).peekNextStartedActivity());
        // The existing account keeps its user name, and no screen is started.
        assertEquals("ali", TestSupport.server().state.accounts.get("771234567").userName);
    }
}
