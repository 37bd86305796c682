/*
 * Reuses every field, alternate key and Parcel order of ResponseReportSendTransfer, because Gson
 * also reads superclass fields.
 */
package ebs.apps.android.exchange.express.bean.new_bean;

import android.os.Parcel;

/**
 * A sent transfer as the service returns it (voucher data): the stored record, under its keys
 * (the alternate names of ResponseReportSendTransfer's fields).
 */
public class ResponseSendTransfer extends ResponseReportSendTransfer {
    public ResponseSendTransfer() {
    }

    protected ResponseSendTransfer(Parcel in) {
        super(in);
    }

    /**
     * A CREATOR of its own makes rebuilding from a Parcel produce this subclass; the inherited
     * writeToParcel keeps the Parcel layout identical.
     */
    public static final Creator<ResponseSendTransfer> CREATOR = new Creator<ResponseSendTransfer>() {
        @Override
        public ResponseSendTransfer createFromParcel(Parcel in) {
            return new ResponseSendTransfer(in);
        }

        @Override
        public ResponseSendTransfer[] newArray(int size) {
            return new ResponseSendTransfer[size];
        }
    };
}
