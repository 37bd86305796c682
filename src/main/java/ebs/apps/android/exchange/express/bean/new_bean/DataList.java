/*
 * Gson fills this wrapper from a reply's DataList array.
 */
package ebs.apps.android.exchange.express.bean.new_bean;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * A lookup table from the service (branches, sync tables): a list of DataInfo rows.
 */
public class DataList {
    /**
     * Gson keeps this empty list when the key is absent, but an explicit null in the JSON, or
     * setDataList(null), replaces it with null.
     */
    @SerializedName("DataList")
    private List<DataInfo> dataList = new ArrayList<>();

    public List<DataInfo> getDataList() {
        return dataList;
    }

    public void setDataList(List<DataInfo> dataList) {
        this.dataList = dataList;
    }
}
