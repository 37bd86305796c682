/*
 * Covers the first-run phone check against the server. A registered phone gets a six-digit code
 * and moves on to verify. An empty phone is refused on the device, and an unknown one by the
 * server with no code issued. Accepting the terms dialog stores the agreement and opens
 * registration. send is package-visible so that VerifyActivityTest can start from it.
 */
package ebs.apps.android.exchange.express.app.check_phone_number;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.prefs.PreferenceStore;
import ebs.apps.android.exchange.express.R;
import ebs.apps.android.exchange.express.TestSupport;
import ebs.apps.android.exchange.express.app.register.RegisterNewAccountActivity;
import ebs.apps.android.exchange.express.app.setting_app.SettingUtil;

@RunWith(RobolectricTestRunner.class)
public class CheckPhoneActivityTest {

    /** The first-run screen as the splash opens it, with the phone entered and sent. */
    static CheckPhoneActivity send(String phone) {
        // Starts the server before the screen opens, so the phone request has somewhere to go.
        TestSupport.server();
        // The intent names the package and class explicitly.
        CheckPhoneActivity activity = TestSupport.open(CheckPhoneActivity.class,
                new Intent().setClassName("ebs.apps.android.exchange.express", CheckPhoneActivity.class.getName()));
        activity.binding.phoneInput.setText(phone);
        activity.binding.nextButton.performClick();
        return activity;
    }

    @Test
    public void registeredPhoneGetsCodeAndOpensVerify() {
        CheckPhoneActivity activity = send("771234567");
        // next waits for the reply and passes over any intents without a component, such as
        // permission requests.
        assertEquals(VerifyActivity.class.getName(), TestSupport.next(activity).getComponent().getClassName());
        assertTrue(SettingUtil.getInstance().getIsCheckedPhone());
        assertTrue(activity.isFinishing());
        // The server recorded a code of exactly six digits for this phone.
        assertTrue(TestSupport.server().state.lastCode("771234567").matches("\\d{6}"));
    }

    @Test
    public void emptyOrUnknownPhoneStaysWithMessage() {
        CheckPhoneActivity empty = send("");
        // The empty phone is refused before any request is made, so the toast is already present
        // without waiting.
        assertEquals(empty.getString(R.string.enter_phone_number), ShadowToast.getTextOfLatestToast());
        CheckPhoneActivity activity = send("700000001");
        // The unknown phone is refused by the server, so the test waits for its toast.
        TestSupport.waitForToast("رقم الهاتف غير مسجل لدينا");
        // For the unknown phone, no code is issued, the checked flag stays false and no screen is
        // started.
        assertNull(TestSupport.server().state.lastCode("700000001"));
        assertFalse(SettingUtil.getInstance().getIsCheckedPhone());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void acceptingAgreementSavesItAndOpensRegistration() {
        CheckPhoneActivity activity = send("");
        activity.binding.agreementButton.performClick();
        // The terms dialog's message begins with a fixed heading.
        assertTrue(TestSupport.dialogText(R.id.dialogMessage).startsWith("الشروط والأحكام"));
        TestSupport.tapOk();
        // Acceptance is stored as the boolean "ShowAgreement", which defaults to false when it is
        // missing.
        assertTrue(PreferenceStore.getPreferences().getBoolean("ShowAgreement", false));
        assertEquals(RegisterNewAccountActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
