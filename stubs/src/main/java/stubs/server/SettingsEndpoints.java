// Stand-in server endpoint of the account screen: logging out ends the session.
package stubs.server;

import com.google.gson.JsonObject;

public class SettingsEndpoints {
    private final ExchangeServer server;

    public SettingsEndpoints(ExchangeServer server) {
        this.server = server;
    }

    /** Logout (LogoutObject: SessionID, DeviceID, PhoneNumber): the session is ended; "true" when it was live. */
    public Object logout(JsonObject body) {
        return String.valueOf(server.state.sessions.remove(ExchangeServer.str(body, "SessionID")) != null);
    }
}
