/*
 * Shows report rows as a TableLayout of TextViews and exports the same headers and rows to a PDF
 * or a CSV file in the app's external Documents folder. loadingDataTable rebuilds the on-screen
 * table. writePdf lays out A4 pages itself: it draws the company header from listInfo and imgId on
 * the first page, then draws rows and repeats the column header row on each new page. The PDF
 * methods and drawHeader share the listInfo and imgId fields. drawHeader and drawRow share one
 * Paint and reset its alignment and typeface before drawing.
 */
package ebs.apps.android.core.base.ui.tabelLayoutReport;

import android.content.Context;
import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.pdf.PdfDocument;
import android.net.Uri;
import android.os.Environment;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

/**
 * Report table placed in the statement screen; also writes the same table to a PDF file (A4, with
 * the company header of listInfo) or to an Excel-readable CSV file.
 */
public class MyView extends TableLayout {
    /**
     * Sizes in PDF points. 595 by 842 gives the page size, MARGIN is kept on every edge, and every
     * table row is ROW_HEIGHT tall.
     */
    private static final int PAGE_WIDTH = 595, PAGE_HEIGHT = 842, MARGIN = 24, ROW_HEIGHT = 18;

    // Company header in triples: Arabic text, middle ("image" draws the logo), English text.
    public ArrayList<String> listInfo = new ArrayList<>();
    /**
     * Drawable resource id for the logo. When it is 0, drawHeader draws no logo.
     */
    public int imgId;

    public MyView(Context context) {
        super(context);
    }

    public MyView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setIMG_ID(int imgId) {
        this.imgId = imgId;
    }

    // Shows the header row and the rows; padding in dp, text size in sp, then the header and row
    // background colours.
    public void loadingDataTable(ArrayList<String> headers, ArrayList<ArrayList<String>> rows, int padding,
            int textSize, int headerColor, int rowColor) {
        // Clearing first means a repeated call replaces the table instead of appending to it.
        removeAllViews();
        addTableRow(headers, padding, textSize, headerColor, true);
        for (ArrayList<String> row : rows) {
            addTableRow(row, padding, textSize, rowColor, false);
        }
    }

    private void addTableRow(ArrayList<String> cells, int padding, int textSize, int color, boolean header) {
        TableRow tableRow = new TableRow(getContext());
        // Padding is scaled by 4 and then converted from dp to pixels. For example, padding 2
        // gives 8 dp, which is 16 px on a density-2 screen.
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, padding * 4, getResources().getDisplayMetrics());
        for (String cell : cells) {
            TextView textView = new TextView(getContext());
            textView.setText(cell);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
            textView.setTextColor(Color.BLACK);
            textView.setBackgroundColor(color);
            textView.setPadding(pad, pad, pad, pad);
            if (header) {
                textView.setTypeface(Typeface.DEFAULT_BOLD);
            }
            tableRow.addView(textView);
        }
        addView(tableRow);
    }

    // Writes the statement to Documents/"كشف حساب"<time>.pdf of the app's external files.
    public void createPDFFile(ArrayList<String> headers, ArrayList<ArrayList<String>> rows, int[] weights, String currencyType,
            String periodTime, String accountName, String reportId, boolean rightToLeft) throws IOException {
        // Written to the app's external files Documents folder under a fixed prefix plus
        // timestamp(), so no storage permission is requested here.
        File file = new File(getContext().getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS), "كشف حساب" + timestamp() + ".pdf");
        writePdf(file, headers, rows, weights, currencyType, periodTime, accountName, rightToLeft);
        // The toast shows the full path where the file was written.
        Toast.makeText(getContext(), file.getAbsolutePath(), Toast.LENGTH_LONG).show();
    }

    // Writes the statement to file and offers it to other apps.
    public void createAndSharePDFFile(File file, ArrayList<String> headers, ArrayList<ArrayList<String>> rows, int[] weights,
            String currencyType, String periodTime, String accountName, String reportId, boolean rightToLeft) throws IOException {
        writePdf(file, headers, rows, weights, currencyType, periodTime, accountName, rightToLeft);
        // The authority is the package name plus ".fileprovider" and must match a FileProvider
        // declared by the app. A file outside that provider's configured paths makes getUriForFile
        // throw IllegalArgumentException.
        Uri uri = FileProvider.getUriForFile(getContext(), getContext().getPackageName() + ".fileprovider", file);
        // The read grant lets the receiving app open the content URI without file access of its
        // own.
        Intent intent = new Intent(Intent.ACTION_SEND).setType("application/pdf").putExtra(Intent.EXTRA_STREAM, uri)
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // FLAG_ACTIVITY_NEW_TASK lets the chooser start even when the view's context is not an
        // Activity.
        getContext().startActivity(Intent.createChooser(intent, file.getName()).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    // Excel opens a UTF-8 CSV (with byte-order mark) directly, so no spreadsheet library is needed.
    public void createEXCel(String userName, ArrayList<String> headers, ArrayList<ArrayList<String>> rows) {
        File file = new File(getContext().getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS), userName + timestamp() + ".csv");
        try (Writer writer = new OutputStreamWriter(new FileOutputStream(file), StandardCharsets.UTF_8)) {
            // The byte-order mark goes before any data so the file starts with it.
            writer.write('\uFEFF');
            writeCsvLine(writer, headers);
            for (ArrayList<String> row : rows) {
                writeCsvLine(writer, row);
            }
            Toast.makeText(getContext(), file.getAbsolutePath(), Toast.LENGTH_LONG).show();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private static void writeCsvLine(Writer writer, ArrayList<String> cells) throws IOException {
        StringBuilder line = new StringBuilder();
        for (int i = 0; i < cells.size(); i++) {
            // Null cells are written as empty strings.
            String cell = cells.get(i) == null ? "" : cells.get(i);
            // Every cell is quoted and inner quotes are doubled, so commas and quotes survive. For
            // example, say "hi" becomes "say ""hi""".
            line.append(i > 0 ? "," : "").append('"').append(cell.replace("\"", "\"\"")).append('"');
        }
        writer.write(line.append("\r\n").toString());
    }

    private static String timestamp() {
        // Month, day, year, minute and second, with no hour. The English locale keeps the digits
        // ASCII whatever the device language.
        return new SimpleDateFormat("MM_dd_yyyy_mm_ss", Locale.ENGLISH).format(new Date());
    }

    private void writePdf(File file, ArrayList<String> headers, ArrayList<ArrayList<String>> rows, int[] weights,
            String currencyType, String periodTime, String accountName, boolean rightToLeft) throws IOException {
        float[] widths = new float[headers.size()];
        int totalWeight = 0;
        // Weights count only when there is exactly one per header. Otherwise totalWeight stays 0
        // and the columns share the width equally.
        for (int i = 0; weights.length == headers.size() && i < weights.length; i++) {
            totalWeight += weights[i];
        }
        for (int i = 0; i < widths.length; i++) {
            // The usable width is 595 - 48 = 547. With weights {1,2,1} the total is 4, giving
            // 136.75, 273.5 and 136.75. Without usable weights, four columns get 136.75 each.
            widths[i] = (PAGE_WIDTH - 2 * MARGIN) * (totalWeight > 0 ? weights[i] / (float) totalWeight : 1f / widths.length);
        }
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextSize(9);
        PdfDocument document = new PdfDocument();
        PdfDocument.Page page = null;
        // Starting y at the page height forces the first pass through the loop to open page 1.
        float y = PAGE_HEIGHT;
        // r = -1 stands for the column header row, drawn before the data rows.
        for (int r = -1; r < rows.size(); r++) {
            // A new page starts when the next row would cross PAGE_HEIGHT - MARGIN, which is 818.
            if (y + ROW_HEIGHT > PAGE_HEIGHT - MARGIN) {
                if (page != null) {
                    document.finishPage(page);
                }
                // getPages lists only finished pages, so the page number is their count plus one.
                page = document.startPage(new PdfDocument.PageInfo.Builder(PAGE_WIDTH, PAGE_HEIGHT, document.getPages().size() + 1).create());
                y = MARGIN;
                // True only while the first page is open, so the company header appears once.
                if (document.getPages().isEmpty()) {
                    y = drawHeader(page.getCanvas(), paint, currencyType, periodTime, accountName);
                }
                // On later pages the column header row is repeated before the row that did not
                // fit. After it, y is 42, so 43 data rows fit before 818 is reached.
                if (r >= 0) {
                    y = drawRow(page.getCanvas(), paint, headers, widths, y, rightToLeft, true);
                }
            }
            y = drawRow(page.getCanvas(), paint, r < 0 ? headers : rows.get(r), widths, y, rightToLeft, r < 0);
        }
        // The header row always opens a page, so page is not null here even when rows is empty.
        document.finishPage(page);
        try (FileOutputStream out = new FileOutputStream(file)) {
            document.writeTo(out);
        } finally {
            // The document is closed even when opening or writing the file fails.
            document.close();
        }
    }

    private float drawHeader(Canvas canvas, Paint paint, String currencyType, String periodTime, String accountName) {
        float y = MARGIN + 12;
        // Reads listInfo in triples. A trailing incomplete triple is skipped; with 7 entries, only
        // indexes 0 to 5 are used.
        for (int i = 0; i + 2 < listInfo.size(); i += 3, y += 16) {
            paint.setTextAlign(Paint.Align.RIGHT);
            // The first entry of the triple is right-aligned at the right margin and the third is
            // left-aligned at the left margin.
            canvas.drawText(listInfo.get(i), PAGE_WIDTH - MARGIN, y, paint);
            paint.setTextAlign(Paint.Align.LEFT);
            canvas.drawText(listInfo.get(i + 2), MARGIN, y, paint);
            // A logo is drawn only when imgId is non-zero and the middle entry equals "image".
            Drawable logo = imgId != 0 && "image".equals(listInfo.get(i + 1)) ? ContextCompat.getDrawable(getContext(), imgId) : null;
            if (logo != null) {
                // A 40-point box centred on the page, from 12 above the text baseline to 28 below
                // it.
                logo.setBounds(PAGE_WIDTH / 2 - 20, (int) y - 12, PAGE_WIDTH / 2 + 20, (int) y + 28);
                logo.draw(canvas);
            }
        }
        paint.setTextAlign(Paint.Align.CENTER);
        for (String line : new String[]{"الحساب : " + accountName, "نوع العملة : " + currencyType, periodTime}) {
            y += 16;
            // The null check matters only for periodTime. The other two lines are concatenations,
            // so a null name or currency prints as "null".
            canvas.drawText(line == null ? "" : line, PAGE_WIDTH / 2f, y, paint);
        }
        // Returns the y where the table should start, 12 points below the last header line.
        return y + 12;
    }

    private float drawRow(Canvas canvas, Paint paint, ArrayList<String> cells, float[] widths, float y, boolean rightToLeft, boolean header) {
        paint.setTypeface(header ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        paint.setTextAlign(Paint.Align.CENTER);
        // Right-to-left rows start at the right margin, so column 0 is the rightmost cell.
        float x = rightToLeft ? PAGE_WIDTH - MARGIN : MARGIN;
        for (int i = 0; i < widths.length; i++) {
            float left = rightToLeft ? x - widths[i] : x;
            paint.setStyle(Paint.Style.STROKE);
            // Each cell is outlined with the stroke style, then the style is switched back to fill
            // for the text.
            canvas.drawRect(left, y, left + widths[i], y + ROW_HEIGHT, paint);
            paint.setStyle(Paint.Style.FILL);
            // A row shorter than the headers leaves its extra cells blank.
            String text = i < cells.size() && cells.get(i) != null ? cells.get(i) : "";
            // breakText counts how many characters fit in the cell width minus 4, and the rest is
            // cut off.
            text = text.substring(0, paint.breakText(text, true, widths[i] - 4, null));
            // The text is centred in the cell with its baseline 5 points above the row bottom.
            canvas.drawText(text, left + widths[i] / 2, y + ROW_HEIGHT - 5, paint);
            x = rightToLeft ? left : left + widths[i];
        }
        return y + ROW_HEIGHT;
    }
}
