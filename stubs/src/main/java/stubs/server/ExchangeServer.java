// Stand-in for the ExchangerService backend: an in-memory HTTP server on localhost for tests and runs.
package stubs.server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.crypto.CryptoUtil;

import ebs.apps.android.exchange.express.nativelibrary.NativeLibrary;

/**
 * Serves ApiService's paths under /ExchangerService/. Each path is one entry of the dispatch table
 * below; an endpoint gets the request body as JSON (a String body is unwrapped) and returns the
 * reply object: a bean or JsonObject is sent as JSON, a String as a JSON string (Call<String>).
 * Start with {@code new ExchangeServer().start(0)}, then point the app at {@link #baseUrl()}.
 */
public class ExchangeServer {
    public static final String ROOT = "/ExchangerService/";

    public interface Endpoint {
        Object handle(JsonObject body);
    }

    /** An operation envelope (BaseOperationModel): form, method, Add or CallMethod, parameters, object, and the sender's session. */
    public static class Op {
        /** The account of the session the envelope names (SessionID, AccessToken). */
        public ServerState.Account account;
        public String form;
        public String method;
        public String operation;
        /** The positional parameters, decrypted. */
        public final List<String> params = new ArrayList<>();
        public JsonObject object;

        public String param(int index) {
            return index < params.size() ? params.get(index) : null;
        }
    }

    public interface OpEndpoint {
        Object handle(Op op);
    }

    /** Thrown by an endpoint for a stale or unknown session: answered 401 "Unauthorized". */
    public static class Unauthorized extends RuntimeException {
    }

    /** Thrown by an endpoint for a request it refuses: answered 200 with the message, as an endpoint's own checks answer. */
    public static class Refused extends RuntimeException {
        public Refused(String message) {
            super(message);
        }
    }

    public final ServerState state = new ServerState();
    private final Map<String, Endpoint> routes = new HashMap<>();
    private final Map<String, OpEndpoint> ops = new HashMap<>();
    private static final Gson GSON = new Gson();
    private HttpServer http;

    public ExchangeServer() {
        // Dispatch table: path (the ApiService @POST/@GET value) -> endpoint.
        RegistrationEndpoints registration = new RegistrationEndpoints(this);
        routes.put("SendPhoneNumber", registration::sendPhoneNumber);
        routes.put("CheckSmsCode", registration::checkSmsCode);
        AccountEndpoints account = new AccountEndpoints(this);
        routes.put("GetBranches", account::getBranches);
        routes.put("Register", account::register);
        LoginEndpoints login = new LoginEndpoints(this);
        routes.put("Login", login::login);
        routes.put("CheckUser", login::checkUser);
        routes.put("CheckSecurityCode", login::checkSecurityCode);
        routes.put("SetNewPassword", login::setNewPassword);
        routes.put("StoreVersion", login::storeVersion);
        AccountTransferEndpoints accountTransfer = new AccountTransferEndpoints(this);
        op("EBS.Android.frmAccounts", "GetAccountName", accountTransfer::getAccountName);
        op("EBS.Android.frmSimpleTies", "Add", accountTransfer::add);
        NetworkEndpoints network = new NetworkEndpoints(this);
        op(NetworkEndpoints.FORM, "GetAllowedEbda3softNetworks", network::allowedNetworks);
        op(NetworkEndpoints.FORM, "Ebda3soft_TransferSearch", network::search);
        op(NetworkEndpoints.FORM, "Ebda3soft_TransferPay", network::pay);
        PayoutEndpoints payout = new PayoutEndpoints(this);
        op(PayoutEndpoints.FORM, "Transfer_Search", payout::search);
        op(PayoutEndpoints.FORM, "Add", payout::deliver);
        routes.put("AddTransfer", payout::addTransfer);
        TransferEndpoints transfer = new TransferEndpoints(this);
        for (String form : new String[]{TransferEndpoints.FORM, TransferEndpoints.REQUEST_FORM}) {
            op(form, "GetRercevingName", transfer::receivingName);
            op(form, "GetTargetInfo", transfer::targetInfo);
            op(form, "GetTransferCommission", transfer::commission);
            op(form, "Add", transfer::add);
        }
        HomeEndpoints home = new HomeEndpoints(this);
        routes.put("GetSyncData", home::getSyncData);
        op("EBS.Android.frmAccounts", "GetAccountBalance", home::accountBalance);
        CurrencyEndpoints currency = new CurrencyEndpoints(this);
        op(CurrencyEndpoints.SELL_REQUEST, "showBuyPriceCurrency", currency::showPrice);
        op(CurrencyEndpoints.BUY_REQUEST, "showSellPriceCurrency", currency::showPrice);
        for (String form : new String[]{CurrencyEndpoints.SELL_REQUEST, CurrencyEndpoints.BUY_REQUEST, CurrencyEndpoints.SELL_ORDER, CurrencyEndpoints.BUY_ORDER}) {
            op(form, "Add", currency::add);
        }
        BillEndpoints bills = new BillEndpoints(this);
        for (String form : new String[]{BillEndpoints.WATER, BillEndpoints.ELECTRICITY}) {
            op(form, "Bill_Search", bills::search);
            op(form, "Add", bills::pay);
        }
        routes.put("GetNotifications", new NotifyEndpoints(this)::getNotifications);
        routes.put("Favorites", new FavoriteEndpoints(this)::favorites);
        routes.put("Logout", new SettingsEndpoints(this)::logout);
        TopUpEndpoints topUp = new TopUpEndpoints(this);
        op(TopUpEndpoints.FORM, "Add", topUp::add);
        op(TopUpEndpoints.FORM, "CheckLoan", topUp::checkLoan);
        op(TopUpEndpoints.FORM, "QueryBalance", topUp::balance);
        ReportEndpoints reports = new ReportEndpoints(this);
        routes.put("GetSpentReport", reports::spent);
        routes.put("GetSendTransferReport", reports::sent);
        routes.put("GetTransfer2AccountReport", reports::transfer2Account);
        routes.put("GetTransactionMoneyReport", reports::transactionMoney);
        routes.put("GetTopUpSubscribeReport", reports::topUps);
        op(ReportEndpoints.REQUESTS_FORM, "GetTransferRequests", reports::transferRequests);
        op("EBS.Android.frmAccounts", "One_Account", reports::statement);
        // The paths that carry an operation envelope; the envelope's form and method pick the op.
        for (String path : new String[]{"SendRequest", "SendTransfer", "QueryTransfer", "SendTransferDelivering", "SendTopUp",
                "Query", "CallMethod", "GetTransferRequests"}) {
            routes.put(path, this::operation);
        }
    }

    /** Registers an op: the form name and the method name (or "Add" for an Add of a record). */
    public void op(String form, String method, OpEndpoint endpoint) {
        ops.put(form + "/" + method, endpoint);
    }

    private Object operation(JsonObject body) {
        Op op = new Op();
        op.account = session(body);
        op.form = body.has("FormName") ? body.get("FormName").getAsString() : null;
        op.method = body.has("MethodName") && !body.get("MethodName").isJsonNull() ? body.get("MethodName").getAsString() : null;
        op.operation = body.has("OperationID") ? body.get("OperationID").getAsString() : null;
        if (body.has("Parameters") && body.get("Parameters").isJsonArray()) {
            for (JsonElement p : body.getAsJsonArray("Parameters")) {
                op.params.add(p.isJsonNull() ? null : decryptValue(p.getAsString()));
            }
        }
        op.object = body.has("Object") && body.get("Object").isJsonObject() ? body.getAsJsonObject("Object") : null;
        OpEndpoint endpoint = ops.get(op.form + "/" + ("Add".equals(op.operation) ? "Add" : op.method));
        if (endpoint == null) throw new IllegalArgumentException("No such operation: " + op.form + "." + op.method);
        return endpoint.handle(op);
    }

    /** A value the app encrypted with the shared key; a value that is not encrypted comes back as it is. */
    public String decryptValue(String value) {
        try {
            return CryptoUtil.decrypt(value, NativeLibrary.getInstance().getKey());
        } catch (Exception e) {
            return value;
        }
    }

    /** Decrypts a field the app encrypted with CryptoUtil and the shared native key (null when absent). */
    public String decrypt(JsonObject body, String key) {
        return decryptValue(str(body, key));
    }

    /** The account of the session the body names (SessionID, AccessToken); a stale one is refused. */
    public ServerState.Account session(JsonObject body) {
        ServerState.Account account = state.sessionAccount(str(body, "SessionID"), str(body, "AccessToken"));
        if (account == null) throw new Unauthorized();
        return account;
    }

    /** The paying or receiving account an operation's record names by number; an unknown one is refused with a message. */
    public ServerState.Account account(String number) {
        ServerState.Account account = state.byAccountNumber(number);
        if (account == null) throw new Refused("الحساب " + number + " غير موجود");
        return account;
    }

    public static String str(JsonObject body, String key) {
        JsonElement value = body.get(key);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }

    /** A table as the service answers it: the JSON text of its rows ("[{...}]"). */
    public static String table(JsonObject... rows) {
        JsonArray array = new JsonArray();
        for (JsonObject row : rows) array.add(row);
        return array.toString();
    }

    /** JSON text of a value; of a String, the JSON string the callers that unquote a table's text read. */
    public static String json(Object value) {
        return GSON.toJson(value);
    }

    /** An amount as the service writes it: no ".0" on whole numbers. */
    public static String amount(double value) {
        return String.valueOf(value).replaceAll("\\.0$", "");
    }

    public ExchangeServer start(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext(ROOT, this::serve);
        http.start();
        return this;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port() + ROOT;
    }

    private void serve(HttpExchange exchange) throws IOException {
        String name = exchange.getRequestURI().getPath().substring(ROOT.length());
        Endpoint endpoint = routes.get(name);
        int code = 200;
        String reply;
        try {
            if (endpoint == null) {
                code = 404;
                reply = json("No such method: " + name);
            } else {
                Object result = endpoint.handle(readBody(exchange.getRequestBody()));
                reply = json(result);
            }
        } catch (Unauthorized e) {
            code = 401;
            reply = json("Unauthorized");
        } catch (Refused e) {
            reply = json(e.getMessage());
        } catch (Exception e) {
            code = 500;
            reply = json(String.valueOf(e.getMessage()));
        }
        byte[] bytes = reply.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static JsonObject readBody(InputStream in) throws IOException {
        String text = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        if (text.isEmpty()) return new JsonObject();
        JsonElement json = JsonParser.parseString(text);
        // A String body (op envelope, report filter, register form) arrives as a JSON string.
        if (json.isJsonPrimitive()) json = JsonParser.parseString(json.getAsString());
        return json.isJsonObject() ? json.getAsJsonObject() : new JsonObject();
    }

    public static void main(String[] args) throws Exception {
        ExchangeServer server = new ExchangeServer().start(args.length > 0 ? Integer.parseInt(args[0]) : 6669);
        System.out.println("ExchangerService stand-in at " + server.baseUrl());
    }
}
