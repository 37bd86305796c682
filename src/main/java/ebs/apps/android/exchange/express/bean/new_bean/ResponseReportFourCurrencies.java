package ebs.apps.android.exchange.express.bean.new_bean;

/**
 * Account statement row: the four main currencies side by side (D debit, M credit); the same
 * fields as the all-currencies row.
 */
public class ResponseReportFourCurrencies extends ResponseReportAllCurrencies {
}
