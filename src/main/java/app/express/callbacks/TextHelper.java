/*
 * Groups small static helpers with an error callback whose onError does nothing.
 */
package app.express.callbacks;

import app.events.Messages;

import androidx.recyclerview.widget.RecyclerView;

import ebs.apps.android.exchange.express.app.home.HomeActivity;

public final class TextHelper implements Messages.ErrorCallback {
    public static int lengthWithOffset(int i, String str) {
        // String.valueOf turns null into "null", so lengthWithOffset(3, "ab") is 5 and
        // lengthWithOffset(0, null) is 4.
        return String.valueOf(str).length() + i;
    }

    public static String appendLabel(RecyclerView recyclerView, StringBuilder sb) {
        // RecyclerView.exceptionLabel() (package-private): " " + view + ", adapter:" + adapter + ", layout:" + layout + ", context:" + context
        sb.append(" " + recyclerView + ", adapter:" + recyclerView.getAdapter() + ", layout:" + recyclerView.getLayoutManager() + ", context:" + recyclerView.getContext());
        // Returns the whole content of the builder, not only the appended label.
        return sb.toString();
    }

    public static void checkArgument(int expectedValue, String errorMessage) {
        // Only zero throws; any other value, negatives included, passes.
        if (expectedValue == 0) {
            throw new IllegalArgumentException(errorMessage);
        }
    }

    @Override
    public void onError(String str) {
        int i = HomeActivity.DEFAULT_ZERO;
    }
}
