package ebs.apps.android.exchange.express.data.database.entity;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A notification received from the service, with its reading state flags.
 */
@Entity(tableName = "tblNotify")
public class NotifyDb {
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "_Id")
    private int _Id;
    @ColumnInfo(name = "ID")
    private long ID;
    @ColumnInfo(name = "ExtraId")
    private int extraId;
    @ColumnInfo(name = "time")
    private String time;
    @ColumnInfo(name = "message")
    private String message;
    @ColumnInfo(name = "title")
    private String title;
    @ColumnInfo(name = "unread")
    private boolean unread;
    @ColumnInfo(name = "isArchive")
    private boolean isArchive;
    @ColumnInfo(name = "isFavorite")
    private boolean isFavorite;
    @ColumnInfo(name = "isHidden")
    private boolean isHidden;
    @ColumnInfo(name = "isRemoved")
    private boolean isRemoved;
    @ColumnInfo(name = "isPin")
    private boolean isPin;
    @ColumnInfo(name = "isMute")
    private boolean isMute;

    public NotifyDb(long ID, int extraId, String message, String title, String time, boolean unread, boolean isArchive,
                    boolean isFavorite, boolean isHidden, boolean isRemoved, boolean isPin, boolean isMute) {
        this.ID = ID;
        this.extraId = extraId;
        this.message = message;
        this.title = title;
        this.time = time;
        this.unread = unread;
        this.isArchive = isArchive;
        this.isFavorite = isFavorite;
        this.isHidden = isHidden;
        this.isRemoved = isRemoved;
        this.isPin = isPin;
        this.isMute = isMute;
    }

    public int get_Id() {
        return _Id;
    }

    public void set_Id(int _Id) {
        this._Id = _Id;
    }

    public long getID() {
        return ID;
    }

    // long: the details screen reads it back as a long extra
    public long getExtraId() {
        return extraId;
    }

    public String getTime() {
        return time;
    }

    /**
     * The "date" or "time" part of a stored "yyyy-MM-dd HH:mm:ss" (or ISO 'T') time.
     */
    public String getTime(String rawTime, String part) {
        // A null raw time gives an empty string for either part. The part argument itself must be
        // non-null, or equals throws.
        if (rawTime == null) return "";
        // Splits at the first 'T' or space only, so the time part keeps its colons and any later
        // text whole.
        String[] parts = rawTime.split("[T ]", 2);
        // Any part other than "date" returns the text after the separator, or an empty string when
        // there is none.
        return part.equals("date") ? parts[0] : parts.length > 1 ? parts[1] : "";
    }

    public String getMessage() {
        return message;
    }

    public String getTitle() {
        return title;
    }

    public boolean isUnread() {
        return unread;
    }

    public boolean isArchive() {
        return isArchive;
    }

    public boolean isFavorite() {
        return isFavorite;
    }

    public boolean isHidden() {
        return isHidden;
    }

    public boolean isRemoved() {
        return isRemoved;
    }

    public boolean isPin() {
        return isPin;
    }

    public boolean isMute() {
        return isMute;
    }
}
