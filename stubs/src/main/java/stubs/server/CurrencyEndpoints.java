// Stand-in server endpoints of buying and selling currency: the price of one currency in another, orders booked between the user's currency accounts, requests stored.
package stubs.server;

import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class CurrencyEndpoints {
    /** Shop perspective: frmBuyCurrencies buys from the user (a sell order), frmSellCurrencies sells to the user (a buy order). */
    public static final String SELL_REQUEST = "EBS.Android.frmAndroidSellCurrencies", BUY_REQUEST = "EBS.Android.frmAndroidBuyCurrencies",
            SELL_ORDER = "EBS.Android.frmBuyCurrencies", BUY_ORDER = "EBS.Android.frmSellCurrencies";
    private static final String AMOUNT = "المبلغ", EXCHANGE_AMOUNT = "مبلغ القيمة", CURRENCY = "العملة",
            EXCHANGE_CURRENCY = "عملة القيمة", ACCOUNT = "حساب المبلغ";
    private final ExchangeServer server;

    public CurrencyEndpoints(ExchangeServer server) {
        this.server = server;
    }

    /** YER price of one unit when the shop buys (0) or sells (1) it; null for a currency without a price. */
    private Double rate(String currency, int side) {
        if (ServerState.YER.equals(currency)) return 1.0;
        double[] price = server.state.prices.get(currency);
        return price == null ? null : price[side];
    }

    /**
     * The price of one unit of currency in exchangeCurrency, crossed through YER: the shop takes currency at
     * its buying price (userSells) or gives it at its selling price; null for an unpriced pair.
     */
    private BigDecimal price(String currency, String exchangeCurrency, boolean userSells) {
        Double from = rate(currency, userSells ? 0 : 1), to = rate(exchangeCurrency, userSells ? 1 : 0);
        if (from == null || to == null) return null;
        return BigDecimal.valueOf(from).divide(BigDecimal.valueOf(to), 6, RoundingMode.HALF_UP).stripTrailingZeros();
    }

    /** Why the pair cannot be priced, or null. */
    private static String refused(String currency, String exchangeCurrency, BigDecimal price) {
        if (currency != null && currency.equals(exchangeCurrency)) return "لا يمكن المصارفة بين العملة ونفسها";
        return price == null ? "لا يوجد سعر مصارفة بين " + currency + " و " + exchangeCurrency : null;
    }

    /** showBuyPriceCurrency / showSellPriceCurrency [amount, currency, exchange currency, branch]: the price, or the refusal as the row's Message. */
    public Object showPrice(ExchangeServer.Op op) {
        boolean userSells = SELL_REQUEST.equals(op.form);
        BigDecimal price = price(op.param(1), op.param(2), userSells);
        String refused = refused(op.param(1), op.param(2), price);
        JsonObject row = new JsonObject();
        if (refused != null) row.addProperty("Message", refused);
        else row.addProperty("Price", price.toPlainString());
        // the table's text as a JSON string ("[{\"Price\":\"530\"}]")
        return ExchangeServer.json(ExchangeServer.table(row));
    }

    /** Add of a BuySellRequest: an order is booked between the account's currencies at the server's price, a request is stored. */
    public Object add(ExchangeServer.Op op) {
        JsonObject in = op.object;
        ServerState.Account account = server.account(ExchangeServer.str(in, ACCOUNT));
        boolean userSells = SELL_REQUEST.equals(op.form) || SELL_ORDER.equals(op.form);
        String currency = ExchangeServer.str(in, CURRENCY), exchangeCurrency = ExchangeServer.str(in, EXCHANGE_CURRENCY);
        BigDecimal price = price(currency, exchangeCurrency, userSells);
        String refused = refused(currency, exchangeCurrency, price);
        if (refused != null) return refused;
        double amount = in.get(AMOUNT).getAsDouble();
        if (amount <= 0) return "المبلغ غير صحيح";
        double exchangeAmount = BigDecimal.valueOf(amount).multiply(price).setScale(4, RoundingMode.HALF_UP).doubleValue();
        long id = server.state.nextId();
        if (SELL_ORDER.equals(op.form) || BUY_ORDER.equals(op.form)) {
            // the user gives amount of currency and gets exchangeAmount of exchangeCurrency, or the other way round
            String give = userSells ? currency : exchangeCurrency, get = userSells ? exchangeCurrency : currency;
            double paid = userSells ? amount : exchangeAmount, got = userSells ? exchangeAmount : amount;
            String text = (userSells ? "بيع " : "شراء ") + amount + " " + currency;
            if (server.state.book(account, give, -paid, op.form, text) == null) return "الرصيد غير كاف";
            server.state.book(account, get, got, op.form, text);
        } else {
            server.state.currencyRequests.add(in);
        }
        in.addProperty("ID", id);
        in.addProperty("RowVersion", 1);
        in.addProperty(EXCHANGE_AMOUNT, exchangeAmount);
        in.addProperty("FormName", op.form);
        return ExchangeServer.json(ExchangeServer.table(in));
    }
}
