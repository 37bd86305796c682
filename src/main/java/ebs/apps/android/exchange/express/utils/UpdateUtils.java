/*
 * Compares the app's installed versionName with the version scraped from its store page, and
 * points the user to the store when they differ. GetVersionCode must be executed from the main
 * thread. It fetches the page in the background, then shows dialogs in onPostExecute through
 * showUpdateAvailableDialog, whose update button calls openStore.
 */
package ebs.apps.android.exchange.express.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Scanner;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class UpdateUtils {

    public static AlertDialog showUpdateAvailableDialog(Context context, String title, String message, String later, String update) {
        return new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setNegativeButton(later, null)
                .setPositiveButton(update, (dialog, which) -> openStore(context))
                .create();
    }

    public static void openStore(Context context) {
        String packageName = context.getPackageName();
        try {
            // Tries the store app's market scheme first and falls back to the web page when no
            // activity handles it.
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
        } catch (ActivityNotFoundException e) {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
        }
    }

    /**
     * Reads the version the store page offers and shows the update dialog when it differs from the
     * installed one; showLatest also tells when the app is up to date. Failures are silent.
     */
    public static final class GetVersionCode extends AsyncTask<Void, Void, String> {
        public final Activity activity;
        public final boolean showLatest;

        public GetVersionCode(Activity activity, boolean showLatest) {
            this.activity = activity;
            this.showLatest = showLatest;
        }

        @Override
        protected String doInBackground(Void... voids) {
            try {
                // The page address can be overridden through the exchange.store.url system
                // property. The package id is appended as a query, with English requested.
                HttpURLConnection connection = (HttpURLConnection) new URL(System.getProperty("exchange.store.url", "https://play.google.com/store/apps/details") + "?id="
                        + activity.getPackageName() + "&hl=en").openConnection();
                // Five-second connect and read limits stop a slow network from holding the task
                // for long.
                connection.setConnectTimeout(5000);
                connection.setReadTimeout(5000);
                // The \A delimiter makes the Scanner return the whole response as one token, and
                // an empty body yields an empty string.
                try (InputStream in = connection.getInputStream(); Scanner scanner = new Scanner(in, "UTF-8").useDelimiter("\\A")) {
                    // Captures the first dotted run of digits that directly follows three opening
                    // brackets and a quote; no match returns null.
                    Matcher matcher = Pattern.compile("\\[\\[\\[\"(\\d+(?:\\.\\d+)*)\"\\]\\]").matcher(scanner.hasNext() ? scanner.next() : "");
                    return matcher.find() ? matcher.group(1) : null;
                }
            } catch (Exception e) {
                return null;
            }
        }

        @Override
        protected void onPostExecute(String storeVersion) {
            // Does nothing when the lookup failed or the activity is closing, so no dialog is
            // attached to a finishing window.
            if (storeVersion == null || activity.isFinishing()) return;
            String installed;
            try {
                installed = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).versionName;
            } catch (Exception e) {
                return;
            }
            // Plain string comparison: any difference, in either direction, counts as an update.
            if (!storeVersion.equals(installed)) {
                showUpdateAvailableDialog(activity, "تحديث متاح", "هناك تحديث جديد متوفر على سوق بلاي يرجى تحديث النسخة لعمل التطبيق بشكل صحيح",
                        "لاحقا", "تحديث الان").show();
            } else if (showLatest) {
                new AlertDialog.Builder(activity).setMessage("لديك أحدث إصدار من التطبيق").setPositiveButton("موافق", null).show();
            }
        }
    }
}
