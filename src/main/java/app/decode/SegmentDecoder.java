/*
 * Bracketing works by matching the start of the text against a fixed table and cutting off one
 * field at a time, recursing on the rest.
 */
package app.decode;

import com.google.zxing.NotFoundException;

import java.util.HashMap;

/** Splits a run of GS1 element strings into "(AI)data" form, e.g. "0112345678901231" gives "(01)12345678901231". */
public final class SegmentDecoder {
    // prefix -> {AI length, data length}; a negative data length is a variable field of at most that size
    private static final HashMap<String, int[]> FIELDS = new HashMap<>();

    static {
        // Each entry reads prefix:aiLength:dataLength. A prefix can be shorter than its AI, so
        // "3101123456" matches "31", copies the four-character AI and gives "(3101)123456".
        String table = "00:2:18 01:2:14 02:2:14 03:2:14 04:2:16 11:2:6 12:2:6 13:2:6 15:2:6 16:2:6 17:2:6 18:2:6 19:2:6 20:2:2"
                + " 31:4:6 32:4:6 33:4:6 34:4:6 35:4:6 36:4:6 41:3:13 10:2:-20 21:2:-20 22:2:-29 30:2:-8 37:2:-8"
                + " 90:2:-30 91:2:-90 92:2:-90 93:2:-90 94:2:-90 95:2:-90 96:2:-90 97:2:-90 98:2:-90 99:2:-90"
                + " 240:3:-30 241:3:-30 242:3:-6 250:3:-30 251:3:-30 253:3:-30 254:3:-20 400:3:-30 401:3:-30 402:3:17"
                + " 403:3:-30 420:3:-20 421:3:-15 422:3:3 423:3:-15 424:3:3 425:3:-15 426:3:3 390:4:-15 391:4:-18"
                + " 392:4:-15 393:4:-18 703:4:-30 7001:4:13 7002:4:-30 7003:4:10 8001:4:14 8002:4:-20 8003:4:-30"
                + " 8004:4:-30 8005:4:6 8006:4:18 8007:4:-30 8008:4:-12 8018:4:18 8020:4:-25 8100:4:6 8101:4:10"
                + " 8102:4:2 8110:4:-70 8200:4:-70";
        for (String entry : table.split(" ")) {
            String[] parts = entry.split(":");
            FIELDS.put(parts[0], new int[]{Integer.parseInt(parts[1]), Integer.parseInt(parts[2])});
        }
    }

    /** Null for an empty chunk; an unknown AI or a short fixed field throws. */
    public static String decodeChunk(String raw) throws NotFoundException {
        if (raw.isEmpty()) {
            return null;
        }
        // Prefixes are tried from 2 to 4 characters, and the first hit wins. The raw.length()
        // bound keeps substring in range, so a one-character chunk matches nothing and throws.
        for (int length = 2; length <= 4 && length <= raw.length(); length++) {
            int[] field = FIELDS.get(raw.substring(0, length));
            if (field == null) {
                continue;
            }
            int aiLength = field[0];
            // Variable fields run to the end of the text or to their maximum, whichever is
            // shorter. For "10ABC", end is min(5, 2+20) = 5, giving "(10)ABC".
            int end = field[1] > 0 ? aiLength + field[1] : Math.min(raw.length(), aiLength - field[1]);
            // The aiLength test catches input cut inside the AI. For "390" with aiLength 4, end is
            // 3, which passes the first test but fails the second.
            if (raw.length() < end || raw.length() < aiLength) {
                throw NotFoundException.getNotFoundInstance();
            }
            // Recursion handles the remainder; an empty remainder returns null and is appended as
            // nothing.
            String rest = decodeChunk(raw.substring(end));
            return "(" + raw.substring(0, aiLength) + ")" + raw.substring(aiLength, end) + (rest == null ? "" : rest);
        }
        throw NotFoundException.getNotFoundInstance();
    }
}
