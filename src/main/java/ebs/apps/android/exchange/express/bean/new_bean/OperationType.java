/*
 * Only wraps the OperationID enum; Gson writes a constant by its name, so renaming one changes
 * what the service receives.
 */
package ebs.apps.android.exchange.express.bean.new_bean;

/**
 * Kinds of operation an envelope asks the service form to run.
 */
public class OperationType {

    public enum OperationID {
        /** Saves the envelope's object as a new record of the form. */
        Add,
        /** Calls the named method of the form with the envelope's parameters. */
        CallMethod
    }
}
