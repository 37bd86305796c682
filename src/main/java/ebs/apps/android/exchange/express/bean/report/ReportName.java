/*
 * Groups the report kinds and the statement layouts as two nested enums.
 */
package ebs.apps.android.exchange.express.bean.report;

/**
 * The reports the app runs, and the account-statement layouts (ReportID values go to One_Account).
 */
public class ReportName {

    public enum ReportType {
        SpentReport,
        SendTransferReport,
        Transfer2Account,
        TransactionMoney,
        TopUpSubscribe,
        RequestTransferReceiving
    }

    /**
     * Each layout carries an explicit number, so reordering the constants does not change what is
     * sent: OneAccount_FourCurrencies.getValue() is 3, while its ordinal() is 2.
     */
    public enum ReportID {
        OneAccount_AllCurrencies(1),
        OneAccount_AllCurrencies_Details(2),
        OneAccount_FourCurrencies(3),
        OneAccount_OneCurrency(4);

        private final int value;

        ReportID(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }
}
