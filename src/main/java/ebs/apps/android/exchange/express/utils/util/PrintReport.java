/*
 * Renders a View onto a white canvas, either a bitmap or a single PDF page, sized by width() and
 * height(). It writes the result to a timestamped file from newFile and toasts the outcome.
 * width() must run before height(), because only width() lays out a view that has not been
 * measured yet. On a write failure both export paths toast the exception message and return null.
 */
package ebs.apps.android.exchange.express.utils.util;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.pdf.PdfDocument;
import android.view.View;

import app.util.ToastUtil;

import ebs.apps.android.exchange.express.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Saves a receipt view as a PNG image or a one-page PDF in the app's reports folder.
 */
public final class PrintReport {
    private static final PrintReport instance = new PrintReport();

    public static PrintReport getInstance() {
        return instance;
    }

    /**
     * Returns the saved file or null; PNG compression ignores the quality value of 100 and is
     * always lossless.
     */
    public static File CreateImage(View view, Activity activity) {
        // Java evaluates arguments left to right, so width() lays out an unmeasured view before
        // height() reads getHeight.
        Bitmap bitmap = Bitmap.createBitmap(width(view, activity), height(view, activity), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // A new ARGB bitmap starts transparent, so it is painted white before the view draws over
        // it.
        canvas.drawColor(Color.WHITE);
        view.draw(canvas);
        File file = newFile(activity, ".png");
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            ToastUtil.show(e.getMessage());
            return null;
        }
        ToastUtil.show(activity.getString(R.string.report_saved) + " " + file.getName());
        return file;
    }

    public static File CreatePDF(View view, Activity activity) {
        PdfDocument document = new PdfDocument();
        // The view's pixel size is used as the page size in points, and the page is numbered 1.
        PdfDocument.Page page = document.startPage(
                new PdfDocument.PageInfo.Builder(width(view, activity), height(view, activity), 1).create());
        page.getCanvas().drawColor(Color.WHITE);
        view.draw(page.getCanvas());
        // The page must be finished before writeTo, which fails while a page is still open.
        document.finishPage(page);
        File file = newFile(activity, ".pdf");
        try (OutputStream out = new FileOutputStream(file)) {
            document.writeTo(out);
        } catch (IOException e) {
            ToastUtil.show(e.getMessage());
            return null;
        } finally {
            // close releases the document on both the success path and the failure path.
            document.close();
        }
        ToastUtil.show(activity.getString(R.string.report_saved) + " " + file.getName());
        return file;
    }

    /** A view not laid out yet is measured to the screen width first. */
    private static int width(View view, Activity activity) {
        // A width of zero means the view has not been laid out. It is measured at the exact screen
        // width with unconstrained height and then laid out at that measured size.
        if (view.getWidth() == 0) {
            int screenWidth = activity.getResources().getDisplayMetrics().widthPixels;
            view.measure(View.MeasureSpec.makeMeasureSpec(screenWidth, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        }
        // The value is clamped to at least 1 because Bitmap.createBitmap throws on a zero
        // dimension.
        return Math.max(view.getWidth(), 1);
    }

    private static int height(View view, Activity activity) {
        // This only reads the height, so it relies on width() having laid out the view first.
        return Math.max(view.getHeight(), 1);
    }

    private static File newFile(Activity activity, String extension) {
        // getExternalFilesDir can return null when external storage is unavailable; the internal
        // files directory is used then.
        File base = activity.getExternalFilesDir(null);
        File dir = new File(base != null ? base : activity.getFilesDir(), "reports");
        dir.mkdirs();
        // Names differ by millisecond timestamp and extension, so a PNG and a PDF of the same
        // report never collide.
        return new File(dir, "report_" + System.currentTimeMillis() + extension);
    }
}
