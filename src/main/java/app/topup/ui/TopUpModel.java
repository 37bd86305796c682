/*
 * Holds the top-up form fields and reads the service, offer-service and offer tables synchronously
 * from LoadCacheRepository's database on each call. Every name list goes through namesContaining,
 * which keeps the non-null names that contain a given text. The empty text used by the unfiltered
 * readers therefore keeps every non-null name.
 */
package app.topup.ui;

import android.app.Application;

import app.model2.BaseViewModel;

import ebs.apps.android.exchange.express.data.LoadCacheRepository;
import ebs.apps.android.exchange.express.data.database.entity.LookupDb;
import ebs.apps.android.exchange.express.data.database.entity.TopUpOffersDb;

import java.util.ArrayList;
import java.util.List;

/**
 * View model of the top-up screen: the form values sent with RequestTopUp and the service lists
 * read from the cached tables.
 */
public final class TopUpModel extends BaseViewModel<TopUpViewModel> {
    public String input;
    public String subscriberNumber;
    public String serviceName;
    public String className;
    public String classDescription;
    public String amount;
    public int offerId;
    public boolean withLoan;
    // number and service name of the loan check
    public String number;
    public String code;

    public TopUpModel(Application application, TopUpViewModel model) {
        super(application, model);
    }

    public final void setClassDescription(String classDescription) {
        this.classDescription = classDescription;
    }

    /**
     * getServiceTypes() and getServiceList() are only aliases of the unfiltered readers below.
     */
    public final ArrayList<String> getServiceTypes() {
        return getAllServiceTypes();
    }

    public final ArrayList<String> getServiceList() {
        return getAllOfferServices();
    }

    public final ArrayList<String> getAllServiceTypes() {
        return namesContaining(LoadCacheRepository.getDB().getTopUpServiceDao().getAllTopUpServices(), "");
    }

    public final ArrayList<String> getAllOfferServices() {
        return namesContaining(LoadCacheRepository.getDB().getTopUpOfferServiceDao().getAllOfferServices(), "");
    }

    // Service types of one operator, matched by the operator label in the service name.
    public final ArrayList<String> getServiceTypes(String operator) {
        // Example: operator "X" keeps "X 100" and drops "Y 100". The match is case-sensitive and
        // can fall anywhere in the name.
        return namesContaining(LoadCacheRepository.getDB().getTopUpServiceDao().getAllTopUpServices(), operator);
    }

    public final ArrayList<String> getOfferServices(String operator) {
        return namesContaining(LoadCacheRepository.getDB().getTopUpOfferServiceDao().getAllOfferServices(), operator);
    }

    // The offer id sent as OfferId for the package shown under this name, 0 when none matches.
    public final int indexOfClass(String name) {
        // Scans the offers in table order and returns the id of the first exact name match, so
        // with duplicate names the earlier row always wins. A name with no match returns 0.
        for (TopUpOffersDb offer : LoadCacheRepository.getDB().getTopUpOffersDao().getAllTopUpOffers()) {
            if (offer.getName().equals(name)) {
                return offer.getId();
            }
        }
        return 0;
    }

    private static ArrayList<String> namesContaining(List<? extends LookupDb> rows, String text) {
        ArrayList<String> names = new ArrayList<>();
        for (LookupDb row : rows) {
            // Null names are skipped before contains is called, because calling contains on a null
            // name would throw.
            if (row.getName() != null && row.getName().contains(text)) {
                names.add(row.getName());
            }
        }
        return names;
    }
}
