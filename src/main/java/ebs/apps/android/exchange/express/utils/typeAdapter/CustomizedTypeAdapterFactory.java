/*
 * Builds a Gson adapter for one class chosen by a subclass, layered over the adapter Gson would
 * otherwise use for it. create matches the requested raw type against that class and returns null
 * for any other type. Writing converts the value to a tree through the delegate, lets the
 * beforeWrite hook edit it, and then emits it. Reading loads the payload as a tree, rewrites its
 * compact text with string replacements that unquote nested bodies and drop result wrappers,
 * reparses the text, and hands the new tree to the delegate.
 */
package ebs.apps.android.exchange.express.utils.typeAdapter;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.TypeAdapter;

import com.google.gson.JsonParser;

import com.google.gson.reflect.TypeToken;

/**
 * Subclasses pass the class they customize to the constructor, and C must be that same class,
 * since create casts between them unchecked.
 */
public abstract class CustomizedTypeAdapterFactory<C> implements TypeAdapterFactory {
    private static final String TAG = "CustomizedTypeAdapterFa";
    /**
     * Compared by identity with the requested raw type, so subclasses of this class and
     * parameterized containers of it are not matched.
     */
    private final Class<C> customizedClass;

    public CustomizedTypeAdapterFactory(Class<C> customizedClass) {
        this.customizedClass = customizedClass;
    }

    @SuppressWarnings("unchecked")
    @Override
    public final <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
        // A null result tells Gson to keep searching its other factories. For example, a request
        // for List of the customized class has raw type List and gets null here.
        return type.getRawType() == customizedClass
                ? (TypeAdapter<T>) customizeMyClassAdapter(gson, (TypeToken<C>) type)
                : null;
    }

    private TypeAdapter<C> customizeMyClassAdapter(Gson gson, TypeToken<C> type) {
        // getDelegateAdapter skips this factory and returns the next matching adapter, so the
        // delegate cannot call back into this one.
        final TypeAdapter<C> delegate = gson.getDelegateAdapter(this, type);
        // Reading the input as a generic tree lets the whole payload be inspected and rewritten as
        // text before it is bound.
        final TypeAdapter<JsonElement> elementAdapter = gson.getAdapter(TypeToken.get(JsonElement.class));
        return new TypeAdapter<C>() {
            private String jasonEndRes;
            private String json_jsonplaceholde;
            private String last_jsonplaceholde;
            private String repla_one_jsonplaceholde;
            private JsonElement tree;

            @Override
            public void write(JsonWriter out, C value) throws IOException {
                JsonElement tree = delegate.toJsonTree(value);
                // The hook edits the tree in place, and its changes reach the output only because
                // this same tree object is written next.
                beforeWrite(value, tree);
                elementAdapter.write(out, tree);
            }

            @Override
            public C read(JsonReader in) throws IOException {
                // Service results carry their body as an escaped JSON string; strip the wrapper before parsing
                JsonElement tree = elementAdapter.read(in);
                String json_jsonplaceholde="";
                String repla_one_jsonplaceholde="";
                String last_jsonplaceholde="";
                JsonElement  jsonPlaceHolder;
                // Example: {"GetListResult":"{\"Items\":[1]}"} loses its opening wrapper, then its
                // closing quote and brace, then every backslash, leaving {"Items":[1]} to parse.
                if (tree.toString().contains("{\"GetListResult\":")){
                    json_jsonplaceholde = tree.toString().replace("{\"GetListResult\":\"","");
                    // The checks here and two lines below both test the unchanged string, so the
                    // trimmed copy is adopted only when the closing ]}"} sequence was present.
                    if (json_jsonplaceholde.contains("]}\"}")) {
                        repla_one_jsonplaceholde = json_jsonplaceholde.replace("]}\"}", "]}");
                    }
                    if (json_jsonplaceholde.contains("]}\"}"))
                        json_jsonplaceholde = repla_one_jsonplaceholde;
                    // Stripping every backslash turns escaped quotes into real ones. Without any
                    // backslash, the text that gets parsed is the empty string.
                    if (json_jsonplaceholde.contains("\\")&&!json_jsonplaceholde.isEmpty()) {
                        repla_one_jsonplaceholde = json_jsonplaceholde.replace("\\", "");
                    } else {
                        repla_one_jsonplaceholde = "";
                    }
                    if (repla_one_jsonplaceholde.contains("\"}")&&repla_one_jsonplaceholde.contains("]}\"}")) {
                        repla_one_jsonplaceholde = repla_one_jsonplaceholde.replace("\"}", "");
                    }
                    jsonPlaceHolder =JsonParser.parseString(repla_one_jsonplaceholde);
                }
                else {
                    // All backslashes go first, so a ResultBody held as an escaped string becomes
                    // inline JSON still wrapped in quotes, which the following steps remove.
                    json_jsonplaceholde = tree.toString().replace("\\", "");

                    // Every step that writes repla_one_jsonplaceholde below starts again from the
                    // source text, so a later matching step replaces an earlier result instead of
                    // building on it.
                    if (json_jsonplaceholde.contains("\"ResultBody\":\"{")&&!json_jsonplaceholde.isEmpty()) {
                        repla_one_jsonplaceholde = json_jsonplaceholde.replace("\"ResultBody\":\"{", "\"ResultBody\":{");
                    }
                    // This rewrite changes the source text itself, so every later step sees the
                    // inlined CRUD array.
                    if (json_jsonplaceholde.contains("\"ResultBody\":\"[{\"CRUDResult\":\"True\"}]\"}")&& !json_jsonplaceholde.isEmpty())
                        json_jsonplaceholde =json_jsonplaceholde.replace("\"ResultBody\":\"[{\"CRUDResult\":\"True\"}]\"}", "\"ResultBody\":[{\"CRUDResult\":\"True\"}]}");

                    if (json_jsonplaceholde.contains("\"ResultBody\":\"[{")&&!json_jsonplaceholde.isEmpty()) {
                        repla_one_jsonplaceholde = json_jsonplaceholde.replace("\"ResultBody\":\"[{", "\"ResultBody\":[{");
                    }

                    if (json_jsonplaceholde.contains("\\")&&!json_jsonplaceholde.isEmpty()) {
                        repla_one_jsonplaceholde = json_jsonplaceholde.replace("\\","\\");
                    }
                    // The rewritten copy continues when an earlier step produced one. Otherwise
                    // the source text gets the quote-brace fix and is itself taken as the copy.
                    if(repla_one_jsonplaceholde!=null&&repla_one_jsonplaceholde!=""){
                        if (repla_one_jsonplaceholde.contains("}\"}")) {
                            last_jsonplaceholde = repla_one_jsonplaceholde.replace("}\"}", "}}");
                        }

                    }
                    else {
                        if (json_jsonplaceholde.contains("}\"}")) {
                            last_jsonplaceholde = json_jsonplaceholde.replace("}\"}", "}}");
                        }
                        repla_one_jsonplaceholde = json_jsonplaceholde;

                    }
                    // This overrides any quote-brace fix above. Example:
                    // {"ResultBody":"[{"A":1}]"} first becomes {"ResultBody":[{"A":1}]"} and then
                    // {"ResultBody":[{"A":1}]}.
                    if (repla_one_jsonplaceholde.contains("]\"}")){
                        last_jsonplaceholde =repla_one_jsonplaceholde.replace("]\"}","]}");
                    }
                    // When a closing fix was applied, named result wrappers are blanked to a
                    // space, the quote opening a CRUD value is dropped, and runs of closing braces
                    // are shortened, so that the braces balance again once the outer wrapper is
                    // gone.
                    if(last_jsonplaceholde!=null&&last_jsonplaceholde!="") {
                        if (last_jsonplaceholde.contains("{\"AddUserRequestResult\":") && !json_jsonplaceholde.isEmpty())
                            last_jsonplaceholde = last_jsonplaceholde.replace("{\"AddUserRequestResult\":", " ");
                        if (last_jsonplaceholde.contains("\"CRUDResult\":\"") && !json_jsonplaceholde.isEmpty())
                            last_jsonplaceholde = last_jsonplaceholde.replace("\"CRUDResult\":\"", "\"CRUDResult\":");
                        if (last_jsonplaceholde.contains("\"message\":\"تمت العملية بنجاح\"}}"))
                            last_jsonplaceholde = last_jsonplaceholde.replace("\"message\":\"تمت العملية بنجاح\"}}", "}");
                        if (last_jsonplaceholde.contains("{\"refreshDataResult\":"))
                            last_jsonplaceholde = last_jsonplaceholde.replace("{\"refreshDataResult\":", " ");
                        if (last_jsonplaceholde.contains("\"ShowTransferBtwnAccountWindow\":true}}}")) {
                            last_jsonplaceholde = last_jsonplaceholde.replace("\"ShowTransferBtwnAccountWindow\":true}}}", "\"ShowTransferBtwnAccountWindow\":true}} ");
                        }

                        if (last_jsonplaceholde.contains("\"ShowTransferBtwnAccountWindow\":false}}}")) {
                            last_jsonplaceholde = last_jsonplaceholde.replace("\"ShowTransferBtwnAccountWindow\":false}}}", "\"ShowTransferBtwnAccountWindow\":false}} ");
                        }
                        jsonPlaceHolder = JsonParser.parseString(last_jsonplaceholde);
                    }
                    else{
                        // Without a closing fix, the wrappers are removed from the copy, and each
                        // }} collapses to } unless the text holds a null ResultBody, which the
                        // step below handles instead.
                        if (repla_one_jsonplaceholde.contains("{\"AddUserRequestResult\":") && !json_jsonplaceholde.isEmpty())
                            repla_one_jsonplaceholde = repla_one_jsonplaceholde.replace("{\"AddUserRequestResult\":", " ");

                        if (repla_one_jsonplaceholde.contains("}}")&&!repla_one_jsonplaceholde.contains("\"ResultBody\":null}}")) {
                            repla_one_jsonplaceholde = repla_one_jsonplaceholde.replace("}}", "}");
                        }

                        if (repla_one_jsonplaceholde.contains("{\"ConfirmationProcessByPasswordResult\":"))
                            repla_one_jsonplaceholde = repla_one_jsonplaceholde.replace("{\"ConfirmationProcessByPasswordResult\":", "");

                        if (repla_one_jsonplaceholde.contains("{\"OpenAccountRequestResult\":"))
                            repla_one_jsonplaceholde = repla_one_jsonplaceholde.replace("{\"OpenAccountRequestResult\":", "");
                        if (repla_one_jsonplaceholde.contains("\"ResultBody\":null}}")) {
                            repla_one_jsonplaceholde = repla_one_jsonplaceholde.replace("\"ResultBody\":null}}", "\"ResultBody\":null}");
                        }
                        if (repla_one_jsonplaceholde.contains("\"ResultBody\":[{\"CRUDResult\":\"True\"}]}")) {
                            // A true CRUD array is replaced by an object with State 1, so the
                            // ResultBody binds as an object on this path.
                            repla_one_jsonplaceholde = repla_one_jsonplaceholde.replace("\"ResultBody\":[{\"CRUDResult\":\"True\"}]}", "\"ResultBody\":{\"State\":1}}");
                        }
                        jsonPlaceHolder = JsonParser.parseString(repla_one_jsonplaceholde);
                    }
                }
                // When the rewritten text is a JSON string literal it is parsed a second time and
                // its content must be a JSON object; any other element is passed on as it is.
                JsonElement jsonObjectt = jsonPlaceHolder.isJsonPrimitive()
                        ? JsonParser.parseString(jsonPlaceHolder.getAsString()).getAsJsonObject()
                        : jsonPlaceHolder;
                // The delegate binds the final tree, so the fields of C must match the keys that
                // remain after the rewrites.
                return delegate.fromJsonTree(jsonObjectt);
            }
        };
    }

    /**
     * Allows subclasses to modify the json tree before it is written.
     */
    public void beforeWrite(C source, JsonElement toSerialize) { }

    /**
     * Hook for subclasses on a deserialized object and its json.
     */
    public void afterRead(C deserialized, JsonElement json) { }
}
