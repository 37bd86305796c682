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

    public static final String YER = "ريال يمني";
    public static final String USD = "دولار أمريكي";
    public static final String SAR = "ريال سعودي";

    /** Registered accounts by phone number. */
    public final Map<String, Account> accounts = new LinkedHashMap<>();
    public final Map<String, Session> sessions = new LinkedHashMap<>();
    public final List<Movement> ledger = new ArrayList<>();
    public final List<Transfer> transfers = new ArrayList<>();
    /** The SMS gateway: the last code sent to each phone, until it is used. */
    public final Map<String, String> sentCodes = new LinkedHashMap<>();
    private final Random random = new Random();
    private long lastId = 1000;

    public ServerState() {
        add(new Account("771234567", "ali", "ali123456", "علي محمد صالح الحميري", "1001"));
        add(new Account("733445566", "sara", "sara123456", "سارة أحمد علي العبسي", "1002"));
        add(new Account("9675550100", "test", "test123456", "حساب تجريبي للاختبار فقط", "1003"));
        for (Account account : accounts.values()) {
            account.balances.put(YER, 500000.0);
            account.balances.put(USD, 1000.0);
            account.balances.put(SAR, 2000.0);
        }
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
        String code = String.format("%06d", random.nextInt(1000000));
        sentCodes.put(phone, code);
        return code;
    }

    /** The code last sent to the phone, or null (for tests reading the SMS). */
    public String lastCode(String phone) {
        return sentCodes.get(phone);
    }
}
