// Stand-in server endpoints of device registration: phone check (sends the SMS code) and code check.
package stubs.server;

import com.google.gson.JsonObject;

public class RegistrationEndpoints {
    private final ExchangeServer server;

    public RegistrationEndpoints(ExchangeServer server) {
        this.server = server;
    }

    /** SendPhoneNumber: a registered phone gets a fresh code by SMS (also the resend). */
    public Object sendPhoneNumber(JsonObject body) {
        String phone = server.decrypt(body, "PhoneNumber");
        JsonObject reply = new JsonObject();
        if (phone != null && server.state.accounts.containsKey(phone)) {
            server.state.sendCode(phone);
            reply.addProperty("ResultPhone", true);
        } else {
            reply.addProperty("ResultPhone", false);
            reply.addProperty("Message", "رقم الهاتف غير مسجل لدينا");
        }
        return reply;
    }

    /** CheckSmsCode: true once for the code last sent to that phone. */
    public Object checkSmsCode(JsonObject body) {
        boolean ok = server.state.useCode(server.decrypt(body, "PhoneNumber"), server.decrypt(body, "ActivationCode"));
        JsonObject reply = new JsonObject();
        reply.addProperty("ResultSMSCode", ok);
        if (!ok) reply.addProperty("Message", "كود التحقق غير صحيح");
        return reply;
    }
}
