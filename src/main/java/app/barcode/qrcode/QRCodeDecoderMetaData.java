/*
 * Tells the caller that the symbol was decoded transposed.
 */
package app.barcode.qrcode;

/** Attached to a decoder result that was read from the mirrored symbol. */
public final class QRCodeDecoderMetaData {
    public final boolean mirrored = true;
}
