/*
 * Error hook for such screens: the progress indicator is dismissed before the message is shown.
 */
package app.dispatch;

import app.base.CoreActivity;

/** A screen whose request errors and progress the dispatchers' kind 0 report. */
public abstract class SendTransferReportCallback extends CoreActivity {

    public void handleError(String message) {
        dismissProgress();
        showMessage(message);
    }
}
