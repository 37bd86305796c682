// Stand-in server endpoints of the home screen: the lookup-table download (with the currency prices) and an account's balance.
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.Collections;
import java.util.Map;

public class HomeEndpoints {
    private final ExchangeServer server;

    public HomeEndpoints(ExchangeServer server) {
        this.server = server;
    }

    /** GetSyncData: the lookup table numbered Num (the app's SyncDataModel.TableID) for a live session; 6 is the price list. */
    public Object getSyncData(JsonObject body) {
        server.session(body);
        int num = Integer.parseInt(ExchangeServer.str(body, "Num"));
        JsonArray rows = new JsonArray();
        if (num == 6) {
            int id = 0;
            for (Map.Entry<String, double[]> price : server.state.prices.entrySet()) {
                // the row the app cuts up (DataInfo.view*): "name>:buying" and "name>:selling", six spaces apart
                String name = price.getKey() + ">:";
                rows.add(row(++id, name + ExchangeServer.amount(price.getValue()[0]) + "      " + name + ExchangeServer.amount(price.getValue()[1]), 0, null));
            }
        } else {
            for (ServerState.Lookup lookup : server.state.lookups.getOrDefault(num, Collections.emptyList())) {
                rows.add(row(lookup.id, lookup.name, lookup.extraId, lookup.extraName));
            }
        }
        JsonObject reply = new JsonObject();
        reply.add("DataList", rows);
        return reply;
    }

    /** frmAccounts.GetAccountBalance(account number, currency id): the balance; above 0 the account holds it. */
    public Object accountBalance(ExchangeServer.Op op) {
        ServerState.Account account = server.state.byAccountNumber(op.param(0));
        ServerState.Lookup currency = op.param(1) == null ? null : server.state.lookup(1, null, Integer.parseInt(op.param(1)));
        if (account == null || currency == null) return "الحساب غير موجود";
        return ExchangeServer.amount(account.balance(currency.name));
    }

    private static JsonObject row(int id, String name, int extraId, String extraName) {
        JsonObject row = new JsonObject();
        row.addProperty("Id", id);
        row.addProperty("Name", name);
        row.addProperty("ExtraId", extraId);
        row.addProperty("ExtraName", extraName);
        return row;
    }
}
