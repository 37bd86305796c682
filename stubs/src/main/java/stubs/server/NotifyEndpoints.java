// Stand-in server endpoint of the message service: the account's messages not yet sent to this session.
package stubs.server;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NotifyEndpoints {
    private final ExchangeServer server;
    /** The last message id each session has been sent. */
    private final Map<String, Long> lastSent = new HashMap<>();

    public NotifyEndpoints(ExchangeServer server) {
        this.server = server;
    }

    /** GetNotifications: the messages after the session's last one, as the JSON text of a NotifyJson list. */
    public Object getNotifications(JsonObject body) {
        ServerState.Account account = server.session(body);
        String session = ExchangeServer.str(body, "SessionID");
        long last = lastSent.getOrDefault(session, 0L);
        List<ServerState.Notice> fresh = new ArrayList<>();
        // a copy: a test may add a notice from its own thread while the service's timer polls
        for (ServerState.Notice notice : new ArrayList<>(server.state.notices)) {
            if (notice.accountNumber.equals(account.accountNumber) && notice.ID > last) {
                fresh.add(notice);
                last = notice.ID;
            }
        }
        lastSent.put(session, last);
        return ExchangeServer.json(fresh);
    }
}
