// Stand-in server endpoints of the login screen: login, the password reset by security code, and the app version check.
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.HashSet;
import java.util.Set;

public class LoginEndpoints {
    static final String WRONG_LOGIN = "اسم المستخدم أو كلمة المرور غير صحيحة";
    static final String UPDATE = "تتوفر نسخة محدثة من التطبيق، يرجى تحديث التطبيق للمتابعة";

    private final ExchangeServer server;
    /** Phones whose security code was accepted: their account may set a new password once. */
    private final Set<String> resets = new HashSet<>();

    public LoginEndpoints(ExchangeServer server) {
        this.server = server;
    }

    /** Login: user name + password (encrypted twice) of the account registered for the phone; opens a session. */
    public Object login(JsonObject body) {
        JsonObject auth = body.getAsJsonObject("AuthParam");
        ServerState.Account account = server.state.accounts.get(server.decrypt(auth, "PhoneNumber"));
        String userName = server.decrypt(body, "UserName");
        String password = server.decrypt(body, "Password");
        password = password == null ? null : server.decryptValue(password);
        String version = server.decryptValue(body.getAsJsonArray("PCInfo").get(0).getAsString());
        JsonObject reply = new JsonObject();
        if (newer(server.state.latestVersion, version)) {
            reply.addProperty("ErrorDescription", UPDATE);
        } else if (account == null || !account.userName.equals(userName)) {
            reply.addProperty("ErrorDescription", WRONG_LOGIN);
        } else if (account.password.isEmpty()) {
            reply.addProperty("ErrorDescription", "Password Is Empty");
        } else if (!account.password.equals(password)) {
            reply.addProperty("ErrorDescription", WRONG_LOGIN);
        } else {
            ServerState.Session session = server.state.newSession(account);
            int number = Integer.parseInt(account.accountNumber);
            reply.addProperty("ID", session.id);
            reply.addProperty("AccessToken", session.accessToken);
            reply.addProperty("IsActiveSession", true);
            JsonObject user = new JsonObject();
            user.addProperty("_ID", number);
            user.addProperty("_Name", account.userName);
            user.addProperty("_DefaultBranchID", account.branchId);
            reply.add("User", user);
            // the account's own branch
            String[] details = server.state.branchDetails.get(account.branchId);
            JsonObject branch = new JsonObject();
            branch.addProperty("ID", account.branchId);
            branch.addProperty("Name", server.state.branches.get(account.branchId));
            branch.addProperty("EnglishName", details[0]);
            branch.addProperty("AccountID", 100 + account.branchId);
            branch.addProperty("Address", details[1]);
            branch.addProperty("Phone", details[2]);
            branch.addProperty("Fax", details[3]);
            branch.addProperty("TargetName", details[4]);
            reply.add("Branch", branch);
            JsonObject client = new JsonObject();
            client.addProperty("ID", number);
            client.addProperty("Name", account.fullName);
            client.addProperty("AccountNumber", account.accountNumber);
            client.addProperty("AccountName", account.accountNumber);
            client.addProperty("PhoneNumber", account.phone);
            reply.add("LoginClient", client);
            JsonArray permissions = new JsonArray();
            account.permissions.forEach(permissions::add);
            reply.add("AppPermissionsList", permissions);
        }
        return reply;
    }

    /** CheckUser: the user name belongs to the phone's account → a security code is sent to the phone. */
    public Object checkUser(JsonObject body) {
        String phone = server.decrypt(body, "PhoneNumber");
        ServerState.Account account = server.state.accounts.get(phone);
        boolean ok = account != null && account.userName.equals(server.decrypt(body, "UserName"));
        if (ok) server.state.sendCode(phone);
        return ok;
    }

    /** CheckSecurityCode: the code last sent to the phone lets its account set a new password. */
    public Object checkSecurityCode(JsonObject body) {
        String phone = server.decrypt(body, "PhoneNumber");
        boolean ok = server.state.useCode(phone, server.decrypt(body, "SecurityCode"));
        if (ok) resets.add(phone);
        JsonObject reply = new JsonObject();
        reply.addProperty("ResultSecurityCode", ok);
        return reply;
    }

    /** SetNewPassword: for an account whose security code was accepted, when both entries agree. */
    public Object setNewPassword(JsonObject body) {
        ServerState.Account account = server.state.byUserName(server.decrypt(body, "UserName"));
        String password = server.decrypt(body, "Password");
        // also a signed-in account changing its password (the account screen's change-password dialog)
        boolean ok = account != null && (resets.contains(account.phone) || server.state.sessions.values().stream().anyMatch(s -> s.account == account)) && password != null && !password.isEmpty()
                && password.equals(server.decrypt(body, "RePassword"));
        if (ok) {
            account.password = password;
            resets.remove(account.phone);
        }
        return ok;
    }

    /** The store page's version data (read by UpdateUtils.GetVersionCode): [[["x.y"]]]. */
    public Object storeVersion(JsonObject body) {
        JsonArray version = new JsonArray();
        version.add(server.state.latestVersion);
        JsonArray inner = new JsonArray();
        inner.add(version);
        JsonArray outer = new JsonArray();
        outer.add(inner);
        return outer;
    }

    static boolean newer(String latest, String current) {
        String[] a = latest.split("\\."), b = current.split("\\.");
        for (int i = 0; i < Math.max(a.length, b.length); i++) {
            int x = i < a.length ? Integer.parseInt(a[i]) : 0, y = i < b.length ? Integer.parseInt(b[i]) : 0;
            if (x != y) return x > y;
        }
        return false;
    }
}
