/*
 * Opens the Uri through the ContentResolver and decodes the whole stream with BitmapFactory in a
 * single call.
 */
package ebs.apps.android.exchange.express.utils.util;

import android.content.ContentResolver;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;

/**
 * Reads a picked image (gallery or camera Uri) into a Bitmap; null when it cannot be read.
 */
public final class BitmapResolver {

    public static Bitmap getBitmap(ContentResolver resolver, Uri uri) {
        try (InputStream in = resolver.openInputStream(uri)) {
            return BitmapFactory.decodeStream(in);
        } catch (IOException | RuntimeException e) {
            return null;
        }
    }
}
