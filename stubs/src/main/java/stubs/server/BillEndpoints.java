// Stand-in server endpoints of the water and electricity bills: the bill search and the payment (an Add that pays a bill once).
package stubs.server;

import com.google.gson.JsonObject;

public class BillEndpoints {
    public static final String WATER = "EBS.Android.frmWtr_WaterBillsPayment";
    public static final String ELECTRICITY = "EBS.Android.frmElc_ElectricityBillsPayment";
    private final ExchangeServer server;

    public BillEndpoints(ExchangeServer server) {
        this.server = server;
    }

    /** Bill_Search [account number, branch id]: the unpaid bill as a one-row table text (the utility's keys), else a message. */
    public Object search(ExchangeServer.Op op) {
        boolean water = WATER.equals(op.form);
        ServerState.Bill found = null;
        for (ServerState.Bill bill : server.state.bills) {
            if (bill.water == water && String.valueOf(bill.branch).equals(op.param(1)) && bill.accountNumber.equals(op.param(0))
                    && (found == null || found.payment != null)) {
                found = bill;
            }
        }
        if (found == null) return "لا يوجد مشترك بهذا الرقم في الفرع المختار";
        if (found.payment != null) return "لا توجد فواتير مستحقة على هذا الحساب";
        String[] date = ServerState.today().split("-");
        JsonObject row = new JsonObject();
        row.addProperty(water ? "WaterBillID" : "ElectricityBillID", found.id);
        row.addProperty(water ? "Branch_No" : "BranchNo", String.valueOf(found.branch));
        row.addProperty(water ? "Cycle_No" : "Type_Of_Customer", found.type);
        row.addProperty(water ? "Total_Amount" : "Total_Amd_Owed", ExchangeServer.amount(found.owed));
        row.addProperty("SubscriberID", found.subscriberId);
        row.addProperty("Name", found.name);
        row.addProperty("ContractNo", found.accountNumber);
        row.addProperty("pMonth", date[1]);
        row.addProperty("pYear", date[0]);
        return ExchangeServer.table(row);
    }

    /** Add of a WaterBillRequest / ElectricityRequest: debits the paying account (AccountName) once; the receipt row. */
    public Object pay(ExchangeServer.Op op) {
        boolean water = WATER.equals(op.form);
        JsonObject in = op.object;
        String id = ExchangeServer.str(in, water ? "WaterBillID" : "ElectricityBillID");
        ServerState.Bill bill = null;
        for (ServerState.Bill b : server.state.bills) {
            if (b.water == water && String.valueOf(b.id).equals(id) && b.subscriberId.equals(ExchangeServer.str(in, "SubscriberID"))) bill = b;
        }
        if (bill == null) return "الفاتورة غير موجودة";
        if (bill.payment != null) return "تم تسديد هذه الفاتورة مسبقا";
        ServerState.Account account = server.account(ExchangeServer.str(in, "AccountName"));
        double amount = in.get("Amount").getAsDouble();
        String currency = ExchangeServer.str(in, "CurrencyName");
        bill.payment = server.state.book(account, currency, -amount, water ? "WaterBill" : "ElectricityBill",
                "تسديد فاتورة " + (water ? "ماء" : "كهرباء") + " للمشترك " + bill.accountNumber);
        if (bill.payment == null) return "الرصيد غير كاف";
        JsonObject row = new JsonObject();
        row.addProperty("ID", bill.payment.id);
        row.addProperty("RowVersion", 1);
        row.addProperty("BillNumber", String.valueOf(bill.payment.id));
        row.addProperty("Name", bill.name);
        row.addProperty("Contract_No", bill.accountNumber);
        row.add("P_Month", in.get("P_Month"));
        row.add("P_Year", in.get("P_Year"));
        row.addProperty("Total_Amd_Owed", ExchangeServer.amount(bill.owed));
        row.addProperty("Amount", amount);
        row.addProperty("CurrencyName", currency);
        row.addProperty("TheDate", bill.payment.date + "T00:00:00");
        row.add("Notes", in.get("Notes"));
        return ExchangeServer.table(row);
    }
}
