/*
 * Adds its own CREATOR so that a parcel written from this class is rebuilt as this subclass rather
 * than the parent; both constructors defer entirely to the parent.
 */
package ebs.apps.android.exchange.express.bean.waterElectricity;

import android.os.Parcel;

/**
 * Receipt of a paid water bill: the same fields, parcel order included, as the electricity receipt.
 */
public class ResponseReportWaterBill extends ResponseReportElectricity {

    public ResponseReportWaterBill() {
    }

    protected ResponseReportWaterBill(Parcel in) {
        super(in);
    }

    public static final Creator<ResponseReportWaterBill> CREATOR = new Creator<ResponseReportWaterBill>() {
        @Override
        public ResponseReportWaterBill createFromParcel(Parcel in) {
            return new ResponseReportWaterBill(in);
        }

        @Override
        public ResponseReportWaterBill[] newArray(int size) {
            return new ResponseReportWaterBill[size];
        }
    };
}
