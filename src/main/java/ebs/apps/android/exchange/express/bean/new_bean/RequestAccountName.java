package ebs.apps.android.exchange.express.bean.new_bean;

/**
 * Account-name lookup record sent inside the frmAccounts GetAccountName envelope: the
 * transfer-to-account record with ExchangerAccountNumber left unset (null, so Gson leaves it out).
 */
public class RequestAccountName extends RequestTransfer2Account {
}
