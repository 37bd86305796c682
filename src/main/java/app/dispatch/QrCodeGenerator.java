package app.dispatch;

import android.graphics.Bitmap;

import java.util.EnumMap;

public final class QrCodeGenerator {

    // Returns null when the text cannot be encoded.
    public static Bitmap encodeQr(String str) throws k2.q_2 {

        EnumMap<k2.d_2, Object> hints = new EnumMap<>(k2.d_2.class);
        hints.put(k2.d_2.CHARACTER_SET, "UTF-8");
        hints.put(k2.d_2.MARGIN, 1);
        hints.put(k2.d_2.ERROR_CORRECTION, I2.f_2.L);

        r2.b_2 matrix;
        try {
            // Only IllegalArgumentException yields null. k2.q_2 propagates to the caller.
            matrix = (new A0.c_2()).d(str, k2.a_2.QR_CODE, hints);
        } catch (IllegalArgumentException e) {
            return null;
        }

        int width = matrix.a;
        int height = matrix.b;
        // One int per matrix cell in row-major order. A 25 by 25 matrix gives 625 pixels, and cell
        // (x, y) sits at y * width + x.
        int[] pixels = new int[width * height];
        for(int y = 0; y < height; ++y) {
            int offset = y * width;
            for(int x = 0; x < width; ++x) {
                pixels[offset + x] = matrix.b(x, y) ? -16777216 : -1;
            }
        }

        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        return bitmap;
    }

}
