/*
 * Opens the about screen from the account screen's menu and checks the intent started by each
 * link, by the share button and by the contact form. tap reduces every intent to an "action data"
 * or "type extra" string, so a single assertEquals compares it. The form must refuse a send while
 * the contact field is empty.
 */
package ebs.apps.android.exchange.express.app.account;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ebs.apps.android.exchange.express.R;
import ebs.apps.android.exchange.express.TestSupport;

@RunWith(RobolectricTestRunner.class)
public class AboutInfoActivityTest {

    /** Taps the view and returns the intent it started: "action data" or, for a chooser, "type extra". */
    private static String tap(AboutInfoActivity activity, View view, String extra) {
        // The clock moves on before each tap, so the single-click guard accepts it.
        TestSupport.aSecondLater();
        view.performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        // A chooser wraps the real intent in EXTRA_INTENT, so the inner type and the named extra
        // are compared instead of the chooser's own action.
        if (Intent.ACTION_CHOOSER.equals(started.getAction())) {
            Intent inner = started.getParcelableExtra(Intent.EXTRA_INTENT);
            Object value = inner.getExtras().get(extra);
            // Array extras such as EXTRA_EMAIL contribute only their first element, for example a
            // one-address array gives "message/rfc822" plus that address.
            return inner.getType() + " " + (value instanceof String[] ? ((String[]) value)[0] : value);
        }
        // Plain intents give their action and data string separated by one space.
        return started.getAction() + " " + started.getDataString();
    }

    @Test
    public void eachLinkStartsItsIntentAndTheFormWantsEveryField() {
        // opened from the account screen's menu
        AccountInfoActivity account = TestSupport.open(AccountInfoActivity.class, new Intent());
        shadowOf(account).clickMenuItem(R.id.action_about_info);
        // The about screen is opened from the intent the menu item started, as a user would reach
        // it.
        AboutInfoActivity a = TestSupport.open(shadowOf(account).getNextStartedActivity());
        String view = Intent.ACTION_VIEW + " ";
        assertEquals(view + a.getString(R.string.url), tap(a, a.binding.websiteCard, null));
        assertEquals(view + a.getString(R.string.fb_url), tap(a, a.binding.facebookButton, null));
        assertEquals(view + a.getString(R.string.telegram_url), tap(a, a.binding.callButton, null));
        // The phone string resource and a fixed prefilled text are built into the link.
        assertEquals(view + "http://api.whatsapp.com/send?phone=" + a.getString(R.string.tel_account3) + "&text=ارغب بالمساعدة في التطبيق",
                tap(a, a.binding.whatsappButton, null));
        assertEquals(view + "market://details?id=com.example.app", tap(a, a.binding.versionText, null));
        assertEquals("text/plain \n" + a.getString(R.string.share_text) + "\n\nhttps://play.google.com/store/apps/details?id=com.example.exchangeapp\n\n",
                tap(a, a.binding.shareButton, Intent.EXTRA_TEXT));

        a.binding.nameEditText.setText("سالم");
        a.binding.messageEditText.setText("سؤال");
        // Advances the clock so this first send tap counts.
        TestSupport.aSecondLater();
        a.binding.sendButton.performClick();
        // Name and message are filled but contact is left empty, so the required-field error must
        // land on the contact field.
        assertEquals(a.getString(R.string.field_required), a.binding.contactEditText.getError().toString());
        a.binding.contactEditText.setText("771234567");
        // Once the contact is filled, the send goes through a chooser whose email extra starts
        // with the email string resource.
        assertEquals("message/rfc822 " + a.getString(R.string.email), tap(a, a.binding.sendButton, Intent.EXTRA_EMAIL));
    }
}
