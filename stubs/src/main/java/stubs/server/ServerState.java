// Stand-in server data, in memory: accounts with balances, sessions, the ledger of movements and the SMS codes the "gateway" sent.
package stubs.server;

import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

public class ServerState {

    public static class Account {
        public final String phone;
        public final String userName;
        public String password;
        public final String fullName;
        public final String accountNumber;
        public int branchId = 1;
        /** The registration form (names, id card, photos) as the app sent it, for accounts registered by the app. */
        public JsonObject profile;
        /** The server's permission names the login answers (AppPermissionsList). */
        public final List<String> permissions = new ArrayList<>(PERMISSIONS);
        /** Balance per currency name (positive: the account holds it). */
        public final Map<String, Double> balances = new LinkedHashMap<>();

        public Account(String phone, String userName, String password, String fullName, String accountNumber) {
            this.phone = phone;
            this.userName = userName;
            this.password = password;
            this.fullName = fullName;
            this.accountNumber = accountNumber;
        }

        public double balance(String currency) {
            return balances.getOrDefault(currency, 0.0);
        }
    }

    public static class Session {
        public final String id = UUID.randomUUID().toString();
        public final String accessToken = UUID.randomUUID().toString();
        public final Account account;

        Session(Account account) {
            this.account = account;
        }
    }

    /** One booked movement of an account: amount > 0 credits it, < 0 debits it. */
    public static class Movement {
        public final long id;
        public final String date;
        public final String accountNumber;
        public final String currency;
        public final double amount;
        public final String kind;
        public final String description;

        Movement(long id, String date, String accountNumber, String currency, double amount, String kind, String description) {
            this.id = id;
            this.date = date;
            this.accountNumber = accountNumber;
            this.currency = currency;
            this.amount = amount;
            this.kind = kind;
            this.description = description;
        }
    }

    /** A remittance: sent (or requested) by one account, paid out once by the number it carries. */
    public static class Transfer {
        public final long id;
        public int rowVersion = 1;
        public final String publicNumber;
        public final boolean request;
        public final String senderAccount;
        public final String date = today();
        /** The record as the app sent it (RequestSendTransfer's keys), completed by the server. */
        public final JsonObject record;
        public boolean delivered;
        public String deliveredTo;

        public Transfer(long id, String publicNumber, boolean request, String senderAccount, JsonObject record) {
            this.id = id;
            this.publicNumber = publicNumber;
            this.request = request;
            this.senderAccount = senderAccount;
            this.record = record;
        }
    }

    /** A remittance held by a payment network (Ebda3soft), found by network and code and paid out once. */
    public static class NetworkTransfer {
        public final String network;
        /** The transfer as the search answers it (ResponseNetworkSpentTransfer's keys). */
        public final JsonObject record = new JsonObject();
        public Movement payment;

        NetworkTransfer(String network) {
            this.network = network;
        }
    }

    /** A utility bill (water or electricity) a subscriber's account owes at a utility branch; paid once. */
    public static class Bill {
        public final long id;
        public final boolean water;
        /** The branch's id in the utility's branch table (lookup 13 water, 14 electricity). */
        public final int branch;
        public final String accountNumber;
        public final String subscriberId;
        public final String name;
        public final double owed;
        /** The water bill's billing cycle (Cycle_No) or the electricity subscriber's customer type (Type_Of_Customer). */
        public final String type;
        public Movement payment;

        Bill(long id, boolean water, int branch, String accountNumber, String name, double owed, String type) {
            this.id = id;
            this.water = water;
            this.branch = branch;
            this.accountNumber = accountNumber;
            this.subscriberId = "S" + id;
            this.name = name;
            this.owed = owed;
            this.type = type;
        }
    }

    /** A row of a lookup table the app downloads (GetSyncData): Id, Name, ExtraId (the parent row's id), ExtraName. */
    public static class Lookup {
        public final int id;
        public final String name;
        public final int extraId;
        public final String extraName;

        Lookup(int id, String name, int extraId, String extraName) {
            this.id = id;
            this.name = name;
            this.extraId = extraId;
            this.extraName = extraName;
        }
    }

    /** A message the server holds for an account (GetNotifications, NotifyJson's keys): type is the text, extraId its thread. */
    public static class Notice {
        public final long ID;
        public final int extraId;
        public final String type;
        public final String title;
        public final String date = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(new Date());
        public final transient String accountNumber;

        Notice(long id, int extraId, String text, String title, String accountNumber) {
            this.ID = id;
            this.extraId = extraId;
            this.type = text;
            this.title = title;
            this.accountNumber = accountNumber;
        }
    }

    public static final String YER = "ريال يمني";
    public static final String USD = "دولار أمريكي";
    public static final String SAR = "ريال سعودي";
    /** Every permission name the app maps to a home tile or a setting. */
    public static final List<String> PERMISSIONS = java.util.Arrays.asList("EBS.Android.frmTransfersReceiving",
            "EBS.Android.frmTransfersDelivering", "EBS.Android.frmAndroidBuyCurrencies", "EBS.Android.frmAndroidSellCurrencies",
            "EBS.Android.frmBuyCurrencies", "EBS.Android.frmSellCurrencies", "EBS.Android.frmSimpleTies",
            "EBS.Android.frmSubscriberTopUp", "EBS.Android.frmBillAccount", "EBS.Android.frmEbdaApi_TransferSearch",
            "EBS.Android.frmElc_ElectricityBillsPayment", "EBS.Android.frmWtr_WaterBillsPayment");

    /** Registered accounts by phone number. */
    public final Map<String, Account> accounts = new LinkedHashMap<>();
    public final Map<String, Session> sessions = new LinkedHashMap<>();
    public final List<Movement> ledger = new ArrayList<>();
    public final List<Transfer> transfers = new ArrayList<>();
    /** Pay-out requests (AddTransfer): account, transfer number, notes and date of each. */
    public final List<JsonObject> payoutRequests = new ArrayList<>();
    /** Phone top-ups (frmSubscriberTopup Add): RequestTopUp as the app sent it, with ID, RowVersion, Account and Amount (the price; a loan is not debited). */
    public final List<JsonObject> topUps = new ArrayList<>();
    /** Buy and sell currency requests (BuySellRequest as the app sent it, with ID and FormName). */
    public final List<JsonObject> currencyRequests = new ArrayList<>();
    /** The payment networks this branch may pay out from, and the transfers they hold. */
    public final List<String> networks = new ArrayList<>();
    public final List<NetworkTransfer> networkTransfers = new ArrayList<>();
    /** The agent of each transfer target: address, phone and direct exchanger. */
    public final Map<String, String[]> agents = new LinkedHashMap<>();
    /** The lookup tables by table number (the app's SyncDataModel.TableID), as GetSyncData serves them. */
    public final Map<Integer, List<Lookup>> lookups = new LinkedHashMap<>();
    /** Buying and selling price in YER of one unit of each foreign currency. */
    public final Map<String, double[]> prices = new LinkedHashMap<>();
    /** The company's branches: id -> name (GetBranches). */
    public final Map<Integer, String> branches = new LinkedHashMap<>();
    /** Each branch's English name, address, phone, fax and region (the source of its accounts' transfers), as the login answers them. */
    public final Map<Integer, String[]> branchDetails = new LinkedHashMap<>();
    /** The SMS gateway: the last code sent to each phone, until it is used. */
    public final Map<String, String> sentCodes = new LinkedHashMap<>();
    /** The utility bills held, by branch and subscriber account number. */
    public final List<Bill> bills = new ArrayList<>();
    /** The messages for the accounts, in the order sent (ids rising). */
    public final List<Notice> notices = new ArrayList<>();
    /** Each account's favourites by account number (ResponseFavorites' keys: ID, Name, Data, Type, Notes). */
    public final Map<String, List<JsonObject>> favorites = new LinkedHashMap<>();
    /** The app version the server asks for (login reply and store page); newer than the app's → update prompt. */
    public String latestVersion = "2.1";
    private final Random random = new Random();
    private long lastId = 1000;

    public ServerState() {
        add(new Account("771234567", "ali", "ali123456", "علي محمد صالح الحميري", "1001"));
        add(new Account("733445566", "sara", "sara123456", "سارة أحمد علي العبسي", "1002"));
        add(new Account("9675550100", "test", "test123456", "حساب تجريبي للاختبار فقط", "1003"));
        // no password yet: the login answers "Password Is Empty" (reset by security code)
        add(new Account("775556677", "omar", "", "عمر خالد سعيد الأهدل", "1004"));
        branches.put(1, "المركز الرئيسي - صنعاء");
        branches.put(2, "فرع عدن");
        branches.put(3, "فرع تعز");
        branchDetails.put(1, new String[]{"Main Branch", "صنعاء - شارع الزبيري", "01-200300", "01-200301", "صنعاء"});
        branchDetails.put(2, new String[]{"Aden Branch", "عدن - المعلا", "02-240500", "02-240501", "عدن"});
        branchDetails.put(3, new String[]{"Taiz Branch", "تعز - شارع جمال", "04-210700", "04-210701", "تعز"});
        for (Account account : accounts.values()) {
            account.balances.put(YER, 500000.0);
            account.balances.put(USD, 1000.0);
            account.balances.put(SAR, 2000.0);
        }
        seedLookups();
        notice(accounts.get("771234567"), "ترحيب", "مرحبا بك في تطبيق الصرافة");
        notice(accounts.get("771234567"), "أسعار الصرف", "تم تحديث أسعار الصرف لليوم");
        agents.put("فرع التحرير", new String[]{"صنعاء - شارع التحرير", "01274455", "صرافة التحرير"});
        agents.put("فرع حدة", new String[]{"صنعاء - شارع حدة", "01412233", "صرافة حدة"});
        agents.put("فرع كريتر", new String[]{"عدن - كريتر", "02255660", "صرافة عدن"});
        agents.put("فرع تعز", new String[]{"تعز - شارع جمال", "04210700", "صرافة تعز"});
        incoming("300100200", 250, USD, "عبدالرحمن يحيى القاضي", "علي محمد صالح الحميري");
        incoming("300100300", 75000, YER, "منصور سعيد الشامي", "سارة أحمد علي العبسي");
        networkTransfer("شبكة الأمل", "A1001", 50000, YER, "محمد علي ناصر", "أحمد سالم سعيد");
        networkTransfer("شبكة الأمل", "A1002", 300, USD, "خالد عبدالله", "فاطمة حسن");
        networkTransfer("شبكة الريان", "R2001", 1500, SAR, "صالح مهدي", "نبيل عمر");
        bill(true, 1, "10001", "محمد أحمد الوصابي", 4500, "3");
        bill(true, 2, "20002", "سعيد علي باعباد", 3200, "5");
        bill(false, 1, "30001", "عبدالله حسن المقطري", 12750, "تجاري");
    }

    private void networkTransfer(String network, String code, double amount, String currency, String sender, String receiver) {
        if (!networks.contains(network)) networks.add(network);
        NetworkTransfer transfer = new NetworkTransfer(network);
        JsonObject r = transfer.record;
        r.addProperty("TransferNumber", code);
        r.addProperty("الرقم العام", "50" + code.substring(1));
        r.addProperty("مبلغ الحوالة", amount);
        r.addProperty("CurrencyName", currency);
        r.addProperty("Commission", "0");
        r.addProperty("CurrencyCommission", currency);
        r.addProperty("TheDate", today() + "T00:00:00");
        r.addProperty("Notes", "حوالة " + network);
        r.addProperty("SenderName", sender);
        r.addProperty("SenderPhone", "77" + code.substring(1) + "000");
        r.addProperty("ReceiverName", receiver);
        r.addProperty("ReceiverPhone", "73" + code.substring(1) + "000");
        r.addProperty("Ebda3soft_RemittanceId", "9" + code.substring(1));
        r.addProperty("Ebda3soft_OTP", code.substring(1));
        r.addProperty("Ebda3soft_RequestRefId", "REF" + code);
        networkTransfers.add(transfer);
    }

    /** A new unpaid bill: water (branch of table 13, type its cycle) or electricity (table 14, type the customer's). */
    public Bill bill(boolean water, int branch, String accountNumber, String name, double owed, String type) {
        Bill bill = new Bill(nextId(), water, branch, accountNumber, name, owed, type);
        bills.add(bill);
        return bill;
    }

    /** A new message for the account; one with the title of an earlier one joins its thread (extraId). */
    public synchronized Notice notice(Account account, String title, String text) {
        long id = nextId();
        int thread = (int) id;
        for (Notice n : notices) {
            if (n.accountNumber.equals(account.accountNumber) && n.title.equals(title)) thread = n.extraId;
        }
        Notice notice = new Notice(id, thread, text, title, account.accountNumber);
        notices.add(notice);
        return notice;
    }

    /** An incoming transfer from another exchange (no sender account here), waiting to be paid out by its number. */
    public Transfer incoming(String publicNumber, double amount, String currency, String sender, String receiver) {
        JsonObject r = new JsonObject();
        r.addProperty("مبلغ الحوالة", amount);
        r.addProperty("عملة الحوالة", currency);
        r.addProperty("المرسل", sender);
        r.addProperty("هاتف المرسل", "777000111");
        r.addProperty("المستلم", receiver);
        r.addProperty("هاتف المستلم", "733000222");
        r.addProperty("الجهة", "صنعاء");
        r.addProperty("ملاحظات", "حوالة واردة");
        Transfer transfer = new Transfer(nextId(), publicNumber, false, "", r);
        transfers.add(transfer);
        return transfer;
    }

    /** The lookup tables (numbers as the app's SyncDataModel.TableID) and the currency prices. */
    private void seedLookups() {
        table(0, "صنعاء", "عدن", "تعز");
        table(1, YER, USD, SAR);
        // targets: ExtraId is the region
        table(2, "فرع التحرير|1", "فرع حدة|1", "فرع كريتر|2", "فرع تعز|3");
        table(3, "أمانة العاصمة", "عدن", "تعز", "حضرموت");
        table(5, "مساعدة عائلية", "تجارة", "علاج", "دراسة");
        table(7, "يمن موبايل", "سبأفون", "إم تي إن", "واي", "يمن فورجي", "عدن نت", "ADSL", "الهاتف الثابت");
        // top-up classes: ExtraId is the service, ExtraName the description shown
        table(8, "SAB-500|2|سبأفون 500 ريال", "SAB-1000|2|سبأفون 1000 ريال", "MTN-500|3|إم تي إن 500 ريال",
                "Y-1000|4|واي 1000 ريال", "4G-2000|5|يمن فورجي 2000 ريال", "AN-3000|6|عدن نت 3000 ريال");
        // offers: ExtraId is the offer service (table 11), ExtraName the price in YER
        table(9, "مزايا الشهرية|1|2500", "فورجي الأسبوعية|1|1200", "باقة سوبر|2|3000", "سبأفون الشهرية|3|2800", "عدن نت الشهرية|4|5000", "فورجي 10 جيجا|5|4000");
        table(10, "مزايا الشهرية", "مزايا الأسبوعية", "فورجي الأسبوعية");
        table(11, "يمن موبايل باقات", "إم تي إن باقات", "سبأفون باقات", "عدن نت باقات", "يمن فورجي باقات");
        table(13, "فرع مياه الأمانة", "فرع مياه عدن", "فرع مياه تعز");
        table(14, "فرع كهرباء الأمانة", "فرع كهرباء عدن", "فرع كهرباء تعز");
        prices.put(USD, new double[]{530, 535});
        prices.put(SAR, new double[]{139, 140.5});
    }

    /** One lookup table: rows "name", "name|extraId" or "name|extraId|extraName", ids counted from 1. */
    private void table(int num, String... rows) {
        List<Lookup> list = new ArrayList<>();
        for (String row : rows) {
            String[] f = row.split("\\|");
            list.add(new Lookup(list.size() + 1, f[0], f.length > 1 ? Integer.parseInt(f[1]) : 0, f.length > 2 ? f[2] : null));
        }
        lookups.put(num, list);
    }

    /** The row of a lookup table with this name (or, for a null name, this id), or null. */
    public Lookup lookup(int table, String name, int id) {
        for (Lookup row : lookups.get(table)) {
            if (name != null ? name.equals(row.name) : row.id == id) return row;
        }
        return null;
    }

    public void add(Account account) {
        accounts.put(account.phone, account);
    }

    public Account byUserName(String userName) {
        for (Account account : accounts.values()) {
            if (account.userName.equals(userName)) return account;
        }
        return null;
    }

    public Account byAccountNumber(String number) {
        for (Account account : accounts.values()) {
            if (account.accountNumber.equals(number)) return account;
        }
        return null;
    }

    public Session newSession(Account account) {
        Session session = new Session(account);
        sessions.put(session.id, session);
        return session;
    }

    /** The account of a live session, or null when the id/token pair is unknown (stale). */
    public Account sessionAccount(String sessionId, String accessToken) {
        Session session = sessionId == null ? null : sessions.get(sessionId);
        return session != null && session.accessToken.equals(accessToken) ? session.account : null;
    }

    public synchronized long nextId() {
        return ++lastId;
    }

    public static String today() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(new Date());
    }

    /** Books a movement and changes the balance; refuses (returns null) a debit beyond the balance. */
    public synchronized Movement book(Account account, String currency, double amount, String kind, String description) {
        if (amount < 0 && account.balance(currency) + amount < 0) return null;
        account.balances.put(currency, account.balance(currency) + amount);
        Movement movement = new Movement(nextId(), today(), account.accountNumber, currency, amount, kind, description);
        ledger.add(movement);
        return movement;
    }

    /** Sends a new 6-digit code to the phone and returns it. */
    public String sendCode(String phone) {
        // No SMS leaves the process here, unlike a real gateway: the code is only stored in
        // sentCodes, replacing any earlier code for that phone, and the caller or a test reads it
        // back through the return value or lastCode.
        String code = String.format(Locale.ENGLISH, "%06d", random.nextInt(1000000));
        sentCodes.put(phone, code);
        return code;
    }

    /** Whether the code is the one last sent to the phone; a matching code is used up. */
    public boolean useCode(String phone, String code) {
        return code != null && sentCodes.remove(phone, code);
    }

    /** The code last sent to the phone, or null (for tests reading the SMS). */
    public String lastCode(String phone) {
        return sentCodes.get(phone);
    }
}
