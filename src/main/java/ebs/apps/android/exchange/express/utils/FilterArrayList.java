/*
 * Case-insensitive substring filter that returns a new list and leaves the input unchanged.
 */
package ebs.apps.android.exchange.express.utils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * The search of the bottom-sheet pickers.
 */
public final class FilterArrayList {

    /** The items that contain text, ignoring case, in their original order. */
    public static ArrayList<String> filter(List<String> items, String text) {
        ArrayList<String> result = new ArrayList<>();
        // Locale.ROOT keeps lowercasing the same on every device locale. Empty text matches every
        // non-null item, and null items are always skipped.
        String query = text.toLowerCase(Locale.ROOT);
        for (String item : items) {
            if (item != null && item.toLowerCase(Locale.ROOT).contains(query)) result.add(item);
        }
        return result;
    }
}
