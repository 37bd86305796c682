/*
 * Marks a form field annotation by setting form in its constructor, and links fields into a tree
 * through kids and parent.
 */
package pdf;

import java.util.ArrayList;

/** A form field; kids are its child fields or widgets, parent null for a top-level field. */
public class PdfFormWidget extends PdfAnnotation {
    public ArrayList<PdfFormWidget> kids;
    public PdfFormWidget parent;

    public PdfFormWidget() {
        form = true;
    }
}
