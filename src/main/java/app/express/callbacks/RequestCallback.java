/*
 * saveTable picks the DAO delete and insert pair for the table id. rows copies every DataInfo into
 * a fresh entity of the matching LookupDb type. liveData always ends with a Resource: failure for
 * a null or empty list, success after the table is rewritten, error when the call fails. The DAO
 * is fetched from LoadCacheRepository.getDB() on each reply.
 */
package app.express.callbacks;

import androidx.lifecycle.MutableLiveData;

import app.model2.BaseModel;
import app.network.ApiCallback;

import ebs.apps.android.core.data.bean.Resource;
import ebs.apps.android.exchange.express.bean.new_bean.DataInfo;
import ebs.apps.android.exchange.express.bean.new_bean.DataList;
import ebs.apps.android.exchange.express.data.LoadCacheRepository;
import ebs.apps.android.exchange.express.data.database.LoadCashDao;
import ebs.apps.android.exchange.express.data.database.entity.CurrencyDb;
import ebs.apps.android.exchange.express.data.database.entity.ElectricityBranchDb;
import ebs.apps.android.exchange.express.data.database.entity.LookupDb;
import ebs.apps.android.exchange.express.data.database.entity.PurposeTransferDb;
import ebs.apps.android.exchange.express.data.database.entity.RegionDb;
import ebs.apps.android.exchange.express.data.database.entity.StateDb;
import ebs.apps.android.exchange.express.data.database.entity.TargetDb;
import ebs.apps.android.exchange.express.data.database.entity.TopUpClassesDb;
import ebs.apps.android.exchange.express.data.database.entity.TopUpOfferServiceDb;
import ebs.apps.android.exchange.express.data.database.entity.TopUpOffersDb;
import ebs.apps.android.exchange.express.data.database.entity.TopUpServiceDb;
import ebs.apps.android.exchange.express.data.database.entity.TopUpYMOffersDb;
import ebs.apps.android.exchange.express.data.database.entity.WaterBranchDb;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

/**
 * Reply of one getSyncData call: the rows replace the local lookup table named by num
 * (SyncDataModel.TableID), then the list is handed on; an empty reply fails.
 */
public final class RequestCallback extends ApiCallback<DataList> {
    public final BaseModel model;
    public final MutableLiveData liveData;
    /**
     * Kept as the string that was sent and only parsed when a reply is saved, so a non-numeric
     * value throws NumberFormatException at that point.
     */
    public final String num;

    public RequestCallback(BaseModel model, MutableLiveData liveData, String num) {
        this.model = model;
        this.liveData = liveData;
        this.num = num;
    }

    @Override
    public void onSuccess(Object response) {
        DataList dataList = (DataList) response;
        // A null or empty list counts as failure, and the stored table is left untouched.
        if (dataList == null || dataList.getDataList().isEmpty()) {
            liveData.postValue(Resource.failure(null));
            return;
        }
        // The table is rewritten before success is posted, so observers reacting to success find
        // the new rows already stored.
        saveTable(LoadCacheRepository.getDB().loadCashDao(), Integer.parseInt(num), dataList.getDataList());
        liveData.postValue(Resource.success(dataList));
    }

    @Override
    public void onError(Throwable e) {
        // A failed call posts an error Resource carrying the throwable and leaves every table as
        // it was.
        liveData.postValue(Resource.error(e));
    }

    public static void saveTable(LoadCashDao dao, int tableId, List<DataInfo> infos) {
        // Each case deletes before inserting, so rows from earlier syncs are not kept. For
        // example, num "1" wipes the currencies and inserts one CurrencyDb per DataInfo.
        switch (tableId) {
            case 0: dao.deleteRegions(); dao.insertRegions(rows(infos, RegionDb::new)); break;
            case 1: dao.deleteCurrencies(); dao.insertCurrencies(rows(infos, CurrencyDb::new)); break;
            case 2: dao.deleteTargets(); dao.insertTargets(rows(infos, TargetDb::new)); break;
            case 3: dao.deleteStates(); dao.insertStates(rows(infos, StateDb::new)); break;
            case 5: dao.deletePurposeTransfers(); dao.insertPurposeTransfers(rows(infos, PurposeTransferDb::new)); break;
            case 7: dao.deleteTopUpServices(); dao.insertTopUpServices(rows(infos, TopUpServiceDb::new)); break;
            case 8: dao.deleteTopUpClasses(); dao.insertTopUpClasses(rows(infos, TopUpClassesDb::new)); break;
            case 9: dao.deleteTopUpOffers(); dao.insertTopUpOffers(rows(infos, TopUpOffersDb::new)); break;
            case 10: dao.deleteYMOffers(); dao.insertYMOffers(rows(infos, TopUpYMOffersDb::new)); break;
            case 11: dao.deleteOfferServices(); dao.insertOfferServices(rows(infos, TopUpOfferServiceDb::new)); break;
            case 13: dao.deleteWaterBranches(); dao.insertWaterBranches(rows(infos, WaterBranchDb::new)); break;
            case 14: dao.deleteElectricityBranches(); dao.insertElectricityBranches(rows(infos, ElectricityBranchDb::new)); break;
            // Ids 4, 6, 12 and any unlisted id land here and store nothing, yet onSuccess still
            // posts success.
            default: break;
        }
    }

    /**
     * Generic over LookupDb, so one loop fills every entity type; the Supplier is the entity's
     * no-argument constructor.
     */
    public static <T extends LookupDb> List<T> rows(List<DataInfo> infos, Supplier<T> newRow) {
        List<T> rows = new ArrayList<>();
        for (DataInfo info : infos) {
            T row = newRow.get();
            // Null ids become 0 instead of failing; for example, id null and extraId 7 give a row
            // with id 0 and extraId 7.
            row.setId(info.getId() != null ? info.getId() : 0);
            row.setExtraId(info.getExtraId() != null ? info.getExtraId() : 0);
            // extraName is turned into text with String.valueOf but stays null when missing. name
            // is copied as is, including null.
            row.setExtraName(info.getExtraName() != null ? String.valueOf(info.getExtraName()) : null);
            row.setName(info.getName());
            rows.add(row);
        }
        return rows;
    }
}
