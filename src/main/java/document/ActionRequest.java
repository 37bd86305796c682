/*
 * A record of one annotation request; the constructor only stores its arguments.
 */
package document;

import java.util.HashMap;

/**
 * An annotation asked for by the content: type 1 url, 2 file, 3 file and destination, 4 file and
 * page, 5 named action, 6 launch, 7 screen (media); any other a text note. attributes hold its
 * parameters by name, llx..ury its rectangle.
 */
public class ActionRequest {
    public final int type;
    /**
     * The map passed in is kept as is, not copied, so later changes to it show here.
     */
    public final HashMap<String, Object> attributes;
    public final float llx;
    public final float lly;
    public final float urx;
    public final float ury;

    public ActionRequest(int type, HashMap<String, Object> attributes, float llx, float lly, float urx, float ury) {
        this.type = type;
        this.attributes = attributes;
        this.llx = llx;
        this.lly = lly;
        this.urx = urx;
        this.ury = ury;
    }
}
