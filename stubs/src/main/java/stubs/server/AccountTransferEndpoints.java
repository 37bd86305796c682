// Stand-in server endpoints of transfer to account: the name of an account by its number, and the transfer (frmSimpleTies Add).
package stubs.server;

import com.google.gson.JsonObject;

public class AccountTransferEndpoints {
    private final ExchangeServer server;

    public AccountTransferEndpoints(ExchangeServer server) {
        this.server = server;
    }

    /** frmAccounts.GetAccountName [account number]: the holder's name, or Name null for an unknown number. */
    public Object getAccountName(ExchangeServer.Op op) {
        ServerState.Account account = server.state.byAccountNumber(op.param(0));
        JsonObject row = new JsonObject();
        row.addProperty("Name", account == null ? null : account.fullName);
        // the table's text as a JSON string ("[{\"Name\":...}]")
        return ExchangeServer.json(ExchangeServer.table(row));
    }

    /** frmSimpleTies Add: moves Amount of Currency from FromAccount to the account ExchangerAccountNumber names. */
    public Object add(ExchangeServer.Op op) {
        JsonObject in = op.object;
        ServerState.Account from = server.account(ExchangeServer.str(in, "FromAccount"));
        ServerState.Account to = server.state.byAccountNumber(ExchangeServer.str(in, "ExchangerAccountNumber"));
        if (to == null) return "لا يوجد حساب مسجل لهذا الرقم";
        String currency = ExchangeServer.str(in, "Currency");
        double amount = Double.parseDouble(ExchangeServer.str(in, "Amount"));
        if (amount <= 0 || to == from) return "لا يمكن تنفيذ التحويل";
        ServerState.Movement debit = server.state.book(from, currency, -amount, "SimpleTies", "تحويل إلى حساب " + to.accountNumber);
        if (debit == null) return "الرصيد غير كاف";
        server.state.book(to, currency, amount, "SimpleTies", "تحويل من حساب " + from.accountNumber);
        JsonObject row = new JsonObject();
        row.addProperty("ID", debit.id);
        row.addProperty("Number", debit.id);
        row.addProperty("RowVersion", 1);
        row.addProperty("EntryID", server.state.nextId());
        row.addProperty("State", "معتمد");
        row.addProperty("TheDate", debit.date + "T00:00:00");
        row.addProperty("FromAccount", from.fullName);
        row.addProperty("ToAccount", to.fullName);
        row.addProperty("Amount", amount);
        row.addProperty("CurrencyName", currency);
        row.addProperty("Notes", ExchangeServer.str(in, "Notes"));
        return ExchangeServer.json(ExchangeServer.table(row));
    }
}
