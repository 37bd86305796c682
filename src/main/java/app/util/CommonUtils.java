/*
 * Static helpers for unrelated jobs: attaching suppressed exceptions, an int binomial coefficient
 * that countCombinations uses to rank a sequence of element widths, and a US-locale
 * SimpleDateFormat built from numeric styles. Others choose the night mode from the saved theme,
 * look up input-method hints through view ancestors, pad animator sets, pass through Material
 * elevation updates, build PDF name trees and zig-zag decode. applySavedTheme routes every mode
 * change through setDefaultNightMode2.
 */
package app.util;

import kotlin.jvm.internal.Intrinsics;


import pdf.PdfArray;
import pdf.PdfDictionary;
import pdf.PdfDocument;
import pdf.PdfIndirectRef;
import pdf.PdfName;
import pdf.PdfObject;
import pdf.PdfString;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewParent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.Toast;

import androidx.appcompat.widget.WithHint;

import com.google.android.material.shape.CornerTreatment;
import com.google.android.material.shape.CutCornerTreatment;
import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.shape.MaterialShapeUtils;
import com.google.android.material.shape.RoundedCornerTreatment;

import androidx.appcompat.app.AppCompatDelegate;

import ebs.apps.android.exchange.express.app.setting_app.SettingUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Locale;

public class CommonUtils {
    public static Toast toast;


    /**
     * Both arguments must be non-null. A throwable is not added to itself because
     * Throwable.addSuppressed rejects self-suppression with IllegalArgumentException.
     */
    public static void addSuppressed(Throwable th, Throwable th2) {
        Intrinsics.checkNotNullParameter(th, "<this>");
        Intrinsics.checkNotNullParameter(th2, "exception");
        if (th != th2) {
            th.addSuppressed(th2);
        }
    }


    /**
     * Computes C(n, k) for 0 <= k <= n, dividing as it goes. The result is correct only while each
     * intermediate product fits in an int.
     */
    public static int binomial(int n, int k) {
        // k becomes the larger of k and n - k, so the loop multiplies only the fewer factors, n
        // down to k + 1.
        int smaller = n - k;
        if (smaller > k) {
            int larger = smaller;
            smaller = k;
            k = larger;
        }
        int result = 1;
        int divisor = 1;
        // Dividing right after each new factor stays exact, since a product of j consecutive
        // integers is divisible by j!. Example n = 5, k = 2: k becomes 3, result goes 5 / 1 = 5,
        // then 20 / 2 = 10, and the loop stops at n = 3.
        while (n > k) {
            result *= n;
            if (smaller >= divisor) {
                result /= divisor;
                divisor++;
            }
            n--;
        }
        while (divisor <= smaller) {
            result /= divisor;
            divisor++;
        }
        return result;
    }

    /**
     * Only type 1 (cut) yields a CutCornerTreatment. Type 0 and every other value, including
     * negatives, yield a RoundedCornerTreatment.
     */
    public static CornerTreatment createEncoder(int type) {
        return (type == 0 || type != 1) ? new RoundedCornerTreatment(): new CutCornerTreatment();
    }

    /**
     * Ranks a width sequence whose widths are each at least 1. For every element but the last, it
     * sums how many completions start with a smaller width there. It removes completions with an
     * element over maxWidth and, with noNarrow set, those lacking any width-1 element. Example
     * widths {2, 1}, maxWidth 8: candidate 1 at bar 0 leaves 2 for one element, C(1, 0) = 1, so 1
     * is returned; {1, 2} returns 0.
     */
    public static int countCombinations(int maxWidth, boolean noNarrow, int[] widths) {
        int total = 0;

        for (int width : widths) {
            total += width;
        }

        int length = widths.length;
        int bar = 0;
        int value = 0;
        int narrowMask = 0;
        while (true) {
            int lastBar = length - 1;
            if (bar >= lastBar) {
                return value;
            }
            // The bit is set while candidate width 1 is counted and cleared afterwards, so it
            // remains only when this element really is 1 wide. Zero means no width-1 element so
            // far, the current candidate included.
            int barMask = 1 << bar;
            narrowMask |= barMask;
            int elementWidth = 1;
            while (elementWidth < widths[bar]) {
                int remaining = total - elementWidth;
                int left = length - bar;
                int leftMinusTwo = left - 2;
                // Ways to split the width left into the left - 1 remaining elements, each at least
                // 1.
                int subValue = binomial(remaining - 1, leftMinusTwo);
                // Drops completions made only of elements at least 2 wide; these exist only when
                // the width left is at least twice their count.
                if (noNarrow && narrowMask == 0) {
                    int leftMinusOne = left - 1;
                    if (remaining - leftMinusOne >= leftMinusOne) {
                        subValue -= binomial(remaining - left, leftMinusTwo);
                    }
                }
                // lessValue counts completions where one given element is wider than maxWidth, and
                // multiplying by the number of later positions removes them. With a single element
                // left, it is too wide exactly when remaining exceeds maxWidth.
                if (left - 1 > 1) {
                    int lessValue = 0;
                    for (int widest = remaining - leftMinusTwo; widest > maxWidth; widest--) {
                        lessValue += binomial(remaining - widest - 1, left - 3);
                    }
                    subValue -= (lastBar - bar) * lessValue;
                } else if (remaining > maxWidth) {
                    subValue--;
                }
                value += subValue;
                elementWidth++;
                narrowMask &= ~barMask;
            }
            // elementWidth now equals widths[bar], so total becomes the width still owed to later
            // elements.
            total -= elementWidth;
            bar++;
        }
    }

    /**
     * Styles 0 to 3 follow DateFormat FULL, LONG, MEDIUM and SHORT, and the pattern is date, a
     * space, then time. For example, styles 2 and 3 give MMM d, yyyy h:mm a. Other styles throw
     * IllegalArgumentException, with the date style checked first.
     */
    public static SimpleDateFormat createDateFormat(int dateStyle, int timeStyle) {
        StringBuilder sb = new StringBuilder();
        String datePattern;
        if (dateStyle != 0) {
            if (dateStyle == 1) {
                datePattern = "MMMM d, yyyy";
            } else if (dateStyle == 2) {
                datePattern = "MMM d, yyyy";
            } else if (dateStyle == 3) {
                datePattern = "M/d/yy";
            } else {
                throw new IllegalArgumentException(app.strings.StringHelper.appendInt(dateStyle, "Unknown DateFormat style: "));
            }
        } else {
            datePattern = "EEEE, MMMM d, yyyy";
        }
        sb.append(datePattern);
        sb.append(" ");
        String timePattern;
        if (timeStyle == 0 || timeStyle == 1) {
            timePattern = "h:mm:ss a z";
        } else if (timeStyle == 2) {
            timePattern = "h:mm:ss a";
        } else if (timeStyle == 3) {
            timePattern = "h:mm a";
        } else {
            throw new IllegalArgumentException(app.strings.StringHelper.appendInt(timeStyle, "Unknown DateFormat style: "));
        }
        sb.append(timePattern);
        return new SimpleDateFormat(sb.toString(), Locale.US);
    }


    /**
     * Saved value 0 sets light, 1 dark, 2 follow system and 3 follow battery saver. Any other
     * value leaves the night mode unchanged.
     */
    public static void applySavedTheme(Context context) {
        int savedTheme = SettingUtil.getInstance().getSavedTheme();
        int uiMode;

        switch (savedTheme) {
            case -1:
                // 48 masks the night bits of uiMode: 16 is not night, 32 is night and 0 is
                // undefined. This fixes the current system state as an explicit mode, unlike the
                // follow-system mode set for saved value 2.
                uiMode = context.getResources().getConfiguration().uiMode & 48;
                if (uiMode == 0 || uiMode == 16) {
                    // System theme is light (or undefined)
                    setDefaultNightMode2(1);
                } else if (uiMode == 32) {
                    // System theme is dark
                    setDefaultNightMode2(2);
                }
                break;
            case 0:
                setDefaultNightMode2(1);
                break;
            case 1:
                setDefaultNightMode2(2);
                break;
            case 2:
                setDefaultNightMode2(-1);
                break;
            case 3:
                setDefaultNightMode2(3);
                break;
            default:
                break;
        }

    }


    /**
     * Acts only when a connection exists and the editor set no hint of its own; info must then be
     * non-null.
     */
    public static void setHintFromParent(InputConnection inputConnection,
                                         EditorInfo info,
                                         View view) {
        if (inputConnection != null && info.hintText == null) {
            // Takes the hint of the nearest WithHint ancestor and stops at the first parent that
            // is not a View. hintText stays null if no such ancestor is found.
            for (ViewParent parent = view.getParent(); parent instanceof View; parent = parent.getParent()) {
                if (parent instanceof WithHint) {
                    info.hintText = ((WithHint) parent).getHint();
                    return;
                }
            }
        }
    }

    /**
     * Elements must be Animators. A zero-change animator lasting until the latest child ends is
     * inserted at index 0 of the caller's list, which grows on every call. Children of 100 + 200
     * ms and 0 + 250 ms give a 300 ms padding animator.
     */
    public static void playAnimatorsTogether(AnimatorSet animatorSet, ArrayList animators) {
        int size = animators.size();
        long maxDuration = 0;
        for (int index = 0; index < size; index++) {
            Animator animator = (Animator) animators.get(index);
            maxDuration = Math.max(maxDuration, animator.getStartDelay() + animator.getDuration());
        }
        // Empty animator that keeps the set running for the longest child
        Animator padding = ValueAnimator.ofInt(0, 0);
        padding.setDuration(maxDuration);
        animators.add(0, padding);
        animatorSet.playTogether(animators);
    }


    public static void setDefaultNightMode2(int mode) {
        AppCompatDelegate.setDefaultNightMode(mode);
    }


    public static void updateBackgroundOffset(View view) {
        MaterialShapeUtils.setParentAbsoluteElevation(view);
    }


    public static void updateOffset(View view, MaterialShapeDrawable drawable) {
        MaterialShapeUtils.setParentAbsoluteElevation(view, drawable);
    }

    /**
     * Keys must be Strings and values PdfObject and are placed in String sort order. An empty map
     * returns null. Up to 64 keys produce a single dictionary with a flat key, value array and add
     * nothing to pdfDocument.
     */
    public static PdfDictionary buildSortedTree(HashMap map, PdfDocument pdfDocument) {
        if (map.isEmpty()) {
            return null;
        }
        String[] keyArray = new String[map.size()];
        String[] keys = (String[]) map.keySet().toArray(keyArray);
        // Sorted order makes every node's LIMITS pair the first and last key of a contiguous
        // slice.
        Arrays.sort(keys);
        if (keys.length <= 64) {
            PdfDictionary pdfDictionary = new PdfDictionary();
            PdfArray pdfArray = new PdfArray();
            for (int index = 0; index < keys.length; index++) {
                pdfArray.add(new PdfString(keys[index], null));
                pdfArray.add((PdfObject) map.get(keys[index]));
            }
            pdfDictionary.put(PdfName.NAMES, pdfArray);
            return pdfDictionary;
        }
        // Ceiling division over 64-key leaves: 200 keys give (200 + 63) / 64 = 4 leaves, the last
        // holding 8.
        int length = ((keys.length + 64) - 1) / 64;
        PdfIndirectRef[] references = new PdfIndirectRef[length];
        for (int leaf = 0; leaf < length; leaf++) {
            int offset = leaf * 64;
            int min = Math.min(offset + 64, keys.length);
            PdfDictionary pdfDictionary2 = new PdfDictionary();
            PdfArray pdfArray2 = new PdfArray();
            pdfArray2.add(new PdfString(keys[offset], null));
            pdfArray2.add(new PdfString(keys[min - 1], null));
            pdfDictionary2.put(PdfName.LIMITS, pdfArray2);
            PdfArray pdfArray3 = new PdfArray();
            while (offset < min) {
                pdfArray3.add(new PdfString(keys[offset], null));
                pdfArray3.add((PdfObject) map.get(keys[offset]));
                offset++;
            }
            pdfDictionary2.put(PdfName.NAMES, pdfArray3);
            references[leaf] = pdfDocument.body.add(pdfDictionary2).getIndirectReference();
        }
        // span is the key count under one node of the level being built. Example 5000 keys: 79
        // leaves exceed 64, so one pass makes two nodes over keys 0 to 4095 and 4096 to 4999, with
        // 64 and 15 kids.
        int span = 64;
        while (length > 64) {
            span *= 64;
            int length2 = ((keys.length + span) - 1) / span;
            for (int node = 0; node < length2; node++) {
                int child = node * 64;
                int min2 = Math.min(child + 64, length);
                PdfDictionary pdfDictionary3 = new PdfDictionary();
                PdfArray pdfArray4 = new PdfArray();
                pdfArray4.add(new PdfString(keys[node * span], null));
                pdfArray4.add(new PdfString(keys[Math.min((node + 1) * span, keys.length) - 1], null));
                pdfDictionary3.put(PdfName.LIMITS, pdfArray4);
                PdfArray pdfArray5 = new PdfArray();
                while (child < min2) {
                    pdfArray5.add(references[child]);
                    child++;
                }
                pdfDictionary3.put(PdfName.KIDS, pdfArray5);
                // Overwriting references in place works because node i reads children from i * 64
                // onward, above every slot already overwritten at this level.
                references[node] = pdfDocument.body.add(pdfDictionary3).getIndirectReference();
            }
            length = length2;
        }
        PdfArray pdfArray6 = new PdfArray();
        for (int index = 0; index < length; index++) {
            pdfArray6.add(references[index]);
        }
        // The root carries KIDS but no LIMITS and is returned rather than added to the body.
        PdfDictionary pdfDictionary4 = new PdfDictionary();
        pdfDictionary4.put(PdfName.KIDS, pdfArray6);
        return pdfDictionary4;
    }

    public void syncBarrier() {
        synchronized (this) {
            return;
        }
    }

    /**
     * Decodes a zig-zag encoded long.
     */
    public static long zigZagDecodeLong(long value) {
        // Example: 3 decodes to -2 and 4 to 2. The unsigned shift keeps the sign bit out before
        // the XOR with 0 or -1.
        return -(value & 1) ^ (value >>> 1);
    }


    /**
     * Same grouping as the long version, since >>> binds tighter than ^.
     */
    public static int zigZagDecodeInt(int value) {
        return -(value & 1) ^ value >>> 1;
    }


}
