/*
 * Holds only the network name Gson reads from each entry; name is null when the entry lacks it.
 */
package ebs.apps.android.exchange.express.bean.new_bean;

import com.google.gson.annotations.SerializedName;

/**
 * A transfer network the branch may pay out from (GetAllowedEbda3softNetworks).
 */
public class AllowedNetwork {
    @SerializedName("Name")
    private String name;

    public String getName() {
        return name;
    }
}
