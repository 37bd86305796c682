// Stand-in server endpoint of the favourites dialog: list (Operation 0), add (1) and delete (2) an account's favourites.
package stubs.server;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

public class FavoriteEndpoints {
    private final ExchangeServer server;

    public FavoriteEndpoints(ExchangeServer server) {
        this.server = server;
    }

    /** Favorites: Add answers the new ID, Delete "1" (refused for an unknown ID), else the account's list as JSON text. */
    public Object favorites(JsonObject body) {
        ServerState.Account account = server.session(body);
        List<JsonObject> list = server.state.favorites.computeIfAbsent(account.accountNumber, k -> new ArrayList<>());
        switch (ExchangeServer.str(body, "Operation")) {
            case "1":
                JsonObject favorite = new JsonObject();
                long id = server.state.nextId();
                favorite.addProperty("ID", id);
                for (String key : new String[]{"Name", "Data", "Type", "Notes"}) {
                    favorite.addProperty(key, ExchangeServer.str(body, key));
                }
                list.add(favorite);
                return String.valueOf(id);
            case "2":
                if (!list.removeIf(f -> f.get("ID").getAsString().equals(ExchangeServer.str(body, "ID")))) {
                    throw new IllegalArgumentException("المفضلة غير موجودة");
                }
                return "1";
            default:
                return list.toString();
        }
    }
}
