// Stand-in server endpoints of the network transfer pay-out (form EBS.Android.frmEbdaAPI_TransferSearch).
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

public class NetworkEndpoints {
    public static final String FORM = "EBS.Android.frmEbdaAPI_TransferSearch";
    private final ExchangeServer server;

    public NetworkEndpoints(ExchangeServer server) {
        this.server = server;
    }

    /** GetAllowedEbda3softNetworks: the networks held, as a JSON array text of {"Name"}. */
    public Object allowedNetworks(ExchangeServer.Op op) {
        JsonArray names = new JsonArray();
        for (String network : server.state.networks) {
            JsonObject item = new JsonObject();
            item.addProperty("Name", network);
            names.add(item);
        }
        return names.toString();
    }

    /** Ebda3soft_TransferSearch (transfer code, network): the unpaid transfer as a one-item array text, or a message. */
    public Object search(ExchangeServer.Op op) {
        ServerState.NetworkTransfer transfer = find(op.param(1), op.param(0), null);
        if (transfer == null) return "لا توجد حوالة بهذا الرقم في الشبكة المختارة";
        if (transfer.payment != null) return "تم صرف هذه الحوالة مسبقاً";
        return ExchangeServer.table(transfer.record);
    }

    /** Ebda3soft_TransferPay (transfer JSON, code): pays it once into the account of the envelope's session. */
    public Object pay(ExchangeServer.Op op) {
        JsonObject sent = JsonParser.parseString(op.param(0)).getAsJsonObject();
        ServerState.NetworkTransfer transfer = find(null, op.param(1), ExchangeServer.str(sent, "Ebda3soft_RemittanceId"));
        if (transfer == null) return "لا توجد حوالة بهذا الرقم في الشبكة المختارة";
        if (transfer.payment != null) return "تم صرف هذه الحوالة مسبقاً";
        JsonObject r = transfer.record;
        transfer.payment = server.state.book(op.account, r.get("CurrencyName").getAsString(), r.get("مبلغ الحوالة").getAsDouble(),
                "NetworkTransferPay", "صرف حوالة " + transfer.network + " " + code(transfer));
        JsonObject reply = new JsonObject();
        reply.addProperty("ID", transfer.payment.id);
        reply.addProperty("RowVersion", 1);
        return reply.toString();
    }

    private ServerState.NetworkTransfer find(String network, String code, String remittanceId) {
        for (ServerState.NetworkTransfer transfer : server.state.networkTransfers) {
            if ((network == null || transfer.network.equals(network)) && code(transfer).equals(code)
                    && (remittanceId == null || remittanceId.equals(transfer.record.get("Ebda3soft_RemittanceId").getAsString()))) {
                return transfer;
            }
        }
        return null;
    }

    private static String code(ServerState.NetworkTransfer transfer) {
        return transfer.record.get("TransferNumber").getAsString();
    }
}
