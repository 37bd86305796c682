// Stand-in server data: the registered accounts and the SMS codes the "gateway" sent (in memory).
package stubs.server;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Random;

public class ServerState {

    public static class Account {
        public final String phone;
        public final String userName;
        public final String password;
        public final String fullName;

        public Account(String phone, String userName, String password, String fullName) {
            this.phone = phone;
            this.userName = userName;
            this.password = password;
            this.fullName = fullName;
        }
    }

    /** Registered accounts by phone number. */
    public final Map<String, Account> accounts = new LinkedHashMap<>();
    /** The SMS gateway: the last code sent to each phone, until it is used. */
    public final Map<String, String> sentCodes = new LinkedHashMap<>();
    private final Random random = new Random();

    public ServerState() {
        add(new Account("771234567", "ali", "ali123456", "علي محمد الحميري"));
        add(new Account("733445566", "sara", "sara123456", "سارة أحمد العبسي"));
        add(new Account("9675550100", "test", "test123456", "حساب تجريبي"));
    }

    public void add(Account account) {
        accounts.put(account.phone, account);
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
