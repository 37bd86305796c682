/*
 * Builds the activity-level dependency component and also holds PDF annotation logic that shares
 * the same three untyped fields. For the component, activity() must be called before build(),
 * which hands the other two fields to a new ActivityComponentImpl. For the PDF work,
 * collectAnnotations fills the list held in componentB with widgets. arrangeAnnotations then walks
 * that list for the current page. It defers later-page entries into the list held in activity,
 * registers form fields with the form held in componentA, rotates annotation rectangles once, and
 * writes each new annotation to the document body. buildAnnotation is static and turns an action
 * request into a new annotation.
 */
package app.components;

import document.ActionRequest;
import document.Rectangle;
import document.RenderException;

import streams.ResourceLoader;

import messages.Messages;

import pdf.PdfAcroForm;
import pdf.PdfAction;
import pdf.PdfAnnotation;
import pdf.PdfAnnotationList;
import pdf.PdfRect;
import pdf.PdfRenditionDictionary;
import pdf.PdfArray;
import pdf.PdfString;
import pdf.PdfDictionary;
import pdf.PdfObjectRef;
import pdf.PdfDocument;
import pdf.PdfStreamObject;
import pdf.PdfFileSpecification;
import pdf.PdfFormWidget;
import pdf.PdfIndirectRef;
import pdf.PdfMediaDictionary;
import pdf.PdfName;
import pdf.PdfNumber;

import app.text.StringBuilders;

import android.app.Activity;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.internal.Preconditions;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public final class ActivityComponentBuilderImpl implements ActivityComponentBuilder {
    /**
     * Holds the Activity given to activity(), but arrangeAnnotations casts it to an ArrayList and
     * appends the annotations that belong to later pages.
     */
    public Object activity;
    /**
     * build() passes this as the AppComponent, while arrangeAnnotations casts it to the
     * PdfAcroForm that receives field templates and top-level fields.
     */
    public Object componentA;
    /**
     * build() passes this as the retained component, while collectAnnotations and
     * arrangeAnnotations treat it as the ArrayList of annotations waiting to be placed.
     */
    public Object componentB;

    /**
     * Adds the widget and then recurses depth-first into its kids, skipping any kid marked used
     * along with that kid's whole subtree. For example, a parent with kids A (used) and B (unused,
     * with kid C) appends parent, B and C in that order. The widget passed in is appended whatever
     * its own used flag.
     */
    public void collectAnnotations(PdfFormWidget formWidget) {
        ((ArrayList) this.componentB).add(formWidget);
        ArrayList<PdfFormWidget> list = formWidget.kids;
        // A null kids list marks a leaf, so the recursion stops there.
        if (list != null) {
            for (int i = 0; i < list.size(); ++i) {
                if (!list.get(i).used) {
                    this.collectAnnotations(list.get(i));
                }
            }
        }
    }

    @Override
    public ActivityComponentBuilder activity(Activity activity) {
        // checkNotNull throws NullPointerException on null, so this path never stores null.
        this.activity = Preconditions.checkNotNull(activity);
        return this;
    }

    @Override
    public ActivityComponent build() {
        // Throws IllegalStateException when activity() was never called. The activity itself is
        // not passed on to the component.
        Preconditions.checkBuilderRequirement((Activity) this.activity, Activity.class);
        return new ActivityComponentImpl((AppComponent) this.componentA, (ActivityRetainedComponent2) this.componentB);
    }

    /**
     * Returns the indirect references of every annotation placed on the current page, including
     * ones already placed on an earlier call. An entry can be both a form widget and an
     * annotation, so both blocks below may run for the same entry.
     */
    public PdfAnnotationList arrangeAnnotations(final PdfDocument pdfDocument, final Rectangle rectangle) {
        PdfAnnotationList annotations = new PdfAnnotationList();
        // The rotation is reduced modulo 360, so 450 becomes 90. A negative value such as -90
        // stays negative, matches no case below, and leaves the rectangle unchanged.
        final int rotation = rectangle.getRotation() % 360;
        final int currentPage = pdfDocument.currentPageNumber;
        int index = 0;
        while (index < ((ArrayList) this.componentB).size()) {
            final PdfAnnotation annotation = (PdfAnnotation) ((ArrayList) this.componentB).get(index);
            PdfRect pdfRect;
            // Entries for a later page are only deferred, not written. An entry with placeInPage
            // -1, as buildAnnotation's text annotations have, is always placed on the current
            // page.
            if (annotation.placeInPage > currentPage) {
                // not on this page yet, keep it for a later page
                ((ArrayList) this.activity).add(annotation);
            } else {
                if (annotation.form) {
                    final boolean used = annotation.used;
                    final PdfAcroForm acroForm = (PdfAcroForm) this.componentA;
                    // Templates are copied into the form only the first time the entry is seen,
                    // before setUsed runs below.
                    if (!used) {
                        final HashSet<PdfObjectRef> set = annotation.templates;
                        if (set != null) {
                            acroForm.fieldTemplates.addAll(set);
                        }
                    }
                    // Any entry whose form flag is set is cast to PdfFormWidget, so it must be
                    // one. Only widgets without a parent are added as document fields.
                    if (((PdfFormWidget) annotation).parent == null) {
                        final PdfIndirectRef reference = annotation.getIndirectReference();
                        acroForm.documentFields.add(reference);
                    }
                }
                if (annotation.annotation) {
                    annotations.add(annotation.getIndirectReference());
                    // The rectangle is rewritten only while the entry is unused, so an annotation
                    // seen on several calls is never rotated twice.
                    if (!annotation.used) {
                        final PdfName rectKey = PdfName.RECT;
                        final PdfAnnotationList rectArray = annotation.getAsArray(rectKey);
                        // A four-entry Rect array gives all four corners; any other length uses
                        // the two-argument constructor with only the first two numbers.
                        if (rectArray.arrayList.size() == 4) {
                            pdfRect = new PdfRect((float) rectArray.getAsNumber(0).value, (float) rectArray.getAsNumber(1).value, (float) rectArray.getAsNumber(2).value, (float) rectArray.getAsNumber(3).value, 0);
                        }
                        else {
                            pdfRect = new PdfRect((float) rectArray.getAsNumber(0).value, (float) rectArray.getAsNumber(1).value);
                        }
                        final float ury = pdfRect.ury;
                        final float lly = pdfRect.lly;
                        // map the rectangle into the rotated page space
                        if (rotation != 90) {
                            if (rotation != 180) {
                                if (rotation == 270) {
                                    annotation.put(rectKey, new PdfRect(lly, rectangle.urx - pdfRect.llx, ury, rectangle.urx - pdfRect.urx, 0));
                                }
                            }
                            else {
                                annotation.put(rectKey, new PdfRect(rectangle.urx - pdfRect.llx, rectangle.ury - pdfRect.lly, rectangle.urx - pdfRect.urx, rectangle.ury - pdfRect.ury, 0));
                            }
                        }
                        else {
                            annotation.put(rectKey, new PdfRect(rectangle.ury - pdfRect.lly, pdfRect.llx, rectangle.ury - pdfRect.ury, pdfRect.urx, 0));
                        }
                    }
                }
                // Marking the entry used before writing it means later calls skip both the
                // rotation and the body write. An IOException from the writer is rethrown as the
                // unchecked RenderException.
                if (!annotation.used) {
                    annotation.setUsed();
                    try {
                        pdfDocument.addToBody(annotation, annotation.getIndirectReference());
                    }
                    catch (final IOException ex) {
                        throw new RenderException(ex);
                    }
                }
            }
            ++index;
        }
        return annotations;
    }

    /**
     * Types 1 to 6 build link annotations at the request's own coordinates with different actions.
     * Type 7 builds a Screen annotation with a rendition action. Any other type builds a text
     * annotation placed by the rectangle argument instead of the request.
     */
    public static PdfAnnotation buildAnnotation(final PdfDocument pdfDocument, final ActionRequest request, final Rectangle rectangle) throws IOException {
        final int type = request.type;
        final HashMap<String, Object> attributes = request.attributes;
        InputStream openStream = null;
        switch (type) {
            case 1: {
                final float llx = request.llx;
                final float lly = request.lly;
                final float urx = request.urx;
                final float ury = request.ury;
                // The "url" attribute must be a URL; a missing entry fails here with
                // NullPointerException.
                final String externalForm = ((URL) attributes.get("url")).toExternalForm();
                return pdfDocument.createAnnotation(llx, lly, urx, ury, new PdfAction(externalForm));
            }
            case 2: {
                final float llx = request.llx;
                final float lly = request.lly;
                final float urx = request.urx;
                final float ury = request.ury;
                final String file = (String) attributes.get("file");
                return pdfDocument.createAnnotation(llx, lly, urx, ury, new PdfAction(file));
            }
            case 3: {
                final float llx = request.llx;
                final float lly = request.lly;
                final float urx = request.urx;
                final float ury = request.ury;
                final String file = (String) attributes.get("file");
                final String destination = (String) attributes.get("destination");
                return pdfDocument.createAnnotation(llx, lly, urx, ury, new PdfAction(file, destination));
            }
            case 4: {
                final float llx = request.llx;
                final float lly = request.lly;
                final float urx = request.urx;
                final float ury = request.ury;
                final String file = (String) attributes.get("file");
                // The "page" attribute is unboxed to int, so a missing entry throws
                // NullPointerException.
                final int intValue = (Integer) attributes.get("page");
                return pdfDocument.createAnnotation(llx, lly, urx, ury, new PdfAction(file, intValue));
            }
            case 5: {
                final float llx = request.llx;
                final float lly = request.lly;
                final float urx = request.urx;
                final float ury = request.ury;
                final int named = (Integer) attributes.get("named");
                final PdfAction pdfAction = new PdfAction(0);
                pdfAction.put(PdfName.S, PdfName.NAMED);
                // Codes 1 to 4 select the first, previous, next or last page as the named action.
                // Code 5 instead turns the action into JavaScript that prints. Any other code
                // throws a RuntimeException with the invalid named action message.
                switch (named) {
                    default: {
                        throw new RuntimeException(Messages.getMessage("invalid.named.action"));
                    }
                    case 5: {
                        // Overwrites the S entry set to NAMED above, so code 5 yields a JavaScript
                        // action rather than a named one.
                        pdfAction.put(PdfName.S, PdfName.JAVASCRIPT);
                        pdfAction.put(PdfName.JS, new PdfString("this.print(true);\r"));
                        break;
                    }
                    case 4: {
                        pdfAction.put(PdfName.N, PdfName.LASTPAGE);
                        break;
                    }
                    case 3: {
                        pdfAction.put(PdfName.N, PdfName.NEXTPAGE);
                        break;
                    }
                    case 2: {
                        pdfAction.put(PdfName.N, PdfName.PREVPAGE);
                        break;
                    }
                    case 1: {
                        pdfAction.put(PdfName.N, PdfName.FIRSTPAGE);
                        break;
                    }
                }
                return pdfDocument.createAnnotation(llx, lly, urx, ury, pdfAction);
            }
            case 6: {
                final float llx = request.llx;
                final float lly = request.lly;
                final float urx = request.urx;
                final float ury = request.ury;
                final String str = (String) attributes.get("application");
                final String str2 = (String) attributes.get("parameters");
                final String str3 = (String) attributes.get("operation");
                final String str4 = (String) attributes.get("defaultdir");
                final PdfAction launchAction = new PdfAction(0);
                launchAction.put(PdfName.S, PdfName.LAUNCH);
                // With only "application" given, F goes directly on the action. Otherwise F and
                // whichever of P, O and D are present go into a WIN dictionary. For example, only
                // "parameters" set gives a WIN dictionary with F and P.
                if (str2 == null && str3 == null && str4 == null) {
                    launchAction.put(PdfName.F, new PdfString(str));
                    return pdfDocument.createAnnotation(llx, lly, urx, ury, launchAction);
                }
                final PdfDictionary launchParameters = new PdfDictionary();
                launchParameters.put(PdfName.F, new PdfString(str));
                if (str2 != null) {
                    launchParameters.put(PdfName.P, new PdfString(str2));
                }
                if (str3 != null) {
                    launchParameters.put(PdfName.O, new PdfString(str3));
                }
                if (str4 != null) {
                    launchParameters.put(PdfName.D, new PdfString(str4));
                }
                launchAction.put(PdfName.WIN, launchParameters);
                return pdfDocument.createAnnotation(llx, lly, urx, ury, launchAction);
            }
            case 7: {
                // Index 0 chooses whether the file is embedded and index 1 whether playback starts
                // when the page becomes visible, so the array needs at least two entries.
                final boolean[] array = (boolean[]) attributes.get("parameters");
                final String file = (String) attributes.get("file");
                final String mime = (String) attributes.get("mime");
                PdfFileSpecification pdfFileSpecification;
                if (array[0]) {
                    // embed the file as a stream
                    pdfFileSpecification = new PdfFileSpecification();
                    pdfFileSpecification.writer = pdfDocument;
                    pdfFileSpecification.put(PdfName.F, new PdfString(file));
                    pdfFileSpecification.put(PdfName.UF, new PdfString(file, "PDF"));
                    PdfIndirectRef streamRef;
                    try {
                        // The params reference is reserved before the stream exists, so the stream
                        // can point to it. The params dictionary itself can only be written once
                        // the stream's raw length is known.
                        final PdfIndirectRef paramsRef = pdfDocument.body.getPdfIndirectReference();
                        // The file is looked up in this order: a readable local path first. If the
                        // name lacks file:, http(s): and jar: prefixes, it is loaded as a
                        // resource, and a missing resource gives an IOException naming the file.
                        // Otherwise it is opened as a URL.
                        if (new File(file).canRead()) {
                            openStream = new FileInputStream(file);
                        }
                        else if (!file.startsWith("file:/") && !file.startsWith("http://") && !file.startsWith("https://") && !file.startsWith("jar:")) {
                            openStream = ResourceLoader.openResource(null, file);
                            if (openStream == null) {
                                throw new IOException(Messages.getComposedMessage("1.not.found.as.file.or.resource", file));
                            }
                        }
                        else {
                            openStream = new URL(file).openStream();
                        }
                        final PdfStreamObject stream = new PdfStreamObject();
                        stream.compressed = false;
                        stream.compressionLevel = 0;
                        stream.streamBytes = null;
                        // A length of -1 leaves the size open. The Length entry points to a
                        // separate indirect reference that writeLength fills after the stream is
                        // written.
                        stream.inputStreamLength = -1;
                        stream.type = 7;
                        stream.inputStream = openStream;
                        stream.writer = pdfDocument;
                        stream.lengthReference = pdfDocument.body.getPdfIndirectReference();
                        stream.put(PdfName.LENGTH, stream.lengthReference);
                        stream.put(PdfName.TYPE, PdfName.EMBEDDEDFILE);
                        stream.flateCompress(9);
                        final PdfDictionary params = new PdfDictionary();
                        if (!params.hashMap.containsKey(PdfName.MODDATE)) {
                            params.put(PdfName.MODDATE, new PdfArray());
                        }
                        stream.put(PdfName.PARAMS, paramsRef);
                        // The order matters: adding the stream to the body writes it, writeLength
                        // then records its length, and only after that is rawLength known for the
                        // SIZE entry of the params written under the reserved reference.
                        streamRef = pdfDocument.body.add(stream).getIndirectReference();
                        stream.writeLength();
                        params.put(PdfName.SIZE, new PdfNumber(stream.rawLength));
                        pdfDocument.addToBody(params, paramsRef);
                    }
                    finally {
                        if (openStream != null) {
                            try {
                                openStream.close();
                            }
                            catch (final Exception ex) {}
                        }
                    }
                    // Both the F and UF entries of the EF dictionary point to the same embedded
                    // stream.
                    final PdfDictionary pdfDictionary = new PdfDictionary();
                    pdfDictionary.put(PdfName.F, streamRef);
                    pdfDictionary.put(PdfName.UF, streamRef);
                    pdfFileSpecification.put(PdfName.EF, pdfDictionary);
                }
                else {
                    // Without embedding, the specification only names the file and carries no
                    // stream.
                    pdfFileSpecification = new PdfFileSpecification();
                    pdfFileSpecification.writer = pdfDocument;
                    pdfFileSpecification.put(PdfName.F, new PdfString(file));
                    pdfFileSpecification.put(PdfName.UF, new PdfString(file, "PDF"));
                }
                final float llx = request.llx;
                final float lly = request.lly;
                final float urx = request.urx;
                final float ury = request.ury;
                final Rectangle rect = new Rectangle(llx, lly, urx, ury);
                final boolean annotationMode = array[1];
                final int flags = PdfAnnotation.FLAGS_PRINT;
                final PdfName subtype = PdfName.SCREEN;
                final PdfAnnotation screen = new PdfAnnotation(pdfDocument, rect);
                if (subtype != null) {
                    screen.put(PdfName.SUBTYPE, subtype);
                }
                // The annotation flags are written as the literal number 4 rather than from the
                // flags local.
                screen.put(PdfName.F, new PdfNumber(4));
                screen.put(PdfName.TYPE, PdfName.ANNOT);
                final PdfDocument writer = screen.writer;
                screen.put(PdfName.P, writer.getPageReference(writer.currentPageNumber));
                // The annotation's reference is taken before the action is built, so the rendition
                // action's AN entry can point back at this annotation.
                final PdfIndirectRef screenRef = screen.getIndirectReference();
                final PdfDictionary renditionAction = new PdfAction();
                renditionAction.put(PdfName.S, PdfName.RENDITION);
                final PdfDictionary rendition = new PdfRenditionDictionary();
                rendition.put(PdfName.S, new PdfName("MR", true));
                rendition.put(PdfName.N, new PdfString(StringBuilders.concat("Rendition for ", file)));
                final PdfDictionary mediaClip = new PdfMediaDictionary();
                mediaClip.put(PdfName.TYPE, new PdfName("MediaClip", true));
                mediaClip.put(PdfName.S, new PdfName("MCD", true));
                mediaClip.put(PdfName.N, new PdfString(StringBuilders.concat("Media clip for ", file)));
                mediaClip.put(new PdfName("CT", true), new PdfString(mime));
                final PdfDictionary permissions = new PdfDictionary();
                permissions.put(new PdfName("TF", true), new PdfString("TEMPACCESS"));
                mediaClip.put(new PdfName("P", true), permissions);
                final PdfName dataKey = PdfName.D;
                // The file specification is added to the body only once. Its reference is cached
                // on the object, so later use reuses that same indirect object.
                PdfIndirectRef fileRef = pdfFileSpecification.reference;
                if (fileRef == null) {
                    fileRef = pdfFileSpecification.writer.body.add(pdfFileSpecification).getIndirectReference();
                    pdfFileSpecification.reference = fileRef;
                }
                mediaClip.put(dataKey, fileRef);
                rendition.put(PdfName.C, mediaClip);
                renditionAction.put(PdfName.R, rendition);
                renditionAction.put(new PdfName("OP", true), new PdfNumber(0));
                renditionAction.put(new PdfName("AN", true), screenRef);
                // The action is written as one indirect object, so the A entry and, when enabled,
                // the page-visible PV trigger share the same reference.
                final PdfIndirectRef actionRef = pdfDocument.body.add(renditionAction).getIndirectReference();
                if (annotationMode) {
                    // play when the page becomes visible
                    final PdfDictionary additionalActions = new PdfDictionary();
                    additionalActions.put(new PdfName("PV", true), actionRef);
                    screen.put(PdfName.AA, additionalActions);
                }
                screen.put(PdfName.A, actionRef);
                return screen;
            }
            default: {
                final float llx = rectangle.llx;
                final float lly = rectangle.lly;
                final float urx = rectangle.urx;
                final float ury = rectangle.ury;
                // A null title or content becomes an empty string, and both are encoded as
                // UnicodeBig.
                String title = (String) attributes.get("title");
                if (title == null) {
                    title = "";
                }
                final PdfString titleString = new PdfString(title, "UnicodeBig");
                String content = (String) attributes.get("content");
                if (content == null) {
                    content = "";
                }
                final PdfString contentString = new PdfString(content, "UnicodeBig");
                // Its fields are set directly: placeInPage -1 makes arrangeAnnotations place it on
                // whichever page is current, and used false makes arrangeAnnotations write it to
                // the body on first sight.
                final PdfAnnotation textAnnotation = new PdfAnnotation();
                textAnnotation.form = false;
                textAnnotation.annotation = true;
                textAnnotation.used = false;
                textAnnotation.placeInPage = -1;
                textAnnotation.role = null;
                textAnnotation.accessibleAttributes = null;
                textAnnotation.elementId = null;
                textAnnotation.writer = pdfDocument;
                textAnnotation.put(PdfName.SUBTYPE, PdfName.TEXT);
                textAnnotation.put(PdfName.T, titleString);
                textAnnotation.put(PdfName.RECT, new PdfRect(llx, lly, urx, ury, 0));
                textAnnotation.put(PdfName.CONTENTS, contentString);
                return textAnnotation;
            }
        }
    }
}
