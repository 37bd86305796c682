/*
 * Base for the lookup entities. It carries no @Entity of its own, so each subclass names its table
 * and Room gives every such table these same five columns. Rows are filled through the no-argument
 * constructor and the setters, as the DAO converters do.
 */
package ebs.apps.android.exchange.express.data.database.entity;

import androidx.room.ColumnInfo;
import androidx.room.PrimaryKey;

/**
 * Columns shared by the synced lookup tables (regions, currencies, targets, top-up tables, bill
 * branches...): the local key SID, the server Id, the parent ExtraId and the two texts.
 */
public class LookupDb {
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "SID")
    private int SID;
    @ColumnInfo(name = "Id")
    private int id;
    @ColumnInfo(name = "ExtraId")
    private int extraId;
    @ColumnInfo(name = "ExtraName")
    private String extraName;
    @ColumnInfo(name = "Name")
    private String name;

    public int getSID() {
        return SID;
    }

    public void setSID(int SID) {
        this.SID = SID;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getExtraId() {
        return extraId;
    }

    public void setExtraId(int extraId) {
        this.extraId = extraId;
    }

    public String getExtraName() {
        return extraName;
    }

    public void setExtraName(String extraName) {
        this.extraName = extraName;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
