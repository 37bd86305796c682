/*
 * The callback a screen implements so that MyDialog's buttons can report which answer the user
 * chose.
 */
package ebs.apps.android.exchange.express.utils.util;

/**
 * Answers of the MyDialog dialogs: the confirm/agreement choice and the password check.
 */
public interface IClickDialog {
    void checkDialogEvent(boolean isOk, String title);

    void checkPasswordDialog(boolean isOk);
}
