/*
 * Holds one row of the transfer pay-out requests report, which Gson fills through the no-argument
 * constructor. As a Parcelable it can be written into a Parcel, such as an Intent extra or Bundle,
 * and rebuilt by CREATOR. writeToParcel and the Parcel constructor must handle the same fields in
 * the same order, because a Parcel holds no field names.
 */
package ebs.apps.android.exchange.express.bean.new_bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * A row of the transfer pay-out requests report.
 */
public class ResponseReportRequestTransferReceiving implements Parcelable {
    @SerializedName("TransferNumber")
    private String transferNumber;
    @SerializedName("State")
    private int state;
    @SerializedName("Reason")
    private String reason;
    @SerializedName("EnterTime")
    private String enterTime;
    @SerializedName("Notes")
    private String notes;

    public ResponseReportRequestTransferReceiving() {
    }

    /**
     * Reads the fields in exactly the order writeToParcel wrote them: a string, an int, then three
     * strings. Moving one read shifts every later value into the wrong field.
     */
    protected ResponseReportRequestTransferReceiving(Parcel in) {
        transferNumber = in.readString();
        state = in.readInt();
        reason = in.readString();
        enterTime = in.readString();
        notes = in.readString();
    }

    public static final Creator<ResponseReportRequestTransferReceiving> CREATOR = new Creator<ResponseReportRequestTransferReceiving>() {
        @Override
        public ResponseReportRequestTransferReceiving createFromParcel(Parcel in) {
            return new ResponseReportRequestTransferReceiving(in);
        }

        @Override
        public ResponseReportRequestTransferReceiving[] newArray(int size) {
            return new ResponseReportRequestTransferReceiving[size];
        }
    };

    /**
     * Returns 0 because no file descriptors are written into the Parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(transferNumber);
        dest.writeInt(state);
        dest.writeString(reason);
        dest.writeString(enterTime);
        dest.writeString(notes);
    }

    public String getTransferNumber() {
        return transferNumber;
    }

    public int getState() {
        return state;
    }

    public String getReason() {
        return reason;
    }

    public String getEnterTime() {
        return enterTime;
    }

    public String getNotes() {
        return notes;
    }
}
