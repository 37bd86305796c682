/*
 * Holds the state of a histogram binarizer in public fields so that other classes can do the work.
 * The estimate method picks a black point from a 32-bucket histogram of luminance values.
 */
package app.barcode.common;

import com.google.zxing.LuminanceSource;
import com.google.zxing.NotFoundException;
import com.google.zxing.common.BitMatrix;

/**
 * Turns a LuminanceSource into black and white. The work is done by ActivityRetainedBuilder;
 * this holds the source, the reusable row buffer, the 32-bucket histogram and the cached matrix
 * (zxing's binarizers keep these and the black-point estimate private).
 */
public final class Binarizer {
    public final LuminanceSource source;
    public byte[] buffer = new byte[0];
    public final int[] histogram = new int[32];
    public BitMatrix cachedMatrix;

    public Binarizer(LuminanceSource source) {
        this.source = source;
    }

    /**
     * Black point (0..255) from a histogram of luminance >> 3: the valley between its two main
     * peaks. Throws when the peaks are too close to tell black from white.
     */
    public static int estimate(int[] buckets) throws NotFoundException {
        // With the 32-bucket histogram, count is 32, so luminance l falls in bucket l >> 3.
        int count = buckets.length;
        int first = 0;
        int maxCount = 0;
        // The first peak is the tallest bucket, and ties keep the lowest index because the test
        // uses > rather than >=.
        for (int x = 0; x < count; x++) {
            if (buckets[x] > maxCount) {
                first = x;
                maxCount = buckets[x];
            }
        }
        // the second peak is the bucket that is both high and far from the first
        int second = 0;
        long secondScore = 0;
        for (int x = 0; x < count; x++) {
            long distance = x - first;
            // Weighting by squared distance stops a tall bucket next to the first peak from being
            // picked. For example, 100 pixels at distance 1 score 100, while 20 pixels at distance
            // 10 score 2000.
            long score = buckets[x] * distance * distance;
            if (score > secondScore) {
                second = x;
                secondScore = score;
            }
        }
        if (first > second) {
            int swap = first;
            first = second;
            second = swap;
        }
        // With 32 buckets the limit is 2, so the peaks must be at least 3 buckets apart. Otherwise
        // the image is taken as having no contrast.
        if (second - first <= count / 16) {
            throw NotFoundException.getNotFoundInstance();
        }
        // the lowest point between them, leaning towards the white peak
        int best = second - 1;
        long bestScore = -1;
        for (int x = second - 1; x > first; x--) {
            long fromFirst = x - first;
            // The score grows with distance from the black peak and with how far the bucket lies
            // below maxCount, so a deep valley nearer the white side wins.
            long score = fromFirst * fromFirst * (second - x) * (maxCount - buckets[x]);
            if (score > bestScore) {
                best = x;
                bestScore = score;
            }
        }
        // This turns a bucket back into a luminance value. Bucket 12, for example, gives a black
        // point of 96.
        return best << 3;
    }
}
