package json;

import java.util.LinkedHashMap;

/**
 * A JSON object body built key by key; Gson writes it as an object.
 */
public class JsonBody extends LinkedHashMap<String, Object> {
}
