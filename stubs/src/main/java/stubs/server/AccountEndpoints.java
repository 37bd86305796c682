// Stand-in server endpoints of new accounts: the branch list and the registration form.
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.Map;

public class AccountEndpoints {
    private final ExchangeServer server;

    public AccountEndpoints(ExchangeServer server) {
        this.server = server;
    }

    /** GetBranches: the branches the server holds, as a DataList of Id / Name rows. */
    public Object getBranches(JsonObject body) {
        JsonArray list = new JsonArray();
        for (Map.Entry<Integer, String> branch : server.state.branches.entrySet()) {
            JsonObject row = new JsonObject();
            row.addProperty("Id", branch.getKey());
            row.addProperty("Name", branch.getValue());
            list.add(row);
        }
        JsonObject reply = new JsonObject();
        reply.add("DataList", list);
        return reply;
    }

    /**
     * Register (RequestRegister): a new account for an unknown phone, with the next account number
     * and zero balances; "true", or the reason it is refused.
     */
    public Object register(JsonObject body) {
        ServerState state = server.state;
        String phone = ExchangeServer.str(body, "PhoneNumber");
        String userName = ExchangeServer.str(body, "UserName");
        if (state.accounts.containsKey(phone)) return "رقم الهاتف مسجل لدينا مسبقاً";
        if (state.byUserName(userName) != null) return "اسم المستخدم مستخدم مسبقاً";
        long number = 1000;
        for (ServerState.Account account : state.accounts.values()) {
            number = Math.max(number, Long.parseLong(account.accountNumber));
        }
        ServerState.Account account = new ServerState.Account(phone, userName, server.decrypt(body, "UserPassword"),
                ExchangeServer.str(body, "CustomerName"), String.valueOf(number + 1));
        account.branchId = Integer.parseInt(ExchangeServer.str(body, "TheDefaultBranchID"));
        for (String currency : new String[]{ServerState.YER, ServerState.USD, ServerState.SAR}) {
            account.balances.put(currency, 0.0);
        }
        body.remove("UserPassword");
        body.addProperty("ClientType", server.decrypt(body, "ClientType"));
        account.profile = body;
        state.add(account);
        return "true";
    }
}
