/*
 * Keeps the account and branch numbers chosen on the bill screen, and builds the branch names for
 * its pickers from the Room cache.
 */
package ebs.apps.android.exchange.express.app.water_electricity;

import android.app.Application;

import app.model2.BaseViewModel;

import ebs.apps.android.exchange.express.data.LoadCacheRepository;
import ebs.apps.android.exchange.express.data.database.entity.WaterBranchDb;

import java.util.ArrayList;

/**
 * View model of the water/electricity bill screen: the account and branch numbers of the bill
 * search.
 */
public final class WaterElectricityPresenter extends BaseViewModel<WaterElectricityViewModel> {
    public String accountNumber;
    public String branchNumber;

    public WaterElectricityPresenter(Application application, WaterElectricityViewModel model) {
        super(application, model);
    }

    // Names of the cached water-corporation branches.
    public final ArrayList<String> getWaterBranchNames() {
        ArrayList<String> names = new ArrayList<>();
        // Queries the cache directly through LoadCacheRepository. The names keep the order the DAO
        // returns, and an empty table gives an empty list.
        for (WaterBranchDb branch : LoadCacheRepository.getDB().getWaterBranchDao().getAllWaterBranches()) {
            names.add(branch.getName());
        }
        return names;
    }
}
