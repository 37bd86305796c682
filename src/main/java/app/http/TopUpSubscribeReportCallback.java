package app.http;

/** A listener kept in the set that SwitchDelegate's kind 6 holds. */
public interface TopUpSubscribeReportCallback {
}
