/*
 * Depending on which constructor made it, an instance holds one of several unrelated sets of state
 * in data and extra, and each method casts those fields to the types it expects, so a method only
 * works on an instance built for it. In one role it builds a Hilt activity-retained component once
 * a SavedStateHandleHolder has been supplied. In another it turns the luminance source of a
 * Binarizer into a black-and-white BitMatrix, for the whole image or one row, and caches the
 * matrix on both this object and the Binarizer. Other instances keep a throwable-keyed list map
 * whose queued keys are purged on each lookup, parallel colour and position arrays, parallel
 * record and name lists, or a key looked up through a ContentResolver with a process-wide cache.
 */
package app.components;

import android.content.ContentResolver;
import android.database.Cursor;

import androidx.collection.ArrayMap;

import app.barcode.common.Binarizer;

import com.google.android.gms.internal.vision.ContextHolder;
import com.google.android.gms.internal.vision.GservicesCache;
import com.google.android.gms.internal.vision.GservicesObserver;
import com.google.android.gms.internal.vision.WeakThrowableKey;
import com.google.zxing.LuminanceSource;
import com.google.zxing.NotFoundException;
import com.google.zxing.common.BitArray;
import com.google.zxing.common.BitMatrix;

import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.internal.Preconditions;

import java.lang.ref.Reference;
import java.lang.ref.ReferenceQueue;
import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.TreeMap;
import java.util.Vector;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicReference;

public final class ActivityRetainedBuilder implements ActivityRetainedComponentBuilder {
    /**
     * Set by every constructor; toString only treats the value 4 specially, and the single-int
     * constructor uses it to pick the starting contents of data and extra.
     */
    public final int kind;
    public final Object data;
    public Object extra;

    public ActivityRetainedBuilder(int kind) {
        this.kind = kind;
        // 3 gives a concurrent map plus a reference queue, the pair findThrowableList casts to; 6
        // gives two empty lists for addRecord; any other value gives an AtomicReference and an
        // ArrayMap.
        switch (kind) {
            case 3:
                this.data = new ConcurrentHashMap(16, 0.75f, 10);
                this.extra = new ReferenceQueue();
                break;
            case 6:
                this.data = new ArrayList();
                this.extra = new ArrayList();
                break;
            default:
                this.data = new AtomicReference();
                this.extra = new ArrayMap();
                break;
        }
    }

    /**
     * Pairs the holder with the lookup key that getGservicesValue reads back.
     */
    public ActivityRetainedBuilder(ContextHolder contextHolder, String key) {
        kind = 2;
        this.data = contextHolder;
        this.extra = key;
    }

    /**
     * Unboxes into primitive arrays sized by colors; positions needs at least as many elements or
     * the get throws, and a null element fails on unboxing.
     */
    public ActivityRetainedBuilder(ArrayList colors, ArrayList positions) {
        kind = 5;
        int length = colors.size();
        this.data = new int[length];
        this.extra = new float[length];
        for (int i = 0; i < length; i++) {
            ((int[]) this.data)[i] = ((Integer) colors.get(i)).intValue();
            ((float[]) this.extra)[i] = ((Float) positions.get(i)).floatValue();
        }
    }

    public ActivityRetainedBuilder(int startColor, int centerColor, int endColor) {
        kind = 5;
        this.data = new int[]{startColor, centerColor, endColor};
        // Colours are placed at 0, 0.5 and 1, so the middle colour sits exactly halfway.
        this.extra = new float[]{(float) 0, (float) 0.5f, (float) 1};
    }

    public ActivityRetainedBuilder(int startColor, int endColor) {
        kind = 5;
        this.data = new int[]{startColor, endColor};
        this.extra = new float[]{(float) 0, (float) 1};
    }

    /**
     * extra stays null here; with a Binarizer as value, binarize reads a null extra as not yet
     * computed.
     */
    public ActivityRetainedBuilder(int kind, Object value) {
        this.kind = kind;
        this.data = value;
    }

    /**
     * Both lists grow in step, so index i in data and in extra describe the same record.
     */
    public void addRecord(int[] record, String name) {
        ((ArrayList) this.data).add(record);
        ((ArrayList) this.extra).add(name);
    }

    /**
     * Returns the matrix held in extra, computing it only on the first call; because the Binarizer
     * keeps its own cachedMatrix too, another wrapper around the same Binarizer reuses it instead
     * of recomputing.
     */
    public BitMatrix binarize() throws NotFoundException {
        if (this.extra == null) {
            Binarizer binarizer = (Binarizer) this.data;
            if (binarizer.cachedMatrix == null) {
                BitMatrix bitMatrix;
                LuminanceSource source = binarizer.source;
                int width = source.getWidth();
                int height = source.getHeight();
                // The block path needs at least five 8-pixel blocks each way for its 5x5 window,
                // which is 40 pixels, so smaller images use one global threshold instead.
                if (width < 40 || height < 40) {
                    // Small images: one threshold from a histogram of sampled rows
                    bitMatrix = new BitMatrix(width, height);
                    // The row buffer lives on the Binarizer and is only reallocated when too
                    // short, so it is reused across calls.
                    if (binarizer.buffer.length < width) {
                        binarizer.buffer = new byte[width];
                    }
                    for (int i = 0; i < 32; i++) {
                        binarizer.histogram[i] = 0;
                    }
                    // Reads the rows at one to four fifths of the height, e.g. height 30 reads
                    // rows 6, 12, 18 and 24, and only the middle three fifths of each row.
                    for (int i = 1; i < 5; i++) {
                        byte[] row = source.getRow((i * height) / 5, binarizer.buffer);
                        int right = (width * 4) / 5;
                        for (int x = width / 5; x < right; x++) {
                            // Each of the 32 buckets spans 8 luminance levels, so a pixel of 200
                            // goes into bucket 25.
                            binarizer.histogram[(row[x] & 255) >> 3]++;
                        }
                    }
                    int blackPoint = Binarizer.estimate(binarizer.histogram);
                    byte[] matrix = source.getMatrix();
                    for (int y = 0; y < height; y++) {
                        int offset = y * width;
                        for (int x = 0; x < width; x++) {
                            // Only pixels strictly darker than the black point become set bits.
                            if ((matrix[offset + x] & 255) < blackPoint) {
                                bitMatrix.set(x, y);
                            }
                        }
                    }
                } else {
                    // Larger images: a threshold per 8x8 block, smoothed over the 5x5 neighbouring blocks
                    byte[] luminances = source.getMatrix();
                    // Block counts round up, so width 50 gives 7 block columns; the last block is
                    // then pulled back to start at width - 8, here 42 rather than 48, so it stays
                    // inside the image and overlaps its neighbour.
                    int subWidth = width >> 3;
                    if ((width & 7) != 0) {
                        subWidth++;
                    }
                    int subHeight = height >> 3;
                    if ((height & 7) != 0) {
                        subHeight++;
                    }
                    int maxYOffset = height - 8;
                    int maxXOffset = width - 8;
                    int[][] blackPoints = (int[][]) Array.newInstance(Integer.TYPE, new int[]{subHeight, subWidth});
                    for (int y = 0; y < subHeight; y++) {
                        int yOffset = y << 3;
                        if (yOffset > maxYOffset) {
                            yOffset = maxYOffset;
                        }
                        for (int x = 0; x < subWidth; x++) {
                            int xOffset = x << 3;
                            if (xOffset > maxXOffset) {
                                xOffset = maxXOffset;
                            }
                            int offset = (yOffset * width) + xOffset;
                            int max = 0;
                            int sum = 0;
                            int yy = 0;
                            int min = 255;
                            // Tracks min, max and sum row by row; once the range passes 24 the
                            // later contrast test is already decided, so the remaining rows only
                            // add to the sum.
                            while (yy < 8) {
                                for (int xx = 0; xx < 8; xx++) {
                                    int pixel = luminances[offset + xx] & 255;
                                    sum += pixel;
                                    if (pixel < min) {
                                        min = pixel;
                                    }
                                    if (pixel > max) {
                                        max = pixel;
                                    }
                                }
                                if (max - min > 24) {
                                    for (yy++; yy < 8; yy++) {
                                        offset += width;
                                        for (int xx = 0; xx < 8; xx++) {
                                            sum += luminances[offset + xx] & 255;
                                        }
                                    }
                                } else {
                                    yy++;
                                    offset += width;
                                }
                            }
                            // 64 pixels per block, so shifting by 6 gives their mean.
                            int average = sum >> 6;
                            // A flat block gets half its minimum, but if the minimum is below the
                            // weighted average of the blocks above, left (counted twice) and
                            // above-left, that average carries over: min 100 with neighbours 120,
                            // 130, 140 gives (120 + 260 + 140) / 4 = 130.
                            if (max - min <= 24) {
                                average = min / 2;
                                // Blocks in the first row or column lack those neighbours and keep
                                // min / 2.
                                if (y > 0 && x > 0) {
                                    int neighbourAverage = ((blackPoints[y - 1][x] + (blackPoints[y][x - 1] * 2)) + blackPoints[y - 1][x - 1]) / 4;
                                    if (min < neighbourAverage) {
                                        average = neighbourAverage;
                                    }
                                }
                            }
                            blackPoints[y][x] = average;
                        }
                    }
                    bitMatrix = new BitMatrix(width, height);
                    for (int y = 0; y < subHeight; y++) {
                        int yOffset = y << 3;
                        if (yOffset > maxYOffset) {
                            yOffset = maxYOffset;
                        }
                        // The 5x5 window's centre is clamped two blocks in from each edge, so with
                        // 7 block rows it stays between rows 2 and 4 and every index stays in
                        // range.
                        int maxTop = subHeight - 3;
                        int top;
                        if (y < 2) {
                            top = 2;
                        } else {
                            top = y > maxTop ? maxTop : y;
                        }
                        for (int x = 0; x < subWidth; x++) {
                            int xOffset = x << 3;
                            if (xOffset > maxXOffset) {
                                xOffset = maxXOffset;
                            }
                            int maxLeft = subWidth - 3;
                            int left;
                            if (x < 2) {
                                left = 2;
                            } else {
                                left = x > maxLeft ? maxLeft : x;
                            }
                            int sum = 0;
                            for (int z = -2; z <= 2; z++) {
                                int[] blackRow = blackPoints[top + z];
                                sum = ((((blackRow[left + -2] + blackRow[left + -1]) + blackRow[left]) + blackRow[left + 1]) + blackRow[left + 2]) + sum;
                            }
                            // Mean of the 25 block thresholds around this block.
                            int average = sum / 25;
                            int offset = (yOffset * width) + xOffset;
                            for (int yy = 0; yy < 8; yy++) {
                                for (int xx = 0; xx < 8; xx++) {
                                    // Unlike the small-image path, a pixel equal to the threshold
                                    // also counts as black.
                                    if ((luminances[offset + xx] & 255) <= average) {
                                        bitMatrix.set(xOffset + xx, yOffset + yy);
                                    }
                                }
                                offset += width;
                            }
                        }
                    }
                }
                // Stored on the Binarizer so later calls from any wrapper skip the work.
                binarizer.cachedMatrix = bitMatrix;
            }
            this.extra = binarizer.cachedMatrix;
        }
        return (BitMatrix) this.extra;
    }

    @Override
    public ActivityRetainedComponent build() {
        // Throws if savedStateHandleHolder was never called; the holder is only checked, and the
        // component receives just the AppComponent held in data.
        Preconditions.checkBuilderRequirement((SavedStateHandleHolder) this.extra, SavedStateHandleHolder.class);
        return new ActivityRetainedComponent2((AppComponent) this.data);
    }

    /**
     * Reuses the caller's BitArray when it is wide enough, clearing its words first, and otherwise
     * allocates a new one, so callers must use the returned array rather than the one passed in.
     */
    public BitArray thresholdRow(int y, BitArray bitArray) throws NotFoundException {
        Binarizer binarizer = (Binarizer) this.data;
        LuminanceSource luminanceSource = binarizer.source;
        int width = luminanceSource.getWidth();
        if (bitArray.getSize() < width) {
            bitArray = new BitArray(width);
        } else {
            int length = bitArray.getBitArray().length;
            for (int i = 0; i < length; i++) {
                bitArray.getBitArray()[i] = 0;
            }
        }
        if (binarizer.buffer.length < width) {
            binarizer.buffer = new byte[width];
        }
        for (int i = 0; i < 32; i++) {
            binarizer.histogram[i] = 0;
        }
        // Unlike binarize, the histogram covers the whole row rather than its middle part.
        byte[] row = luminanceSource.getRow(y, binarizer.buffer);
        for (int x = 0; x < width; x++) {
            binarizer.histogram[(row[x] & 255) >> 3]++;
        }
        int blackPoint = Binarizer.estimate(binarizer.histogram);
        // With fewer than 3 pixels there are no neighbours to sharpen against, so raw values are
        // compared.
        if (width < 3) {
            for (int x = 0; x < width; x++) {
                if ((row[x] & 255) < blackPoint) {
                    bitArray.set(x);
                }
            }
        } else {
            // Sharpen each pixel against its two neighbours before thresholding
            int left = row[0] & 255;
            int center = row[1] & 255;
            // The first and last pixels are never set on this path. 4c - l - r halved darkens
            // pixels beside brighter ones: c = 100 with l = r = 120 gives (400 - 240) / 2 = 80.
            for (int x = 1; x < width - 1; x++) {
                int right = row[x + 1] & 255;
                if ((((center << 2) - left) - right) / 2 < blackPoint) {
                    bitArray.set(x);
                }
                left = center;
                center = right;
            }
        }
        return bitArray;
    }

    @Override
    public String toString() {
        // For kind 4 the binarized matrix is printed, and a NotFoundException becomes an empty
        // string.
        switch (kind) {
            case 4:
                try {
                    return binarize().toString();
                } catch (NotFoundException e) {
                    return "";
                }
            default:
                return super.toString();
        }
    }

    /**
     * Each call first drains the reference queue and removes every key it returns from the map,
     * before looking up this throwable.
     */
    public List findThrowableList(Throwable throwable, boolean create) {
        while (true) {
            Reference reference = (Reference) ((ReferenceQueue) this.extra).poll();
            if (reference == null) {
                break;
            }
            ((ConcurrentHashMap) this.data).remove(reference);
        }
        // The probe key is built without the queue; only keys actually stored are registered with
        // it.
        List list = (List) ((ConcurrentHashMap) this.data).get(new WeakThrowableKey(throwable, null));
        // With create false, a missing entry returns null and nothing is stored.
        if (!create) {
            return list;
        }
        if (list != null) {
            return list;
        }
        List vector = new Vector(2);
        // putIfAbsent settles races: if another thread stored a list first, that list is returned
        // and the new Vector is dropped.
        list = (List) ((ConcurrentHashMap) this.data).putIfAbsent(new WeakThrowableKey(throwable, (ReferenceQueue) this.extra), vector);
        if (list == null) {
            return vector;
        }
        return list;
    }

    /**
     * Returns the cached or freshly queried string for the key held in extra, or null when none is
     * found; every cache read and write runs under the GservicesCache class lock.
     */
    public Object getGservicesValue() {
        ContextHolder contextHolder = (ContextHolder) this.data;
        String key = (String) this.extra;
        ContentResolver contentResolver = contextHolder.a.getContentResolver();
        String value;
        Object generation;
        // Every read and reset of the shared cache happens under the lock on GservicesCache.class.
        synchronized (GservicesCache.class) {
            value = null;
            // First use creates the map and registers an observer on the content URI; later, when
            // GservicesCache.e reads true it is reset to false, all five maps are cleared and a
            // new Object replaces the one in k.
            if (GservicesCache.f == null) {
                GservicesCache.e.set(false);
                GservicesCache.f = new HashMap<>();
                GservicesCache.k = new Object();
                GservicesCache.l = false;
                contentResolver.registerContentObserver(GservicesCache.a, true, new GservicesObserver(null));
            } else if (GservicesCache.e.getAndSet(false)) {
                GservicesCache.f.clear();
                GservicesCache.g.clear();
                GservicesCache.h.clear();
                GservicesCache.i.clear();
                GservicesCache.j.clear();
                GservicesCache.k = new Object();
                GservicesCache.l = false;
            }
            // Captured under the lock so the writes after the unlocked query can tell whether a
            // reset happened meanwhile.
            generation = GservicesCache.k;
            // A key mapped to null is a remembered miss and returns null without querying again.
            if (GservicesCache.f.containsKey(key)) {
                String cached = GservicesCache.f.get(key);
                if (cached != null) {
                    value = cached;
                }
                return value;
            }
            // Keys under a known prefix are fetched in bulk once per reset; after that load, a
            // prefixed key still missing from a non-empty map returns null without a query.
            for (String prefix : GservicesCache.m) {
                if (key.startsWith(prefix)) {
                    if (GservicesCache.l && !GservicesCache.f.isEmpty()) {
                        return value;
                    }
                    // Load every value under the known prefixes at once
                    String[] prefixes = GservicesCache.m;
                    HashMap overrides = GservicesCache.f;
                    // All prefixes are passed as selection arguments; each row gives the key in
                    // column 0 and the value in column 1, and the cursor is closed even if reading
                    // fails.
                    Cursor query = contentResolver.query(GservicesCache.b, null, null, prefixes, null);
                    TreeMap treeMap = new TreeMap();
                    if (query != null) {
                        try {
                            while (query.moveToNext()) {
                                treeMap.put(query.getString(0), query.getString(1));
                            }
                        } finally {
                            query.close();
                        }
                    }
                    overrides.putAll(treeMap);
                    GservicesCache.l = true;
                    if (GservicesCache.f.containsKey(key)) {
                        String fetched = GservicesCache.f.get(key);
                        if (fetched != null) {
                            return fetched;
                        }
                    }
                    return value;
                }
            }
        }
        // This single-key query runs outside the lock, so the cache may be reset meanwhile; that
        // is why each write below first compares the captured object with k.
        Cursor query = contentResolver.query(GservicesCache.a, null, null, new String[]{key}, null);
        if (query == null) {
            return value;
        }
        try {
            // An empty result is cached as null so the next lookup skips the query.
            if (!query.moveToFirst()) {
                synchronized (GservicesCache.class) {
                    if (generation == GservicesCache.k) {
                        GservicesCache.f.put(key, null);
                    }
                }
            } else {
                String string = query.getString(1);
                if (string != null && string.equals(null)) {
                    string = null;
                }
                // Only cache when no reset happened since the lookup started
                synchronized (GservicesCache.class) {
                    if (generation == GservicesCache.k) {
                        GservicesCache.f.put(key, string);
                    }
                }
                if (string != null) {
                    value = string;
                }
            }
        } catch (Throwable th) {
            // The cursor is closed on both the failing and the normal path.
            query.close();
            throw th;
        }
        query.close();
        return value;
    }

    @Override
    public ActivityRetainedComponentBuilder savedStateHandleHolder(SavedStateHandleHolder savedStateHandleHolder) {
        // Null is rejected here, so build only fails when this method was never called.
        this.extra = (SavedStateHandleHolder) Preconditions.checkNotNull(savedStateHandleHolder);
        return this;
    }
}
