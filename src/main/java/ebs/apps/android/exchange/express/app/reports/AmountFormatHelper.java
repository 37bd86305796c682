/*
 * Holds a RepositoryManager, calling LoadCacheRepository.getInstance with it during construction
 * when it is non-null, and offers a static amount formatter.
 */
package ebs.apps.android.exchange.express.app.reports;

import app.repository.RepositoryManager;
import app.model2.BaseModel;
import ebs.apps.android.exchange.express.data.LoadCacheRepository;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public final class AmountFormatHelper extends BaseModel {
    public final RepositoryManager context;

    public AmountFormatHelper(RepositoryManager context) {
        super(context);
        this.context = context;
        // Eagerly initialize repository if context provided
        if (context != null) {
            LoadCacheRepository.getInstance(context);
        }
    }

    /**
     * Groups thousands with commas and keeps at most two decimals, dropping trailing zeros. US
     * symbols fix the separators whatever the device locale. For example, 1234567.891 gives
     * 1,234,567.89 and 5.0 gives 5.
     */
    public static String formatAmount(double amount) {
        DecimalFormatSymbols symbols = new DecimalFormatSymbols(Locale.US);
        DecimalFormat formatter = new DecimalFormat("###,###.##", symbols);
        return formatter.format(amount);
    }
}
