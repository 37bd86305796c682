/*
 * Buffers a stream's content in memory, deflated when compression is on, and records its stored
 * length as a separate body object under lengthReference. Call flateCompress before writeLength,
 * and set inputStream, writer and lengthReference before it runs.
 */
package pdf;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.zip.Deflater;
import java.util.zip.DeflaterOutputStream;

/**
 * A stream whose data comes from inputStream. writeLength reads it (deflating when compressed):
 * rawLength counts the bytes read, inputStreamLength the bytes stored.
 */
public class PdfStreamObject extends PdfDictionary {
    public boolean compressed;
    public int compressionLevel;
    public ByteArrayOutputStream streamBytes;
    /**
     * Stays -1 until writeLength has run.
     */
    public int inputStreamLength = -1;
    public int rawLength;
    public InputStream inputStream;
    public PdfDocument writer;
    public PdfIndirectRef lengthReference;

    public PdfStreamObject() {
        type = STREAM;
    }

    public void flateCompress(int level) {
        compressed = true;
        compressionLevel = level;
        put(PdfName.FILTER, PdfName.FLATEDECODE);
    }

    /** Reads the data and writes the stored length into the indirect Length object. */
    public void writeLength() throws IOException {
        streamBytes = new ByteArrayOutputStream();
        // The compression flag and level are read here, so flateCompress has no effect on data
        // already written.
        OutputStream out = compressed ? new DeflaterOutputStream(streamBytes, new Deflater(compressionLevel)) : streamBytes;
        byte[] buffer = new byte[4096];
        rawLength = 0;
        // Reads until read returns -1 at the end of the stream.
        for (int n; (n = inputStream.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
            rawLength += n;
        }
        // Closing finishes the deflater so its last bytes reach streamBytes before the size is
        // taken. Uncompressed, 5000 input bytes give both rawLength and inputStreamLength 5000;
        // compressed, inputStreamLength is the deflated size.
        out.close();
        inputStreamLength = streamBytes.size();
        writer.addToBody(new PdfNumber(inputStreamLength), lengthReference);
    }
}
