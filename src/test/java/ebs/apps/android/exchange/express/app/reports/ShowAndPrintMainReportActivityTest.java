/*
 * Runs the one-currency YER statement through to ShowAndPrintMainReportActivity and checks its
 * three outputs. These are the native table with the HTML loaded into the web view, the CSV
 * written by the Excel menu item, and the PDF written and offered through a share chooser. Both
 * exports go to the app's external documents directory, so the test finds them there by name and
 * extension.
 */
package ebs.apps.android.exchange.express.app.reports;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ebs.apps.android.exchange.express.R;
import ebs.apps.android.exchange.express.TestSupport;

@RunWith(RobolectricTestRunner.class)
public class ShowAndPrintMainReportActivityTest {

    /** The one-currency statement as a table (web and native) with totals and balance; an Excel (CSV) file; the PDF written and shared. */
    @Test
    public void statementShowsAndExports() throws Exception {
        AccountStatementReportActivity statement = AccountStatementReportActivityTest.open();
        AccountStatementReportActivityTest.pick(statement, statement.binding.titleText, 3);
        ShowAndPrintMainReportActivity a = TestSupport.open(AccountStatementReportActivityTest.run(statement));
        // the balance before, 3 movements, the totals and the balance
        assertEquals(1 + 6, a.reportView.getChildCount());
        String html = shadowOf(a.binding.webView).getLastLoadDataWithBaseURL().data;
        // The page links the bundled stylesheet by its asset path and contains the total and
        // balance rows.
        assertTrue(html.contains("file:///android_asset/bootstrap.min.css") && html.contains("<td >الإجمالي</td>") && html.contains("<td >الرصيد</td>"));
        // The closing balance in words: 100000 − 20500 − 5000 − 1000 = 73500 YER.
        assertTrue(html.contains("لكم  ثلاثة وسبعون ألف وخمسمائة"));

        File documents = a.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS);
        shadowOf(a).clickMenuItem(R.id.export_excel);
        // Takes the first .csv file in the directory, so only one is expected there.
        File csv = documents.listFiles((dir, name) -> name.endsWith(".csv"))[0];
        List<String> lines = Files.readAllLines(csv.toPath(), StandardCharsets.UTF_8);
        // The header plus the same six rows as the table.
        assertEquals(1 + 6, lines.size());
        assertTrue(lines.get(0).contains("\"مدين\",\"دائن\",\"الرصيد\""));
        // each movement's balance whole, zeros kept
        assertTrue(lines.get(1).startsWith("\"0\",\"100,000\",\"100,000\","));

        shadowOf(a).clickMenuItem(R.id.exportpdfApi);
        // The chooser intent wraps the send intent under EXTRA_INTENT.
        Intent share = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        Intent send = share.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("application/pdf", send.getType());
        // the PDF itself is only as real as the test's PdfDocument shadow (export_pdf is the same writer, untested)
        assertEquals(1, documents.listFiles((dir, name) -> name.startsWith("كشف حساب") && name.endsWith(".pdf")).length);
    }
}
