/*
 * Describes one syncable lookup table as a key, a display label and a checked flag, and passes
 * these between components as a Parcelable. getSyncDataList builds the fixed list of eleven
 * entries a user can pick from, each keyed by a TableID value. isDownloaded maps an entry back to
 * its table by matching the label text and reports whether that table already has rows. The label
 * is therefore the link to the database, so the list and the switch must use identical strings.
 */
package ebs.apps.android.exchange.express.bean.new_bean;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Parcel;
import android.os.Parcelable;

import ebs.apps.android.exchange.express.R;
import ebs.apps.android.exchange.express.data.dao.AppDatabase;

import java.util.ArrayList;

public class SyncDataModel implements Parcelable {

    /**
     * Rebuilds entries through the Parcel constructor, so the read order there must mirror
     * writeToParcel.
     */
    public static final Creator<SyncDataModel> CREATOR = new Creator<SyncDataModel>() {
        @Override
        public SyncDataModel createFromParcel(Parcel in) {
            return new SyncDataModel(in);
        }

        @Override
        public SyncDataModel[] newArray(int size) {
            return new SyncDataModel[size];
        }
    };
    private static final String TAG = "SyncDataModel";
    /**
     * Holds a TableID value as a plain int rather than the enum, which is what gets written to the
     * parcel.
     */
    int keyID;
    String lbName;
    /**
     * Selection state, stored in the parcel as one byte: 1 for true, 0 for false.
     */
    boolean isChecked;

    public SyncDataModel(int key, String lbName, boolean isChecked) {
        this.keyID = key;
        this.lbName = lbName;
        this.isChecked = isChecked;
    }

    /**
     * Reads fields in the order writeToParcel writes them: int, then string, then byte. Any byte
     * other than 0 reads back as true.
     */
    public SyncDataModel(Parcel in) {
        keyID = in.readInt();
        lbName = in.readString();
        isChecked = in.readByte() != 0;
    }

    /**
     * Builds a new list on each call with every entry unchecked, so one caller ticking items does
     * not affect another. The State, Accounts, CurrencyPrice and Branches ids get no entry here.
     */
    public static ArrayList<SyncDataModel> getSyncDataList() {
        ArrayList<SyncDataModel> list = new ArrayList<>();
        list.add(new SyncDataModel(TableID.Region.getValue(), "المناطق", false));
        list.add(new SyncDataModel(TableID.Currency.getValue(), "العملة", false));
        list.add(new SyncDataModel(TableID.Target.getValue(), "الجهة", false));
        list.add(new SyncDataModel(TableID.PurposeTransferName.getValue(), "غرض التحويلات", false));
        list.add(new SyncDataModel(TableID.TopUpService.getValue(), "فئأت التسديد", false));
        list.add(new SyncDataModel(TableID.TopUpCLasses.getValue(),"باقات التسديد 1", false));
        list.add(new SyncDataModel(TableID.TopUpOffers.getValue(), "باقات التسديد 2", false));
        list.add(new SyncDataModel(TableID.YMOffers.getValue(), "باقات التسديد 3", false));
        list.add(new SyncDataModel(TableID.OfferService.getValue(), "باقات التسديد 4", false));
        list.add(new SyncDataModel(TableID.WaterBranch.getValue(), "فروع المياه", false));
        list.add(new SyncDataModel(TableID.ElectricityBranch.getValue(), "فروع الكهرباء", false));
        return list;
    }

    @Override
    public int describeContents() {
        // Zero because the parcel carries no file descriptors.
        return 0;
    }

    public int getKeyID() {
        return keyID;
    }

    public void setKeyID(int keyID) {
        this.keyID = keyID;
    }

    public String getLbName() {
        return lbName;
    }

    public void setLbName(String lbName) {
        this.lbName = lbName;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is the wire format read back by the Parcel constructor. A new field must be
        // added at the same position on both sides.
        dest.writeInt(keyID);
        dest.writeString(lbName);
        dest.writeByte((byte) (isChecked ? 1 : 0));
    }

    // Returns the "downloaded" marker when the table behind this entry already holds data, else null.
    public Drawable isDownloaded(Context context) {
        Resources resources = context.getResources();
        Drawable deleted = resources.getDrawable(R.drawable.checked_data);
        int h = deleted.getIntrinsicHeight();
        int w = deleted.getIntrinsicWidth();
        // Bounds are set to the intrinsic size so a caller can draw the icon without sizing it
        // first.
        deleted.setBounds(0, 0, w, h);

        AppDatabase appDatabase = AppDatabase.getInstanceDb(context);

        // Dispatch is on the label text, not keyID. A label changed in getSyncDataList without
        // changing its case here falls through and returns null. A null label makes the string
        // switch throw NullPointerException. Each case loads the whole table only to test whether
        // it has any rows.
        switch (getLbName()) {
            case "المناطق":
                if (appDatabase.getRegionDao().getAllRegions().size() > 0) {
                    return deleted;
                }
                break;
            // No entry built by getSyncDataList carries this label, so this branch is reached only
            // by entries constructed elsewhere with it.
            case "المحافظات":
                if (appDatabase.getStateDao().getAllStates().size() > 0) {
                    return deleted;
                }
                break;
            case "فروع المياه":
                if (appDatabase.getWaterBranchDao().getAllWaterBranches().size() > 0) {
                    return deleted;
                }
                break;
            case "العملة":
                if (appDatabase.getCurrencyDao().getAllCurrencies().size() > 0) {
                    return deleted;
                }
                break;
            case "باقات التسديد 1":
                if (appDatabase.getTopUpClassesDao().getAllTopUpClasses().size() > 0) {
                    return deleted;
                }
                break;
            case "باقات التسديد 2":
                if (appDatabase.getTopUpOffersDao().getAllTopUpOffers().size() > 0) {
                    return deleted;
                }
                break;
            case "باقات التسديد 3":
                if (appDatabase.getTYMOffersDao().getAllYMOffers().size() > 0) {
                    return deleted;
                }
                break;
            case "باقات التسديد 4":
                if (appDatabase.getTopUpOfferServiceDao().getAllOfferServices().size() > 0) {
                    return deleted;
                }
                break;
            case "فئأت التسديد":
                if (appDatabase.getTopUpServiceDao().getAllTopUpServices().size() > 0) {
                    return deleted;
                }
                break;
            case "الجهة":
                if (appDatabase.getTargetDao().getAllTargets().size() > 0) {
                    return deleted;
                }
                break;
            case "غرض التحويلات":
                if (appDatabase.getPurposeTransferDao().getAllPurposeTransfer().size() > 0) {
                    return deleted;
                }
                break;
            case "فروع الكهرباء":
                if (appDatabase.getElectricityBranchDao().getAllElectricityBranches().size() > 0) {
                    return deleted;
                }
                break;
        }

        // Reached when the label matches no case or when the matched table is empty.
        return null;
    }

    /**
     * Numeric ids kept in keyID. Each value here equals the constant's position, from 0 to 14.
     * Because getValue returns the explicit number, reordering the constants does not change the
     * stored ids.
     */
    public enum TableID {
        Region(0),
        Currency(1),
        Target(2),
        State(3),
        Accounts(4),
        PurposeTransferName(5),
        CurrencyPrice(6),
        TopUpService(7),
        TopUpCLasses(8),
        TopUpOffers(9) ,
        YMOffers(10),
        OfferService(11),
        Branches(12),
        WaterBranch(13),
        ElectricityBranch(14);


        private int value;

        TableID(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }
}
