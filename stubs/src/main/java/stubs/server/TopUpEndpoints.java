// Stand-in server endpoints of phone top-up: plain and offer top-ups (frmSubscriberTopup Add), the loan check and a number's balance.
package stubs.server;

import com.google.gson.JsonObject;

public class TopUpEndpoints {
    public static final String FORM = "EBS.Android.frmSubscriberTopup";
    private final ExchangeServer server;

    public TopUpEndpoints(ExchangeServer server) {
        this.server = server;
    }

    /** The price in YER of a class (its description "... 500 ريال") or an offer (ExtraName). */
    private static double price(ServerState.Lookup row) {
        return Double.parseDouble(row.extraName.replaceAll("[^0-9]", ""));
    }

    /** Why the number cannot take a package on loan, or null: Yemen Mobile packages only, after a top-up that was no loan. */
    private String loanRefusal(String number, String service) {
        if (!service.contains("يمن موبايل")) return "السلفة متاحة لباقات يمن موبايل فقط";
        Boolean lastLoan = null;
        for (JsonObject topUp : server.state.topUps) {
            if (number.equals(ExchangeServer.str(topUp, "SubscriberNumber"))) lastLoan = "true".equals(ExchangeServer.str(topUp, "WithLoan"));
        }
        if (lastLoan == null) return "لا توجد عمليات شحن سابقة للرقم " + number;
        return lastLoan ? "على الرقم " + number + " سلفة لم تسدد" : null;
    }

    /** Add: a plain top-up (Amount, or the price of ClassName) or an offer (OfferId; on loan nothing is debited), from DebitAccount; replies ID and RowVersion. */
    public Object add(ExchangeServer.Op op) {
        JsonObject in = op.object;
        ServerState.Account account = server.account(ExchangeServer.str(in, "DebitAccount"));
        String number = ExchangeServer.str(in, "SubscriberNumber"), service = ExchangeServer.str(in, "ServiceName");
        boolean loan = in.get("WithLoan").getAsBoolean();
        double amount;
        if (in.get("OfferId").getAsInt() != 0) {
            ServerState.Lookup offer = server.state.lookup(9, null, in.get("OfferId").getAsInt()), offerService = server.state.lookup(11, service, 0);
            if (offer == null || offerService == null || offer.extraId != offerService.id) return "الباقة غير موجودة";
            String refused = loan ? loanRefusal(number, service) : null;
            if (refused != null) return refused;
            amount = price(offer);
        } else {
            if (server.state.lookup(7, service, 0) == null) return "الخدمة غير موجودة";
            ServerState.Lookup topUpClass = server.state.lookup(8, ExchangeServer.str(in, "ClassName"), 0);
            String typed = ExchangeServer.str(in, "Amount");
            amount = topUpClass != null ? price(topUpClass) : typed != null && typed.matches("[0-9]+(\\.[0-9]+)?") ? Double.parseDouble(typed) : 0;
            if (amount <= 0) return "المبلغ غير صحيح";
        }
        if (!loan && server.state.book(account, ServerState.YER, -amount, "TopUp", "شحن رصيد " + number + " - " + service) == null) {
            return "الرصيد غير كاف";
        }
        JsonObject record = in.deepCopy();
        record.addProperty("ID", server.state.nextId());
        record.addProperty("RowVersion", 1);
        record.addProperty("Account", account.accountNumber);
        record.addProperty("Amount", amount);
        server.state.topUps.add(record);
        JsonObject reply = new JsonObject();
        reply.add("ID", record.get("ID"));
        reply.addProperty("RowVersion", 1);
        return reply.toString();
    }

    /** CheckLoan [number, service]: the answer as a Result row ("[{\"Result\":...}]", sent as a string). */
    public Object checkLoan(ExchangeServer.Op op) {
        String number = op.param(0).replace(" ", ""), refusal = loanRefusal(number, op.param(1));
        JsonObject row = new JsonObject();
        row.addProperty("Result", refusal != null ? refusal : "يمكن شحن الرقم " + number + " بالسلفة");
        return ExchangeServer.json(ExchangeServer.table(row));
    }

    /** QueryBalance [number, service]: the credit put on the number for this service by plain top-ups, in YER. */
    public Object balance(ExchangeServer.Op op) {
        double total = 0;
        for (JsonObject topUp : server.state.topUps) {
            if (op.param(0).equals(ExchangeServer.str(topUp, "SubscriberNumber")) && op.param(1).equals(ExchangeServer.str(topUp, "ServiceName"))
                    && !(topUp.has("OfferId") && topUp.get("OfferId").getAsInt() != 0)) total += topUp.get("Amount").getAsDouble();
        }
        return ExchangeServer.amount(total) + " ريال";
    }
}
