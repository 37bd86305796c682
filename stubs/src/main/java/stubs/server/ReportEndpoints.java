// Stand-in server endpoints of the reports: what was booked for the user in a period (RequestReportByDate), the
// pay-out requests, and the account statement (frmAccounts.One_Account) built from the ledger.
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ReportEndpoints {
    public static final String REQUESTS_FORM = "EBS.Transfers.frmAndroidTransferDeliveringRequests";
    private final ExchangeServer server;

    public ReportEndpoints(ExchangeServer server) {
        this.server = server;
    }

    /** Whether a date (yyyy-MM-dd...) is in the period: up to the day, on the day, in its month, or from start to end. */
    static boolean inPeriod(String date, String period, String start, String end) {
        date = date.substring(0, 10);
        switch (String.valueOf(period)) {
            case "حتى يوم":
                return date.compareTo(start) <= 0;
            case "خلال يوم":
            case "بتاريخ":
                return date.equals(start);
            case "خلال شهر":
                return date.startsWith(start.substring(0, 7));
            default:
                return date.compareTo(start) >= 0 && date.compareTo(end) <= 0;
        }
    }

    private static boolean inPeriod(String date, JsonObject body) {
        return inPeriod(date, ExchangeServer.str(body, "PeriodType"), ExchangeServer.str(body, "TheStartDate"), ExchangeServer.str(body, "TheEndDate"));
    }

    /** A text filter of the request: absent or "-" lets everything through, else the value must contain it. */
    private static boolean matches(JsonObject body, String key, String value) {
        String filter = ExchangeServer.str(body, key);
        return filter == null || filter.equals("-") || String.valueOf(value).contains(filter);
    }

    /** The amount and notes filters every report has. */
    private static boolean matches(JsonObject body, double amount, String notes) {
        String filter = ExchangeServer.str(body, "Amount");
        return (filter == null || filter.equals("-") || Math.abs(amount) == Double.parseDouble(filter)) && matches(body, "Notes", notes);
    }

    /** The user's ledger movements in the period of the request, of the given kinds (none: all). */
    private List<ServerState.Movement> movements(ServerState.Account account, JsonObject body, String... kinds) {
        List<ServerState.Movement> list = new ArrayList<>();
        for (ServerState.Movement m : server.state.ledger) {
            if (m.accountNumber.equals(account.accountNumber) && inPeriod(m.date, body) && (kinds.length == 0 || Arrays.asList(kinds).contains(m.kind))) {
                list.add(m);
            }
        }
        return list;
    }

    /** getSpentReport: the transfers paid out to the user's account (by number or from a network). */
    public Object spent(JsonObject body) {
        ServerState.Account account = server.session(body);
        JsonArray rows = new JsonArray();
        for (ServerState.Movement m : movements(account, body, "صرف حوالة", "NetworkTransferPay")) {
            JsonObject row = new JsonObject();
            row.addProperty("SandNumber", String.valueOf(m.id));
            row.addProperty("Amount", m.amount);
            row.addProperty("CurrencyName", m.currency);
            row.addProperty("TheDate", m.date + "T00:00:00");
            for (ServerState.Transfer t : server.state.transfers) {
                if (m.description.startsWith("صرف حوالة رقم " + t.publicNumber + " ")) {
                    row.addProperty("PublicNumber", t.publicNumber);
                    row.add("SenderName", t.record.get("المرسل"));
                    row.add("ReceiverName", t.record.get("المستلم"));
                    row.add("SourceName", t.record.get("الجهة"));
                    row.addProperty("TransferDate", t.date);
                    row.add("Notes", t.record.get("ملاحظات"));
                }
            }
            for (ServerState.NetworkTransfer t : server.state.networkTransfers) {
                if (t.payment == m) {
                    row.add("PublicNumber", t.record.get("الرقم العام"));
                    row.add("SenderName", t.record.get("SenderName"));
                    row.add("ReceiverName", t.record.get("ReceiverName"));
                    row.addProperty("SourceName", t.network);
                    row.add("TransferDate", t.record.get("TheDate"));
                    row.add("Notes", t.record.get("Notes"));
                }
            }
            if (matches(body, m.amount, ExchangeServer.str(row, "Notes"))) rows.add(row);
        }
        return rows.toString();
    }

    /** getSendTransferReport: the transfers the user sent, filtered by receiver name. */
    public Object sent(JsonObject body) {
        ServerState.Account account = server.session(body);
        JsonArray rows = new JsonArray();
        for (ServerState.Transfer t : server.state.transfers) {
            JsonObject r = t.record, row = new JsonObject();
            if (t.request || !t.senderAccount.equals(account.accountNumber) || !inPeriod(t.date, body)) continue;
            row.addProperty("PublicNumber", t.publicNumber);
            row.add("RefExpress", r.get("الإكسبرس المرجعي"));
            row.add("ReceiptNumber", r.get("رقم السند"));
            row.add("Amount", r.get("مبلغ الحوالة"));
            row.add("CurrencyName", r.get("عملة الحوالة"));
            row.add("BranchCommission", r.get("عمولة الفرع"));
            row.add("CenterCommission", r.get("عمولة المركز"));
            row.add("CommissionCurrencyName", r.get("عملة العمولة"));
            row.add("SenderName", r.get("المرسل"));
            row.add("SenderPhone", r.get("هاتف المرسل"));
            row.add("CardID", r.get("SenderCardID"));
            row.add("ReceiverName", r.get("المستلم"));
            row.add("ReceiverPhone", r.get("هاتف المستلم"));
            row.add("SourceName", r.get("المصدر"));
            row.add("TargetName", r.get("الجهة"));
            row.addProperty("TheDate", t.date + "T00:00:00");
            row.add("Notes", r.get("ملاحظات"));
            if (matches(body, r.get("مبلغ الحوالة").getAsDouble(), ExchangeServer.str(r, "ملاحظات"))
                    && matches(body, "ReceiverName", ExchangeServer.str(r, "المستلم"))) rows.add(row);
        }
        return rows.toString();
    }

    /** getTransfer2AccountReport: the user's transfers to and from other accounts, filtered by the other account's name. */
    public Object transfer2Account(JsonObject body) {
        ServerState.Account account = server.session(body);
        JsonArray rows = new JsonArray();
        for (ServerState.Movement m : movements(account, body, "SimpleTies")) {
            // the description ends with the other account's number
            ServerState.Account other = server.state.byAccountNumber(m.description.substring(m.description.lastIndexOf(' ') + 1));
            String otherName = other == null ? "" : other.fullName;
            JsonObject row = new JsonObject();
            row.addProperty("Number", m.id);
            row.addProperty("FromAccount", m.amount < 0 ? account.fullName : otherName);
            row.addProperty("ToAccount", m.amount < 0 ? otherName : account.fullName);
            row.addProperty("Amount", Math.abs(m.amount));
            row.addProperty("CurrencyName", m.currency);
            row.addProperty("TheDate", m.date + "T00:00:00");
            row.addProperty("Notes", m.description);
            if (matches(body, m.amount, m.description) && matches(body, "ToAccountName", ExchangeServer.str(row, "ToAccount"))) rows.add(row);
        }
        return rows.toString();
    }

    /** getTransactionMoneyReport: every movement of the user's account (credit above 0, debit below). */
    public Object transactionMoney(JsonObject body) {
        ServerState.Account account = server.session(body);
        JsonArray rows = new JsonArray();
        for (ServerState.Movement m : movements(account, body)) {
            JsonObject row = new JsonObject();
            row.addProperty("RecordNumber", String.valueOf(m.id));
            row.addProperty("DocumentName", m.kind);
            row.addProperty("AccountName", account.fullName);
            row.addProperty("AccountNumber", account.accountNumber);
            row.addProperty("Amount", m.amount);
            row.addProperty("CurrencyName", m.currency);
            row.addProperty("TheDate", m.date + "T00:00:00");
            row.addProperty("Notes", m.description);
            if (matches(body, m.amount, m.description)) rows.add(row);
        }
        return rows.toString();
    }

    /** getTopUpSubscribeReport: the user's phone top-ups, filtered by subscriber number. */
    public Object topUps(JsonObject body) {
        ServerState.Account account = server.session(body);
        JsonArray rows = new JsonArray();
        for (JsonObject r : server.state.topUps) {
            String date = ExchangeServer.str(r, "TheDate");
            if (!account.accountNumber.equals(ExchangeServer.str(r, "Account")) || !inPeriod(date, body)) continue;
            JsonObject row = new JsonObject();
            row.add("ID", r.get("ID"));
            row.add("SubscriberNumber", r.get("SubscriberNumber"));
            row.add("ServiceName", r.get("ServiceName"));
            row.add("Amount", r.get("Amount"));
            row.addProperty("TheDate", date);
            if (matches(body, r.get("Amount").getAsDouble(), null) && matches(body, "SubscriberNumber", ExchangeServer.str(r, "SubscriberNumber"))) rows.add(row);
        }
        return rows.toString();
    }

    /** GetTransferRequests [user id, start, end]: the user's pay-out requests; state 1 paid to them, 2 paid to another, else waiting. */
    public Object transferRequests(ExchangeServer.Op op) {
        JsonArray rows = new JsonArray();
        for (JsonObject r : server.state.payoutRequests) {
            String date = ExchangeServer.str(r, "TheDate");
            if (!ExchangeServer.str(r, "AccountNumber").equals(op.param(0)) || !inPeriod(date, null, op.param(1), op.param(2))) continue;
            JsonObject row = new JsonObject();
            row.add("TransferNumber", r.get("TransferNumber"));
            row.addProperty("State", 0);
            for (ServerState.Transfer t : server.state.transfers) {
                if (t.publicNumber.equals(ExchangeServer.str(r, "TransferNumber")) && t.delivered) {
                    row.addProperty("State", op.param(0).equals(t.deliveredTo) ? 1 : 2);
                    if (!op.param(0).equals(t.deliveredTo)) row.addProperty("Reason", "الحوالة مصروفة لحساب آخر");
                }
            }
            row.addProperty("EnterTime", date);
            row.add("Notes", r.get("Notes"));
            rows.add(row);
        }
        return rows.toString();
    }

    /**
     * One_Account [account, period, currency choice, from, detailed, with notes, received only, paid only, documents, to, name]:
     * the statement of the account's movements in the period, each currency opened by its balance before the period,
     * answered as a one-row table whose Result is the JSON text of the report's rows.
     */
    public Object statement(ExchangeServer.Op op) {
        ServerState.Account account = server.account(op.param(0));
        String period = op.param(1), choice = op.param(2), from = op.param(3), to = op.param(9);
        boolean withNotes = "true".equals(op.param(5)), received = "true".equals(op.param(6)), paid = "true".equals(op.param(7));
        List<String> currencies = new ArrayList<>(account.balances.keySet());
        boolean one = !choice.startsWith("كافة العملات") && !choice.equals("يمني دولار سعودي درهم");
        if (one) currencies = Arrays.asList(choice);
        JsonArray rows = new JsonArray();
        JsonObject opening4 = new JsonObject();
        // movements from this date on are after the opening balance
        String start = period.equals("حتى يوم") ? "" : period.equals("خلال شهر") ? from.substring(0, 7) : from;
        for (String currency : currencies) {
            double balance = account.balance(currency), debit = 0, credit = 0;
            List<ServerState.Movement> list = new ArrayList<>();
            for (ServerState.Movement m : server.state.ledger) {
                if (!m.accountNumber.equals(account.accountNumber) || !m.currency.equals(currency)) continue;
                if (m.date.compareTo(start) >= 0) balance -= m.amount;
                if (inPeriod(m.date, period, from, to) && (received == paid || received == m.amount > 0)) {
                    list.add(m);
                    debit += Math.max(0, -m.amount);
                    credit += Math.max(0, m.amount);
                }
            }
            if (choice.equals("كافة العملات إجمالي")) {
                JsonObject row = row(null, null, null, 0, "");
                row.addProperty("CurrencyName", currency);
                row.addProperty("Debtor", debit + Math.max(0, -balance));
                row.addProperty("Creditor", credit + Math.max(0, balance));
                rows.add(row);
            } else if (choice.equals("يمني دولار سعودي درهم")) {
                four(opening4, currency, balance);
                for (ServerState.Movement m : list) {
                    rows.add(four(new JsonObject(), currency, m.amount));
                    rows.get(rows.size() - 1).getAsJsonObject().addProperty("Notes", withNotes ? m.description : m.kind);
                }
            } else {
                JsonObject opening = row("", "رصيد سابق", "", balance, withNotes ? "رصيد سابق" : "");
                opening.addProperty("CurrencyName", currency);
                state(opening, balance);
                rows.add(opening);
                for (ServerState.Movement m : list) {
                    JsonObject row = row(String.valueOf(m.id), m.kind, m.date, m.amount, withNotes ? m.description : "");
                    row.addProperty("CurrencyName", currency);
                    state(row, balance += m.amount);
                    rows.add(row);
                }
                if (!one) {
                    // the currency block's totals: a row without document and notes
                    JsonObject total = row(null, null, null, 0, null);
                    total.addProperty("Debtor", debit + opening.get("Debtor").getAsDouble());
                    total.addProperty("Creditor", credit + opening.get("Creditor").getAsDouble());
                    rows.add(total);
                }
            }
        }
        if (opening4.size() > 0) {
            // the four currencies open with their balances before the period
            opening4.addProperty("Notes", "رصيد سابق");
            JsonArray all = new JsonArray();
            all.add(opening4);
            all.addAll(rows);
            rows = all;
        }
        JsonObject result = new JsonObject();
        result.addProperty("Result", rows.toString());
        return ExchangeServer.table(result);
    }

    private static JsonObject row(String number, String document, String date, double amount, String notes) {
        JsonObject row = new JsonObject();
        row.addProperty("RecordNumber", number);
        row.addProperty("DocumentName", document);
        row.addProperty("TheDate", date);
        row.addProperty("Debtor", Math.max(0, -amount));
        row.addProperty("Creditor", Math.max(0, amount));
        row.addProperty("Notes", notes);
        return row;
    }

    private static void state(JsonObject row, double balance) {
        row.addProperty("Balance", Math.abs(balance));
        row.addProperty("BalanceState", balance > 0 ? "لكم" : "عليكم");
    }

    /** The four-currency columns (YemenyM debit, YemenyD credit, Soody, Dolar, Drhm) of an amount of one currency. */
    private static JsonObject four(JsonObject row, String currency, double amount) {
        String prefix = ServerState.YER.equals(currency) ? "Yemeny" : ServerState.SAR.equals(currency) ? "Soody" : ServerState.USD.equals(currency) ? "Dolar" : "Drhm";
        row.addProperty(prefix + "M", Math.max(0, -amount));
        row.addProperty(prefix + "D", Math.max(0, amount));
        return row;
    }
}
