package ebs.apps.android.exchange.express.data.database.entity;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A branch of the exchange, kept for the registration form's branch picker.
 */
@Entity(tableName = "tblBranches")
public class BranchDb {
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "SID")
    private int SID;
    @ColumnInfo(name = "BranchId")
    private int branchId;
    @ColumnInfo(name = "BranchName")
    private String branchName;

    /**
     * Branch id and name are fixed here, and only SID has a setter.
     */
    public BranchDb(int branchId, String branchName) {
        this.branchId = branchId;
        this.branchName = branchName;
    }

    public int getSID() {
        return SID;
    }

    public void setSID(int SID) {
        this.SID = SID;
    }

    public int getBranchId() {
        return branchId;
    }

    public String getBranchName() {
        return branchName;
    }
}
