/*
 * Looks up fixed message templates by key and fills the {1} placeholder.
 */
package messages;

import java.util.HashMap;

/** Error messages by key; {1} in a message is replaced by the argument. */
public final class Messages {
    private static final HashMap<String, String> MESSAGES = new HashMap<>();

    static {
        MESSAGES.put("invalid.named.action", "Invalid named action.");
        MESSAGES.put("1.not.found.as.file.or.resource", "{1} not found as file or resource.");
    }

    private Messages() {
    }

    public static String getMessage(String key) {
        String message = MESSAGES.get(key);
        // An unknown key yields a fallback text naming that key instead of null.
        return message != null ? message : "No message found for " + key;
    }

    public static String getComposedMessage(String key, Object argument) {
        // Example: the not-found key with "a.pdf" yields "a.pdf not found as file or resource.";
        // String.valueOf turns a null argument into "null".
        return getMessage(key).replace("{1}", String.valueOf(argument));
    }
}
