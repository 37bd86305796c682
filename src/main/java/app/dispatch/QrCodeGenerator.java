/*
 * Encodes text as a QR code and renders it into a bitmap with one pixel per module, dark modules
 * black and the rest white.
 */
package app.dispatch;

import android.graphics.Bitmap;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.util.EnumMap;

public final class QrCodeGenerator {

    // Returns null when the text cannot be encoded.
    public static Bitmap encodeQr(String str) throws WriterException {

        EnumMap<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
        hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
        hints.put(EncodeHintType.MARGIN, 1);
        // Level L gives the least error correction and so the smallest symbol for a given text;
        // the margin is a one-module quiet zone.
        hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.L);

        BitMatrix matrix;
        try {
            // Only IllegalArgumentException yields null. WriterException propagates to the caller.
            // Size 0 gives one pixel per module.
            matrix = (new MultiFormatWriter()).encode(str, BarcodeFormat.QR_CODE, 0, 0, hints);
        } catch (IllegalArgumentException e) {
            return null;
        }

        int width = matrix.getWidth();
        int height = matrix.getHeight();
        int[] pixels = new int[width * height];
        for(int y = 0; y < height; ++y) {
            int offset = y * width;
            for(int x = 0; x < width; ++x) {
                // Pixels are filled row by row: a version 1 symbol is 21 modules plus a margin of
                // 1 on each side, giving 23 by 23, so module (2, 1) lands at index 23 + 2 = 25.
                pixels[offset + x] = matrix.get(x, y) ? -16777216 : -1;
            }
        }

        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        return bitmap;
    }

}
