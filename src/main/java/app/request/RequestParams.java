package app.request;

import java.util.LinkedHashMap;

/**
 * Named request values, sent as one JSON object.
 */
public class RequestParams extends LinkedHashMap<String, String> {
}
