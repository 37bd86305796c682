/*
 * Carries one transfer record between a JSON payload, Android Parcels and Java serialization. Gson
 * maps each field from the key in its @SerializedName; most keys are Arabic-script text and the
 * id-style ones are Latin. A no-argument constructor lets Gson create an instance whose unset
 * fields stay 0, false or null. The Parcel constructor and writeToParcel move all fields in one
 * fixed order, so a new field must go in at the same position in both. The rest is plain accessors
 * and a toString that prints every field.
 */
package ebs.apps.android.exchange.express.bean.new_bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RequestSendTransfer implements Serializable, Parcelable {

    /**
     * Android finds this public static field by name to rebuild instances. createFromParcel hands
     * the parcel to the Parcel constructor, and newArray returns an array whose slots are all
     * null.
     */
    public static final Parcelable.Creator<RequestSendTransfer> CREATOR = new Parcelable.Creator<RequestSendTransfer>() {
        @Override
        public RequestSendTransfer createFromParcel(Parcel source) {
            return new RequestSendTransfer(source);
        }

        @Override
        public RequestSendTransfer[] newArray(int size) {
            return new RequestSendTransfer[size];
        }
    };

    /**
     * Gson matches keys exactly. Renaming a Java field leaves the JSON mapping unchanged, but
     * editing an annotation string changes which key is read and written. A key missing from the
     * JSON leaves its field at the default value.
     */
    @SerializedName("ID")
    private long ID;
    @SerializedName("RowVersion")
    private long RowVersion;
    /**
     * These Arabic-script keys must match the payload's keys character for character, including
     * spaces and the slash in the Country key.
     */
    @SerializedName("الرقم العام")
    private long PublicNumber;
    @SerializedName("رقم السند")
    private long ReceiptNumber;
    /**
     * Method, like CommissionMethod and DebitingMethod, is a plain int with no range check when it
     * is parsed or set.
     */
    @SerializedName("طريقة القبض")
    private int Method;
    @SerializedName("الدولة/المحافظة")
    private String Country;
    @SerializedName("المنطقة")
    private String Region;
    @SerializedName("الجهة")
    private String TargetName;
    /**
     * Amount and the other money values are doubles, so JSON numbers are held in binary floating
     * point and a value such as 0.1 is only approximate.
     */
    @SerializedName("مبلغ الحوالة")
    private double Amount;
    @SerializedName("عملة الحوالة")
    private String CurrencyName;
    @SerializedName("المستلم")
    private String ReceiverName;
    @SerializedName("هاتف المستلم")
    private String ReceiverPhone;
    @SerializedName("المرسل")
    private String SenderName;
    @SerializedName("هاتف المرسل")
    private String SenderPhone;
    @SerializedName("المصدر")
    private String SourceName;
    /**
     * Depended, Delivered, UsePublicNumber and Stopped are primitive booleans. A missing key reads
     * as false, and in a Parcel each one takes a single byte.
     */
    @SerializedName("معتمدة")
    private boolean Depended;
    @SerializedName("الحالة")
    private String State;
    /**
     * ExchangeAccountName, ExchangeAmount and ExchangeCurrencyName form a second amount and
     * currency pair next to Amount and CurrencyName. Nothing here converts one pair into the other
     * or keeps them consistent.
     */
    @SerializedName("حساب القبض")
    private String ExchangeAccountName;
    @SerializedName("مبلغ القبض")
    private double ExchangeAmount;
    @SerializedName("عملة القبض")
    private String ExchangeCurrencyName;
    @SerializedName("عمولة المركز")
    private double CenterCommission;
    @SerializedName("عمولة الفرع")
    private double BranchCommission;
    @SerializedName("عملة العمولة")
    private String CommissionCurrencyName;
    /**
     * Dates and times (TheDate, EnterTime, TheCurrentDate) are kept as the raw JSON strings;
     * nothing in this class parses or validates them.
     */
    @SerializedName("التاريخ")
    private String TheDate;
    @SerializedName("ملاحظات")
    private String Notes;
    /**
     * The id-style ints below default to 0 when their key is absent, so a real 0 cannot be told
     * apart from a missing value.
     */
    @SerializedName("CommissionMethod")
    private int CommissionMethod;
    @SerializedName("CommissionTotalID")
    private int CommissionTotalID;
    @SerializedName("DespatchID")
    private int DespatchID;
    @SerializedName("TotalID")
    private int TotalID;
    @SerializedName("DebitingMethod")
    private int DebitingMethod;
    @SerializedName("UserID")
    private int UserID;
    @SerializedName("BranchID")
    private int BranchID;
    @SerializedName("غرض التحويل")
    private String TransferPurpose;
    @SerializedName("Delivered")
    private boolean Delivered;
    /**
     * UsePublicNumber is stored separately from PublicNumber; nothing here links the flag to
     * whether PublicNumber is nonzero.
     */
    @SerializedName("الصرف بالرقم العام")
    private boolean UsePublicNumber;
    @SerializedName("ChequeID")
    private int ChequeID;
    @SerializedName("وقت الإدخال")
    private String EnterTime;
    @SerializedName("المستخدم")
    private String UserName;
    @SerializedName("الفرع")
    private String BranchName;
    @SerializedName("الطبعات")
    private int Prints;
    @SerializedName("ملاحظات الصرف")
    private String SpendingNotes;
    @SerializedName("SenderCardID")
    private int SenderCardID;
    @SerializedName("ReceiverCardID")
    private int ReceiverCardID;
    @SerializedName("موقفة")
    private boolean Stopped;
    @SerializedName("التاريخ الحالي")
    private String TheCurrentDate;
    @SerializedName("الإكسبرس المرجعي")
    private String RefExpress;
    @SerializedName("الرقم الشخصي")
    private String PersonalNumber;
    @SerializedName("مركز التكلفة")
    private String CostCenter;
    @SerializedName("AmountInWord")
    private String AmountInWord;
    /**
     * Held as a String; its accessor isDiscountCommissionFromAmount returns it unchanged.
     */
    @SerializedName("discountCommissionFromAmount")
    private String discountCommissionFromAmount;

    /**
     * Gives Gson a no-argument constructor to instantiate through. Every primitive starts at 0 or
     * false and every String at null until parsing or a setter fills it.
     */
    public RequestSendTransfer() {
    }

    @Override
    public String toString() {
        return "RequestSendTransfer{" +
                "ID=" + ID +
                ", RowVersion=" + RowVersion +
                ", PublicNumber=" + PublicNumber +
                ", ReceiptNumber=" + ReceiptNumber +
                ", Method=" + Method +
                ", Country='" + Country + '\'' +
                ", Region='" + Region + '\'' +
                ", TargetName='" + TargetName + '\'' +
                ", Amount=" + Amount +
                ", CurrencyName='" + CurrencyName + '\'' +
                ", ReceiverName='" + ReceiverName + '\'' +
                ", ReceiverPhone='" + ReceiverPhone + '\'' +
                ", SenderName='" + SenderName + '\'' +
                ", SenderPhone='" + SenderPhone + '\'' +
                ", SourceName='" + SourceName + '\'' +
                ", Depended=" + Depended +
                ", State='" + State + '\'' +
                ", ExchangeAccountName='" + ExchangeAccountName + '\'' +
                ", ExchangeAmount=" + ExchangeAmount +
                ", ExchangeCurrencyName='" + ExchangeCurrencyName + '\'' +
                ", CenterCommission=" + CenterCommission +
                ", BranchCommission=" + BranchCommission +
                ", CommissionCurrencyName='" + CommissionCurrencyName + '\'' +
                ", TheDate='" + TheDate + '\'' +
                ", Notes='" + Notes + '\'' +
                ", CommissionMethod=" + CommissionMethod +
                ", CommissionTotalID=" + CommissionTotalID +
                ", DespatchID=" + DespatchID +
                ", TotalID=" + TotalID +
                ", DebitingMethod=" + DebitingMethod +
                ", UserID=" + UserID +
                ", BranchID=" + BranchID +
                ", TransferPurpose='" + TransferPurpose + '\'' +
                ", Delivered=" + Delivered +
                ", UsePublicNumber=" + UsePublicNumber +
                ", ChequeID=" + ChequeID +
                ", EnterTime=" + EnterTime +
                ", UserName='" + UserName + '\'' +
                ", BranchName='" + BranchName + '\'' +
                ", Prints=" + Prints +
                ", SpendingNotes='" + SpendingNotes + '\'' +
                ", SenderCardID=" + SenderCardID +
                ", ReceiverCardID=" + ReceiverCardID +
                ", Stopped=" + Stopped +
                ", TheCurrentDate='" + TheCurrentDate + '\'' +
                ", RefExpress='" + RefExpress + '\'' +
                ", PersonalNumber='" + PersonalNumber + '\'' +
                ", CostCenter='" + CostCenter + '\'' +
                ", AmountInWord='" + AmountInWord + '\'' +
                ", discountCommissionFromAmount='" + discountCommissionFromAmount + '\'' +
                '}';
    }

    /**
     * Reads fields in exactly the order and types writeToParcel writes them. If the order or a
     * type differs, every later read is shifted. Strings written as null read back as null.
     */
    public RequestSendTransfer(Parcel in) {
        ID = in.readLong();
        RowVersion = in.readLong();
        PublicNumber = in.readLong();
        ReceiptNumber = in.readLong();
        Method = in.readInt();
        Country = in.readString();
        Region = in.readString();
        TargetName = in.readString();
        Amount = in.readDouble();
        CurrencyName = in.readString();
        ReceiverName = in.readString();
        ReceiverPhone = in.readString();
        SenderName = in.readString();
        SenderPhone = in.readString();
        SourceName = in.readString();
        // Booleans travel as one byte, and any nonzero byte reads as true.
        Depended = in.readByte() != 0;
        State = in.readString();
        ExchangeAccountName = in.readString();
        ExchangeAmount = in.readDouble();
        ExchangeCurrencyName = in.readString();
        CenterCommission = in.readDouble();
        BranchCommission = in.readDouble();
        CommissionCurrencyName = in.readString();
        TheDate = in.readString();
        Notes = in.readString();
        CommissionMethod = in.readInt();
        CommissionTotalID = in.readInt();
        DespatchID = in.readInt();
        TotalID = in.readInt();
        DebitingMethod = in.readInt();
        UserID = in.readInt();
        BranchID = in.readInt();
        TransferPurpose = in.readString();
        Delivered = in.readByte() != 0;
        UsePublicNumber = in.readByte() != 0;
        ChequeID = in.readInt();
        EnterTime = in.readString();
        UserName = in.readString();
        BranchName = in.readString();
        Prints = in.readInt();
        SpendingNotes = in.readString();
        SenderCardID = in.readInt();
        ReceiverCardID = in.readInt();
        Stopped = in.readByte() != 0;
        TheCurrentDate = in.readString();
        RefExpress = in.readString();
        PersonalNumber = in.readString();
        CostCenter = in.readString();
        AmountInWord = in.readString();
        // This is the last value in the stream. A field added to the class must be read here and
        // also written at the end of writeToParcel.
        discountCommissionFromAmount = in.readString();
    }

    /**
     * Returns the raw String despite the "is" prefix, and null if it was never set.
     */
    public String isDiscountCommissionFromAmount() {
        return discountCommissionFromAmount;
    }

    public void setDiscountCommissionFromAmount(String discountCommissionFromAmount) {
        this.discountCommissionFromAmount = discountCommissionFromAmount;
    }

    /**
     * Returns 0 because the parcel holds only primitives and Strings, with no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(ID);
        dest.writeLong(RowVersion);
        dest.writeLong(PublicNumber);
        dest.writeLong(ReceiptNumber);
        dest.writeInt(Method);
        dest.writeString(Country);
        dest.writeString(Region);
        dest.writeString(TargetName);
        dest.writeDouble(Amount);
        dest.writeString(CurrencyName);
        dest.writeString(ReceiverName);
        dest.writeString(ReceiverPhone);
        dest.writeString(SenderName);
        dest.writeString(SenderPhone);
        dest.writeString(SourceName);
        // true is written as 1 and false as 0, matching the != 0 test on read.
        dest.writeByte((byte) (Depended ? 1 : 0));
        dest.writeString(State);
        dest.writeString(ExchangeAccountName);
        dest.writeDouble(ExchangeAmount);
        dest.writeString(ExchangeCurrencyName);
        dest.writeDouble(CenterCommission);
        dest.writeDouble(BranchCommission);
        dest.writeString(CommissionCurrencyName);
        dest.writeString(TheDate);
        dest.writeString(Notes);
        dest.writeInt(CommissionMethod);
        dest.writeInt(CommissionTotalID);
        dest.writeInt(DespatchID);
        dest.writeInt(TotalID);
        dest.writeInt(DebitingMethod);
        dest.writeInt(UserID);
        dest.writeInt(BranchID);
        dest.writeString(TransferPurpose);
        dest.writeByte((byte) (Delivered ? 1 : 0));
        dest.writeByte((byte) (UsePublicNumber ? 1 : 0));
        dest.writeInt(ChequeID);
        dest.writeString(EnterTime);
        dest.writeString(UserName);
        dest.writeString(BranchName);
        dest.writeInt(Prints);
        dest.writeString(SpendingNotes);
        dest.writeInt(SenderCardID);
        dest.writeInt(ReceiverCardID);
        dest.writeByte((byte) (Stopped ? 1 : 0));
        dest.writeString(TheCurrentDate);
        dest.writeString(RefExpress);
        dest.writeString(PersonalNumber);
        dest.writeString(CostCenter);
        dest.writeString(AmountInWord);
        dest.writeString(discountCommissionFromAmount);
    }

    /**
     * The accessors below read and write fields directly with no validation. A setter can store
     * any value, including null Strings or negative amounts, and that value is then parceled and
     * printed as is.
     */
    public long getID() {
        return ID;
    }

    public void setID(long ID) {
        this.ID = ID;
    }

    public long getRowVersion() {
        return RowVersion;
    }

    public void setRowVersion(long rowVersion) {
        RowVersion = rowVersion;
    }

    public long getPublicNumber() {
        return PublicNumber;
    }

    public void setPublicNumber(long publicNumber) {
        PublicNumber = publicNumber;
    }

    public long getReceiptNumber() {
        return ReceiptNumber;
    }

    public void setReceiptNumber(long receiptNumber) {
        ReceiptNumber = receiptNumber;
    }

    public int getMethod() {
        return Method;
    }

    public void setMethod(int method) {
        Method = method;
    }

    public String getCountry() {
        return Country;
    }

    public void setCountry(String country) {
        Country = country;
    }

    public String getRegion() {
        return Region;
    }

    public void setRegion(String region) {
        Region = region;
    }

    public String getTargetName() {
        return TargetName;
    }

    public void setTargetName(String targetName) {
        TargetName = targetName;
    }

    /**
     * Amount is independent of ExchangeAmount and AmountInWord; setting it updates neither.
     */
    public double getAmount() {
        return Amount;
    }

    public void setAmount(double amount) {
        Amount = amount;
    }

    public String getCurrencyName() {
        return CurrencyName;
    }

    public void setCurrencyName(String currencyName) {
        CurrencyName = currencyName;
    }

    public String getReceiverName() {
        return ReceiverName;
    }

    public void setReceiverName(String receiverName) {
        ReceiverName = receiverName;
    }

    public String getReceiverPhone() {
        return ReceiverPhone;
    }

    public void setReceiverPhone(String receiverPhone) {
        ReceiverPhone = receiverPhone;
    }

    public String getSenderName() {
        return SenderName;
    }

    public void setSenderName(String senderName) {
        SenderName = senderName;
    }

    public String getSenderPhone() {
        return SenderPhone;
    }

    public void setSenderPhone(String senderPhone) {
        SenderPhone = senderPhone;
    }

    public String getSourceName() {
        return SourceName;
    }

    public void setSourceName(String sourceName) {
        SourceName = sourceName;
    }

    public boolean isDepended() {
        return Depended;
    }

    public void setDepended(boolean depended) {
        Depended = depended;
    }

    public String getState() {
        return State;
    }

    public void setState(String state) {
        State = state;
    }

    public String getExchangeAccountName() {
        return ExchangeAccountName;
    }

    public void setExchangeAccountName(String exchangeAccountName) {
        ExchangeAccountName = exchangeAccountName;
    }

    public double getExchangeAmount() {
        return ExchangeAmount;
    }

    public void setExchangeAmount(double exchangeAmount) {
        ExchangeAmount = exchangeAmount;
    }

    public String getExchangeCurrencyName() {
        return ExchangeCurrencyName;
    }

    public void setExchangeCurrencyName(String exchangeCurrencyName) {
        ExchangeCurrencyName = exchangeCurrencyName;
    }

    /**
     * CenterCommission and BranchCommission are stored separately and share one
     * CommissionCurrencyName; no total is computed in this class.
     */
    public double getCenterCommission() {
        return CenterCommission;
    }

    public void setCenterCommission(double centerCommission) {
        CenterCommission = centerCommission;
    }

    public double getBranchCommission() {
        return BranchCommission;
    }

    public void setBranchCommission(double branchCommission) {
        BranchCommission = branchCommission;
    }

    public String getCommissionCurrencyName() {
        return CommissionCurrencyName;
    }

    public void setCommissionCurrencyName(String commissionCurrencyName) {
        CommissionCurrencyName = commissionCurrencyName;
    }

    public String getTheDate() {
        return TheDate;
    }

    public void setTheDate(String theDate) {
        TheDate = theDate;
    }

    public String getNotes() {
        return Notes;
    }

    public void setNotes(String notes) {
        Notes = notes;
    }

    public int getCommissionMethod() {
        return CommissionMethod;
    }

    public void setCommissionMethod(int commissionMethod) {
        CommissionMethod = commissionMethod;
    }

    public int getCommissionTotalID() {
        return CommissionTotalID;
    }

    public void setCommissionTotalID(int commissionTotalID) {
        CommissionTotalID = commissionTotalID;
    }

    public int getDespatchID() {
        return DespatchID;
    }

    public void setDespatchID(int despatchID) {
        DespatchID = despatchID;
    }

    public int getTotalID() {
        return TotalID;
    }

    public void setTotalID(int totalID) {
        TotalID = totalID;
    }

    public int getDebitingMethod() {
        return DebitingMethod;
    }

    public void setDebitingMethod(int debitingMethod) {
        DebitingMethod = debitingMethod;
    }

    public int getUserID() {
        return UserID;
    }

    public void setUserID(int userID) {
        UserID = userID;
    }

    public int getBranchID() {
        return BranchID;
    }

    public void setBranchID(int branchID) {
        BranchID = branchID;
    }

    public String getTransferPurpose() {
        return TransferPurpose;
    }

    public void setTransferPurpose(String transferPurpose) {
        TransferPurpose = transferPurpose;
    }

    public boolean isDelivered() {
        return Delivered;
    }

    public void setDelivered(boolean delivered) {
        Delivered = delivered;
    }

    public boolean isUsePublicNumber() {
        return UsePublicNumber;
    }

    public void setUsePublicNumber(boolean usePublicNumber) {
        UsePublicNumber = usePublicNumber;
    }

    public int getChequeID() {
        return ChequeID;
    }

    public void setChequeID(int chequeID) {
        ChequeID = chequeID;
    }

    public String getEnterTime() {
        return EnterTime;
    }

    public void setEnterTime(String enterTime) {
        EnterTime = enterTime;
    }

    public String getUserName() {
        return UserName;
    }

    public void setUserName(String userName) {
        UserName = userName;
    }

    public String getBranchName() {
        return BranchName;
    }

    public void setBranchName(String branchName) {
        BranchName = branchName;
    }

    /**
     * Prints changes only through parsing, unparceling or this setter; nothing in the class
     * increments it.
     */
    public int getPrints() {
        return Prints;
    }

    public void setPrints(int prints) {
        Prints = prints;
    }

    public String getSpendingNotes() {
        return SpendingNotes;
    }

    public void setSpendingNotes(String spendingNotes) {
        SpendingNotes = spendingNotes;
    }

    public int getSenderCardID() {
        return SenderCardID;
    }

    public void setSenderCardID(int senderCardID) {
        SenderCardID = senderCardID;
    }

    public int getReceiverCardID() {
        return ReceiverCardID;
    }

    public void setReceiverCardID(int receiverCardID) {
        ReceiverCardID = receiverCardID;
    }

    public boolean isStopped() {
        return Stopped;
    }

    public void setStopped(boolean stopped) {
        Stopped = stopped;
    }

    public String getTheCurrentDate() {
        return TheCurrentDate;
    }

    public void setTheCurrentDate(String theCurrentDate) {
        TheCurrentDate = theCurrentDate;
    }

    public String getRefExpress() {
        return RefExpress;
    }

    public void setRefExpress(String refExpress) {
        RefExpress = refExpress;
    }

    /**
     * PersonalNumber is kept as text, so leading zeros in a JSON string value are preserved.
     */
    public String getPersonalNumber() {
        return PersonalNumber;
    }

    public void setPersonalNumber(String personalNumber) {
        PersonalNumber = personalNumber;
    }

    public String getCostCenter() {
        return CostCenter;
    }

    public void setCostCenter(String costCenter) {
        CostCenter = costCenter;
    }

    public String getAmountInWord() {
        return AmountInWord;
    }

    /**
     * AmountInWord is not recomputed when setAmount is called, so the two can disagree if only one
     * is set.
     */
    public void setAmountInWord(String amountInWord) {
        AmountInWord = amountInWord;
    }
}
