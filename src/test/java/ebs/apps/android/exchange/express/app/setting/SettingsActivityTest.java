/*
 * Exercises SettingsActivity: each choice is written to the SettingUtil singleton, and the test
 * reads the stored value or reopens this or another screen to see it used. Font, language and
 * theme choices finish the screen and start it again, which assertRestarted checks through the
 * finishing flag and the next started activity. setUp signs in and loads the one lookup table that
 * supplies the currency list. The After hook puts the process-wide night mode back, so the dark
 * theme doesn't leak into later tests.
 */
package ebs.apps.android.exchange.express.app.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import app.settings.SettingsFragment;
import ebs.apps.android.exchange.express.R;
import ebs.apps.android.exchange.express.TestSupport;
import ebs.apps.android.exchange.express.app.send_transfer.SendTransferActivity;
import ebs.apps.android.exchange.express.app.setting_app.SettingUtil;
import stubs.server.ServerState;

@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {
    /**
     * The same singleton the screens read; kept as a field so the assertions can read the stored
     * values directly.
     */
    private final SettingUtil settings = SettingUtil.getInstance();

    @Before
    public void setUp() {
        TestSupport.signIn("771234567");
        TestSupport.lookups(1);
    }

    @After
    public void resetNightMode() {
        // The default night mode is static and shared by every activity, so without this reset the
        // tests that follow would start dark.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
    }

    /** Settings as Home opens it (after the password dialog). */
    private static SettingsActivity open() {
        return TestSupport.open(SettingsActivity.class, new Intent(RuntimeEnvironment.getApplication(), SettingsActivity.class));
    }

    /** The screen finished and started itself again (a restart). */
    private static void assertRestarted(SettingsActivity activity) {
        assertTrue(activity.isFinishing());
        // A restart shows up as a new start of this same class, recorded by the shadow.
        assertEquals(SettingsActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void defaultCurrencyIsPickedAndUsedBySendTransfer() {
        SettingsActivity activity = open();
        assertEquals(ServerState.YER, activity.binding.currencyText.getText().toString());
        activity.binding.currencyLayout.performClick();
        // Spinner row 1 is USD. It is stored at once, with no save, since the send screen opened
        // next already shows it.
        TestSupport.spinnerPick(1);
        assertEquals(ServerState.USD, activity.binding.currencyText.getText().toString());
        assertEquals(ServerState.USD, settings.getCurrencyName());
        SendTransferActivity send = TestSupport.open(SendTransferActivity.class, new Intent().putExtra("isRequest", false));
        assertEquals(ServerState.USD, send.binding.currencyText.getText().toString());
    }

    /** The colour the screen's window is drawn on. */
    private static int background(SettingsActivity activity) {
        // The cast relies on the window background being a ColorDrawable; the theme test compares
        // these colours.
        return ((ColorDrawable) activity.getWindow().getDecorView().getBackground()).getColor();
    }

    @Test
    public void fontRowOpensTheFontsAndAPickRestartsInThatFont() {
        SettingsActivity activity = open();
        Typeface before = activity.binding.fontText.getTypeface();
        activity.binding.fontLayout.performClick();
        assertTrue(activity.bottomSheetDialog.isShowing());
        RecyclerView list = activity.recyclerView;
        // The font sheet lists seven fonts.
        assertEquals(7, list.getAdapter().getItemCount());
        // The click goes to the label view inside the row, which holds the listener.
        TestSupport.row(list, 3).findViewById(R.id.labelView).performClick();
        assertEquals("Kufam", settings.getFontName());
        // Picking a font leaves the currency at its default, so the restart doesn't reset the
        // other settings.
        assertEquals(ServerState.YER, settings.getCurrencyName());
        assertRestarted(activity);
        SettingsActivity again = open();
        assertEquals("Kufam", again.binding.fontText.getText().toString());
        // The reopened screen draws the font label in the chosen typeface.
        assertNotEquals(before, again.binding.fontText.getTypeface());
    }

    @Test
    public void togglesAreSavedAndShownAgain() {
        SettingsActivity activity = open();
        // Each click stores its toggle at once, as the assertions before the save show.
        // Print-after-send and the password gate start on, so one click turns them off.
        activity.binding.spinnerSearchRadio.performClick();
        activity.binding.pdfPrintRadio.performClick();
        activity.binding.fingerprintSwitch.performClick();
        activity.binding.printAfterTransferSwitch.performClick();
        activity.binding.requiredPasswordSwitch.performClick();
        // what the screens read: search style, print type, fingerprint login, print after send, password gate
        assertEquals("spinnerSearching", settings.getSearchingType());
        assertEquals("pdf", settings.getReportPrintType());
        assertTrue(settings.getFingerPrint());
        assertFalse(settings.getIsPrintReportAfterSendTransfer());
        assertFalse(settings.getIsRequiredPassword());
        // Save shows a toast and finishes the screen without restarting it.
        activity.binding.saveButton.performClick();
        assertEquals("تم حفظ الإعدادات", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());

        SettingsActivity again = open();
        assertTrue(again.binding.spinnerSearchRadio.isChecked() && !again.binding.bottomSheetSearchRadio.isChecked());
        assertTrue(again.binding.pdfPrintRadio.isChecked() && !again.binding.imagePrintRadio.isChecked());
        assertTrue(again.binding.fingerprintSwitch.isChecked());
        assertFalse(again.binding.printAfterTransferSwitch.isChecked() || again.binding.requiredPasswordSwitch.isChecked());
        // The clear-search button puts the search type back to the bottom sheet.
        again.binding.clearSearchButton.performClick();
        assertEquals("bottomSheetSearching", settings.getSearchingType());
    }

    @Test
    public void englishIsSavedAndTheScreenTurnsLeftToRightInEnglish() {
        SettingsActivity activity = open();
        // The default language lays the screen out right to left.
        assertEquals(View.LAYOUT_DIRECTION_RTL, activity.getResources().getConfiguration().getLayoutDirection());
        assertEquals("الإعدادات", activity.binding.toolbar.getTitle().toString());
        shadowOf(activity).clickMenuItem(R.id.action_language);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // Selects list item 1, English, and the positive button confirms it.
        dialog.getListView().performItemClick(null, 1, 1);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Runs the work posted to the main looper before the stored language is read.
        ShadowLooper.idleMainLooper();
        assertEquals("en", settings.getLanguage());
        assertRestarted(activity);
        SettingsActivity english = open();
        assertEquals(View.LAYOUT_DIRECTION_LTR, english.getResources().getConfiguration().getLayoutDirection());
        // The toolbar turns left to right as well as the configuration.
        assertEquals(View.LAYOUT_DIRECTION_LTR, english.binding.toolbar.getLayoutDirection());
        assertEquals("Settings", english.binding.toolbar.getTitle().toString());
        assertEquals("Ask for the password before operations", english.binding.requiredPasswordSwitch.getText().toString());
    }

    /** The settings sub-page (DispatchClickListener(4)) is the theme picker. */
    @Test
    public void themeSubPageSavesDarkAndRestartsDark() {
        SettingsActivity activity = open();
        int light = background(activity);
        shadowOf(activity).clickMenuItem(R.id.action_theme);
        TestSupport.waitFor(() -> !activity.getSupportFragmentManager().getFragments().isEmpty());
        SettingsFragment page = (SettingsFragment) activity.getSupportFragmentManager().getFragments().get(0);
        page.binding.greenRadio.performClick();
        page.binding.saveButton.performClick();
        // Saving the green choice stores theme 1 and switches night mode on.
        assertEquals(1, settings.getSavedTheme());
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
        assertRestarted(activity);
        // Created only: showing it would also run the recreations that AppCompat posts for the
        // screens that earlier tests left open.
        SettingsActivity dark = Robolectric.buildActivity(SettingsActivity.class, new Intent(RuntimeEnvironment.getApplication(), SettingsActivity.class)).create().get();
        // The window colour of the dark screen differs from the one read before the change.
        assertNotEquals(light, background(dark));
    }
}
