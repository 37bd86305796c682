package ebs.apps.android.exchange.express.data.database.entity;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A saved receiver or account: its server ID, the name shown, the data filled in (phone or
 * account number), the favourite type and notes.
 */
@Entity(tableName = "tblFavorites")
public class FavoriteDb {
    /**
     * Left at 0 on a new object, so that insertion assigns the next key.
     */
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "SID")
    private int SID;
    /**
     * This is a long, unlike the int SID, so server ids beyond the int range fit.
     */
    @ColumnInfo(name = "ID")
    private long ID;
    @ColumnInfo(name = "Name")
    private String name;
    @ColumnInfo(name = "Data")
    private String data;
    @ColumnInfo(name = "Type")
    private String type;
    @ColumnInfo(name = "Notes")
    private String notes;

    public int getSID() {
        return SID;
    }

    public void setSID(int SID) {
        this.SID = SID;
    }

    public long getID() {
        return ID;
    }

    public void setID(long ID) {
        this.ID = ID;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getNotes() {
        return notes;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }
}
