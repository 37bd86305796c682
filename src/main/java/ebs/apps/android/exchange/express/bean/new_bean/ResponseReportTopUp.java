/*
 * Holds one row of the top-up report as Gson parses it, and it can be sent through a Parcel and
 * rebuilt by CREATOR. The Parcel constructor and writeToParcel share one field order and must be
 * changed together.
 */
package ebs.apps.android.exchange.express.bean.new_bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * A row of the top-up report.
 */
public class ResponseReportTopUp implements Parcelable {
    /**
     * ID is a string here, while the transfer search result holds its ID as a long; the getter is
     * named getID rather than getId.
     */
    @SerializedName("ID")
    private String id;
    @SerializedName("SubscriberNumber")
    private String subscriberNumber;
    @SerializedName("ServiceName")
    private String serviceName;
    @SerializedName("Amount")
    private double amount;
    @SerializedName("TheDate")
    private String theDate;

    public ResponseReportTopUp() {
    }

    /**
     * Reads the id, subscriber number and service name, then the amount as a double, then the
     * date. A read out of step with writeToParcel puts values into the wrong fields.
     */
    protected ResponseReportTopUp(Parcel in) {
        id = in.readString();
        subscriberNumber = in.readString();
        serviceName = in.readString();
        amount = in.readDouble();
        theDate = in.readString();
    }

    public static final Creator<ResponseReportTopUp> CREATOR = new Creator<ResponseReportTopUp>() {
        @Override
        public ResponseReportTopUp createFromParcel(Parcel in) {
            return new ResponseReportTopUp(in);
        }

        @Override
        public ResponseReportTopUp[] newArray(int size) {
            return new ResponseReportTopUp[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(subscriberNumber);
        dest.writeString(serviceName);
        dest.writeDouble(amount);
        dest.writeString(theDate);
    }

    public String getID() {
        return id;
    }

    public String getSubscriberNumber() {
        return subscriberNumber;
    }

    public String getServiceName() {
        return serviceName;
    }

    public double getAmount() {
        return amount;
    }

    public String getTheDate() {
        return theDate;
    }
}
