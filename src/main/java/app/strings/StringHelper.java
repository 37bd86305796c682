/*
 * Small static helpers that build strings by appending ints or objects to a prefix, plus a check
 * on numeric codes. The onError callback ignores its message.
 */
package app.strings;

import app.events.Messages;

import ebs.apps.android.exchange.express.app.sell_buy.BuyCurrencyOrderActivity;

public final class StringHelper implements Messages.ErrorCallback {
    // 1, 2 and 3 are rejected, 4 and 5 accepted; any other code throws
    public static boolean isValidCode(final int n) {
        if (n == 2) {
            return false;
        }
        if (n == 1) {
            return false;
        }
        if (n == 3) {
            return false;
        }
        if (n != 4) {
            if (n == 5) {
                return true;
            }
            // throw null raises a NullPointerException, so codes such as 0 or 6 end in an
            // exception rather than false.
            throw null;
        }
        return true;
    }

    public static String joinValues(final int n, final int n2, final String s, final String s2) {
        // Appends in the order s, n, s2, n2, so joinValues(3, 7, "a", "b") gives "a3b7".
        return new StringBuilder(s).append(n).append(s2).append(n2).toString();
    }

    public static String appendInt(final int n, final String s) {
        return new StringBuilder(s).append(n).toString();
    }

    public static String appendObject(final Object obj, final String str) {
        return new StringBuilder(str).append(obj).toString();
    }

    /**
     * Mutates the caller's StringBuilder, leaving both strings appended to it, and returns its
     * whole contents, not just the two added strings.
     */
    public static String appendTwo(final StringBuilder sb, final String str, final String str2) {
        sb.append(str);
        sb.append(str2);
        return sb.toString();
    }

    @Override
    public void onError(String s) {
    }
}
