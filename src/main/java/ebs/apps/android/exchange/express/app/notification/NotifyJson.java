/*
 * The public fields are named exactly as the listed server keys, so the keys and the field names
 * must stay in step.
 */
package ebs.apps.android.exchange.express.app.notification;

/**
 * One row of the polled notification list: {"ID","extraId","type","title","date"}.
 */
public class NotifyJson {
    public long ID;
    public int extraId;
    public String type;
    public String title;
    public String date;
}
