package ebs.apps.android.exchange.express.app.send_transfer;

import androidx.lifecycle.MutableLiveData;

import api.ApiService;

import base.ModelContext;

import ebs.apps.android.core.data.bean.Resource;
import ebs.apps.android.exchange.express.data.LoadCacheRepository;

import app.model2.BaseModel;

public final class SendTransferModel extends BaseModel {
    public final ModelContext context;

    public SendTransferModel(ModelContext context) {
        super(context);
        this.context = context;
        if (context != null) {
            LoadCacheRepository.getInstance(context);
        }
    }

    public final MutableLiveData requestCommission(String data) {
        final MutableLiveData liveData = new MutableLiveData<>();

        // Loading is set before the request starts, so observers see it before any result.
        liveData.j(Resource.loading());
        getRetrofitService(ApiService.class).sendRequest(data).T(new ResourceCallback(liveData));

        return liveData;
    }

}
