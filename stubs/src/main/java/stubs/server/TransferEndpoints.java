// Stand-in server endpoints of sending a transfer or a transfer request: receiver name, agent info, commission, the send.
package stubs.server;

import com.google.gson.JsonObject;

public class TransferEndpoints {
    public static final String FORM = "EBS.Android.frmTransfersReceiving";
    public static final String REQUEST_FORM = "EBS.Android.frmAndroidTransferReceivingRequests";
    private final ExchangeServer server;

    public TransferEndpoints(ExchangeServer server) {
        this.server = server;
    }

    /** A table answers as the JSON text of its rows, sent as a string; no row gives "[]". */
    private static String table(JsonObject row) {
        return ExchangeServer.json(row == null ? ExchangeServer.table() : ExchangeServer.table(row));
    }

    /** Commission rule: 1 % of the amount, at least 500 YER, 5 SAR or 2 of another currency. */
    private static double commission(double amount, String currency) {
        double least = ServerState.YER.equals(currency) ? 500 : ServerState.SAR.equals(currency) ? 5 : 2;
        return Math.max(least, Math.round(amount) / 100.0);
    }

    /** GetRercevingName [phone, account]: the full name of the account holder of that phone. */
    public Object receivingName(ExchangeServer.Op op) {
        ServerState.Account holder = server.state.accounts.get(op.param(0));
        JsonObject row = null;
        if (holder != null) {
            row = new JsonObject();
            row.addProperty("ReceivingName", holder.fullName);
        }
        return table(row);
    }

    /** GetTargetInfo [target]: the address, phone and direct exchanger of the target's agent. */
    public Object targetInfo(ExchangeServer.Op op) {
        String[] agent = server.state.agents.get(op.param(0));
        JsonObject row = null;
        if (agent != null) {
            row = new JsonObject();
            row.addProperty("Address", agent[0]);
            row.addProperty("Phone", agent[1]);
            row.addProperty("DirectExchanger", agent[2]);
        }
        return table(row);
    }

    /** GetTransferCommission [target, currency, amount, account]: the commission of that amount. */
    public Object commission(ExchangeServer.Op op) {
        if (!server.state.agents.containsKey(op.param(0))) return ExchangeServer.json("الجهة غير موجودة");
        JsonObject row = new JsonObject();
        row.addProperty("Commission", String.valueOf(commission(Double.parseDouble(op.param(2)), op.param(1))));
        return table(row);
    }

    /**
     * Add of a transfer record: stored with id, row version, public number and state. A transfer
     * debits the amount and commission from the account "حساب القبض" names; a request is only stored.
     * With discountCommissionFromAmount "true" the commission comes out of the amount: the sender
     * pays the amount typed and the transfer carries that amount less the commission.
     */
    public Object add(ExchangeServer.Op op) {
        JsonObject r = op.object;
        boolean request = REQUEST_FORM.equals(op.form);
        ServerState.Account sender = server.account(ExchangeServer.str(r, "حساب القبض"));
        String target = ExchangeServer.str(r, "الجهة"), currency = ExchangeServer.str(r, "عملة الحوالة");
        double amount = r.get("مبلغ الحوالة").getAsDouble();
        if (!server.state.agents.containsKey(target) || amount <= 0) return ExchangeServer.json("لا يمكن إرسال الحوالة إلى هذه الجهة");
        double fee = commission(amount, currency);
        if ("true".equals(ExchangeServer.str(r, "discountCommissionFromAmount"))) {
            if (amount <= fee) return ExchangeServer.json("المبلغ لا يغطي العمولة");
            amount -= fee;
            r.addProperty("مبلغ الحوالة", amount);
        }
        ServerState.Movement debit = null;
        if (!request) {
            debit = server.state.book(sender, currency, -(amount + fee), "إرسال حوالة",
                    "حوالة إلى " + ExchangeServer.str(r, "المستلم") + " - " + target);
            if (debit == null) return ExchangeServer.json("الرصيد غير كاف لإرسال الحوالة");
        }
        long id = debit != null ? debit.id : server.state.nextId();
        ServerState.Transfer transfer = new ServerState.Transfer(id, String.valueOf(30000000 + id), request, sender.accountNumber, r);
        r.addProperty("ID", id);
        r.addProperty("RowVersion", transfer.rowVersion);
        r.addProperty("الرقم العام", transfer.publicNumber);
        r.addProperty("رقم السند", id);
        r.addProperty("الحالة", request ? "طلب" : "معتمدة");
        r.addProperty("عمولة المركز", fee);
        r.addProperty("عملة العمولة", currency);
        server.state.transfers.add(transfer);
        return table(r);
    }
}
