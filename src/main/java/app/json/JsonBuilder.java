/*
 * Thin wrapper over one Gson instance with default settings, shared by every call on this object.
 */
package app.json;

import com.google.gson.Gson;

import java.lang.reflect.Type;

/**
 * The app's Gson calls: toJson and fromJson, some with the type first.
 */
public class JsonBuilder {
    private final Gson gson = new Gson();

    public String toJson(Object src) {
        return gson.toJson(src);
    }

    /**
     * Passing the type lets Gson serialize generic values whose element type erasure hides.
     */
    public String toJson(Type type, Object src) {
        return gson.toJson(src, type);
    }

    public <T> T fromJson(String json, Type type) {
        return gson.fromJson(json, type);
    }

    /**
     * The argument order is the reverse of Gson's own fromJson(json, classOfT).
     */
    public <T> T fromJson(Class<T> type, String json) {
        return gson.fromJson(json, type);
    }
}
