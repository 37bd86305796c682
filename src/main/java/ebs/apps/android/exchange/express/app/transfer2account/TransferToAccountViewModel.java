/*
 * Hilt view model that turns the cached currency table into a list of currency names. Its
 * constructor only forwards the injected Application and BaseModel to BaseViewModel.
 */
package ebs.apps.android.exchange.express.app.transfer2account;

import android.app.Application;

import app.model2.BaseModel;
import app.model2.BaseViewModel;

import dagger.hilt.android.lifecycle.HiltViewModel;

import ebs.apps.android.exchange.express.data.LoadCacheRepository;
import ebs.apps.android.exchange.express.data.database.entity.CurrencyDb;

import java.util.ArrayList;

import javax.inject.Inject;

@HiltViewModel
public final class TransferToAccountViewModel extends BaseViewModel<TransferViewModel> {

    public String firstValue, secondValue, thirdValue, fourthValue, fifthValue;

    @Inject
    public TransferToAccountViewModel(Application application, BaseModel model) {
        super(application, model);
    }

    /**
     * Reads every currency row through LoadCacheRepository's database DAO and copies each name in
     * DAO order, so an empty table yields an empty list. The cast expects the DAO to return an
     * ArrayList; any other List type would throw ClassCastException.
     */
    public final ArrayList<String> getCurrencyNames() {

        ArrayList<CurrencyDb> arrayList = (ArrayList<CurrencyDb>) LoadCacheRepository.getDB().getCurrencyDao().getAllCurrencies();
        ArrayList<String> currencyNames = new ArrayList<>();
        for (int i = 0; i < arrayList.size(); i++) {
            currencyNames.add(arrayList.get(i).getName());
        }
        return currencyNames;
    }
}
