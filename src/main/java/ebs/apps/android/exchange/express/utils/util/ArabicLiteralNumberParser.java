/*
 * Splits an amount into a sign, a whole part and a two-digit fraction. The whole part is spelled
 * scale group by scale group, and each group below a thousand is built from the word tables.
 * Pieces are joined with و.
 */
package ebs.apps.android.exchange.express.utils.util;

/**
 * Writes an amount in Arabic words, e.g. 1250.5 gives "ألف ومائتان وخمسون فاصلة خمسون".
 */
public final class ArabicLiteralNumberParser {
    private static final String[] ONES = {"", "واحد", "اثنان", "ثلاثة", "أربعة", "خمسة", "ستة", "سبعة", "ثمانية", "تسعة",
            "عشرة", "أحد عشر", "اثنا عشر", "ثلاثة عشر", "أربعة عشر", "خمسة عشر", "ستة عشر", "سبعة عشر", "ثمانية عشر", "تسعة عشر"};
    private static final String[] TENS = {"", "", "عشرون", "ثلاثون", "أربعون", "خمسون", "ستون", "سبعون", "ثمانون", "تسعون"};
    private static final String[] HUNDREDS = {"", "مائة", "مائتان", "ثلاثمائة", "أربعمائة", "خمسمائة", "ستمائة", "سبعمائة", "ثمانمائة", "تسعمائة"};
    // one, two, three to ten, more than ten: thousand, million, billion
    private static final String[][] SCALES = {
            {"ألف", "ألفان", "آلاف", "ألف"},
            {"مليون", "مليونان", "ملايين", "مليون"},
            {"مليار", "ملياران", "مليارات", "مليار"}};

    public static String literalValueOf(double number) {
        String sign = number < 0 ? "سالب " : "";
        number = Math.abs(number);
        long whole = (long) number;
        // The fraction is rounded to hundredths and spelled as a number, so 0.5 gives 50 and 0.05
        // gives 5.
        long cents = Math.round((number - whole) * 100);
        // Rounding can reach 100: 2.996 gives cents 100, which carries into whole as 3 with no
        // fraction.
        if (cents == 100) {
            whole++;
            cents = 0;
        }
        String words = whole == 0 ? "صفر" : wholeWords(whole);
        if (cents > 0) words += " فاصلة " + belowThousand((int) cents);
        return sign + words;
    }

    private static String wholeWords(long number) {
        StringBuilder words = new StringBuilder();
        long[] divisors = {1000000000L, 1000000L, 1000L};
        for (int i = 0; i < divisors.length; i++) {
            // Each pass takes one group of three digits. For example, 1250 gives 0 billions, 0
            // millions and 1 thousand, with 250 left for the remainder step.
            int count = (int) (number / divisors[i] % 1000);
            if (i == 0) count = (int) (number / divisors[i]);
            if (count == 0) continue;
            String[] scale = SCALES[2 - i];
            // Counts of 1 and 2 use the scale's own singular and dual words. Counts from 3 to 10
            // put the count before the plural word, and larger counts put it before the last word.
            String part = count == 1 ? scale[0] : count == 2 ? scale[1]
                    : count <= 10 ? belowThousand(count) + " " + scale[2] : belowThousand(count) + " " + scale[3];
            if (words.length() > 0) words.append(" و");
            words.append(part);
        }
        int rest = (int) (number % 1000);
        if (rest > 0) {
            if (words.length() > 0) words.append(" و");
            words.append(belowThousand(rest));
        }
        return words.toString();
    }

    private static String belowThousand(int number) {
        String hundreds = HUNDREDS[number / 100];
        int rest = number % 100;
        // Numbers below 20 come whole from ONES. Above 19 the unit is spoken before the tens, so
        // 45 gives ONES[5], then و, then TENS[4].
        String tens = rest < 20 ? ONES[rest]
                : rest % 10 == 0 ? TENS[rest / 10] : ONES[rest % 10] + " و" + TENS[rest / 10];
        if (hundreds.isEmpty()) return tens;
        return tens.isEmpty() ? hundreds : hundreds + " و" + tens;
    }
}
