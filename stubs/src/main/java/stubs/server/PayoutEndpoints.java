// Stand-in server endpoints of paying out an incoming transfer: search by number, pay-out request, delivering.
package stubs.server;

import com.google.gson.JsonObject;

public class PayoutEndpoints {
    public static final String FORM = "EBS.Android.frmTransfersDelivering";
    private final ExchangeServer server;

    public PayoutEndpoints(ExchangeServer server) {
        this.server = server;
    }

    /** The transfer (not a transfer request) that carries this public number, or null. */
    private ServerState.Transfer find(String number) {
        for (ServerState.Transfer transfer : server.state.transfers) {
            if (!transfer.request && transfer.publicNumber.equals(number)) return transfer;
        }
        return null;
    }

    /** Why a transfer cannot be paid out, or null when it can. */
    private static String refusal(ServerState.Transfer transfer) {
        if (transfer == null) return "رقم الحوالة غير صحيح";
        return transfer.delivered ? "تم صرف هذه الحوالة مسبقا" : null;
    }

    /** Transfer_Search [number]: the transfer as a JSON array (ResponseSpentTransfer's keys), else a message. */
    public Object search(ExchangeServer.Op op) {
        ServerState.Transfer transfer = find(op.param(0));
        String refused = refusal(transfer);
        if (refused != null) return refused;
        JsonObject r = transfer.record, row = new JsonObject();
        row.addProperty("ID", transfer.id);
        row.addProperty("RowVersion", transfer.rowVersion);
        row.addProperty("PublicNumber", transfer.publicNumber);
        row.add("Amount", r.get("مبلغ الحوالة"));
        row.add("CurrencyName", r.get("عملة الحوالة"));
        row.addProperty("TheDate", transfer.date + "T00:00:00");
        row.add("Notes", r.get("ملاحظات"));
        row.add("SenderName", r.get("المرسل"));
        row.add("SenderPhone", r.get("هاتف المرسل"));
        row.add("ReceiverName", r.get("المستلم"));
        row.add("ReceiverPhone", r.get("هاتف المستلم"));
        row.add("TargetName", r.get("الجهة"));
        return ExchangeServer.table(row);
    }

    /** AddTransfer: a pay-out request (transfer number and notes) of the signed-in account; "true" once stored. */
    public Object addTransfer(JsonObject body) {
        ServerState.Account account = server.session(body);
        String number = server.decrypt(body, "TransferNumber");
        String refused = refusal(find(number));
        if (refused != null) return refused;
        JsonObject request = new JsonObject();
        request.addProperty("AccountNumber", account.accountNumber);
        request.addProperty("TransferNumber", number);
        request.addProperty("Notes", server.decrypt(body, "Notes"));
        request.addProperty("TheDate", ServerState.today());
        server.state.payoutRequests.add(request);
        return "true";
    }

    /** Add of a delivering record: pays the transfer out once, crediting the paying account; replies ID and RowVersion. */
    public Object deliver(ExchangeServer.Op op) {
        ServerState.Transfer transfer = null;
        for (ServerState.Transfer t : server.state.transfers) {
            if (t.id == op.object.get("TransferID").getAsLong()) transfer = t;
        }
        String refused = refusal(transfer);
        if (refused != null) return refused;
        ServerState.Account account = server.state.byAccountNumber(ExchangeServer.str(op.object, "ExchangeAccountName"));
        if (account == null) return "حساب الصرف غير موجود";
        transfer.delivered = true;
        transfer.deliveredTo = account.accountNumber;
        transfer.rowVersion++;
        server.state.book(account, transfer.record.get("عملة الحوالة").getAsString(), transfer.record.get("مبلغ الحوالة").getAsDouble(),
                "صرف حوالة", "صرف حوالة رقم " + transfer.publicNumber + " - " + ExchangeServer.str(transfer.record, "المستلم"));
        JsonObject reply = new JsonObject();
        reply.addProperty("ID", transfer.id);
        reply.addProperty("RowVersion", transfer.rowVersion);
        return reply.toString();
    }
}
