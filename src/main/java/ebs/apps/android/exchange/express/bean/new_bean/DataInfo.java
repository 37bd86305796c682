/*
 * Holds one entry parsed by Gson (an optional extra id, an id, a name and an untyped extra name)
 * and builds display strings by slicing the name text on ':' and on a run of six spaces.
 * viewCurrencyName and the two price methods each parse name on their own, and the price methods
 * put a label from string resources in front. Instances pass between Android components as
 * Parcelables.
 */
package ebs.apps.android.exchange.express.bean.new_bean;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import ebs.apps.android.exchange.express.R;
import ebs.apps.android.exchange.express.app.setting_app.SettingUtil;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import app.locale.LocaleContextWrapper;
public class DataInfo implements Serializable, Parcelable {

    private static final String TAG = DataInfo.class.getSimpleName();

    public static final Creator<DataInfo> CREATOR = new Creator<DataInfo>() {
        @Override
        public DataInfo createFromParcel(Parcel source) {
            return new DataInfo(source);
        }

        @Override
        public DataInfo[] newArray(int size) {
            return new DataInfo[size];
        }
    };

    @SerializedName("ExtraName")
    private Object extraName;
    @SerializedName("ExtraId")
    private Integer extraId;
    @SerializedName("Id")
    private Integer id;
    @SerializedName("Name")
    private String name;


    /**
     * Reads in the order writeToParcel writes. For each Integer, a 0 byte means null; any other
     * byte is followed by the int. extraName is not in the parcel, so it is null after
     * unparceling.
     */
    public DataInfo(Parcel in) {

        if (in.readByte() == 0) {
            extraId = null;
        } else {
            extraId = in.readInt();
        }
        if (in.readByte() == 0) {
            id = null;
        } else {
            id = in.readInt();
        }
        name = in.readString();
    }

    public Integer getExtraId() {
        return extraId;
    }

    public void setExtraId(Integer extraId) {
        this.extraId = extraId;
    }

    public Object getExtraName() {
        return extraName;
    }

    public void setExtraName(Object extraName) {
        this.extraName = extraName;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Each Integer is written as a 1 byte followed by the int, or as a lone 0 byte for null. The
     * order must match the Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {

        if (extraId == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeInt(extraId);
        }
        if (id == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeInt(id);
        }
        dest.writeString(name);
    }

    /**
     * Returns the text before the first ':' with every '>' removed, or "" when name has no ':'.
     * For example, "A>:10      B:11" gives "A". name must be non-null, because split is called on
     * it directly.
     */
    public String viewCurrencyName(Context context) {
        context= LocaleContextWrapper.wrap(context, SettingUtil.getInstance().getLanguage());

        String currencyName = "";
        String[] data = this.getName().split(":");
        if (data.length >= 2) {
            currencyName = data[0];
            currencyName = currencyName.replace(">", "");
        }

        return currencyName;
    }

    /**
     * Takes the first piece split on six spaces and keeps the text between its first and second
     * ':'. For example, "Buy:10      Sell:11" gives "10". If there is no six-space run, or nothing
     * after the ':' (split drops trailing empty parts), only the buying_price label is returned.
     */
    public String viewBuyingCurrencyPrices(Context context) {
        context= LocaleContextWrapper.wrap(context, SettingUtil.getInstance().getLanguage());

        String buyingCurrencyPrices = "";
        String[] data = this.getName().split("      ");
        if (data.length >= 2) {
            buyingCurrencyPrices = data[0];
            String[] sp = buyingCurrencyPrices.split(":");
            if (sp.length > 1) {
                buyingCurrencyPrices = sp[1];
            } else {
                buyingCurrencyPrices = "";
            }
        }

        // The label is looked up through the context wrapped with SettingUtil's language, not
        // through the caller's original context.
        String buy = context.getResources().getString(R.string.buying_price) + buyingCurrencyPrices;

        return buy;
    }

    /**
     * Uses the same parsing on the second six-space piece, so the example above gives "11" after
     * the selling_price label.
     */
    public String viewSellingCurrencyPrices(Context context) {
        context= LocaleContextWrapper.wrap(context, SettingUtil.getInstance().getLanguage());

        String sellingCurrencyPrices = "";
        String[] data = this.getName().split("      ");
        if (data.length >= 2) {
            sellingCurrencyPrices = data[1];
            String[] sp = sellingCurrencyPrices.split(":");
            if (sp.length > 1) {
                sellingCurrencyPrices = sp[1];
            } else {
                sellingCurrencyPrices = "";
            }
        }

        String sel = context.getResources().getString(R.string.selling_price) + sellingCurrencyPrices;

        return sel;
    }

}
