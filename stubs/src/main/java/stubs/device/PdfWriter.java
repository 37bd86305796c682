// Stand-in for the device's PdfDocument natives (which Robolectric lacks), used by the PDF prints: each page is written out empty.
package stubs.device;

import android.graphics.pdf.PdfDocument;

import java.io.IOException;
import java.io.OutputStream;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/** Robolectric's shadow of PdfDocument's natives, registered in robolectric.properties: the document is written as an empty PDF. */
@Implements(PdfDocument.class)
public class PdfWriter {
    @Implementation
    protected long nativeCreateDocument() {
        return 1;
    }

    @Implementation
    protected static long nativeStartPage(long document, int width, int height, int left, int top, int right, int bottom) {
        return 1;
    }

    @Implementation
    protected void nativeFinishPage(long document) {
    }

    @Implementation
    protected void nativeWriteTo(long document, OutputStream out, byte[] chunk) throws IOException {
        // The same fixed bytes whatever was drawn; the platform writes each page's content.
        out.write("%PDF-1.4\n%%EOF\n".getBytes());
    }

    @Implementation
    protected void nativeClose(long document) {
    }
}
