/*
 * Opens the QR panel by tapping the account screen's QR image and reads the drawn code back with
 * the zxing library. The decoded text must equal the signed-in account number, so the test checks
 * the encoded content rather than the pixels.
 */
package ebs.apps.android.exchange.express.app.account;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.GlobalHistogramBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ebs.apps.android.exchange.express.TestSupport;

@RunWith(RobolectricTestRunner.class)
public class QrFragmentTest {

    @Test
    public void qrPanelShowsTheAccountNumber() throws Exception {
        String account = TestSupport.signIn("733445566").accountNumber;
        AccountInfoActivity info = TestSupport.open(AccountInfoActivity.class, new Intent());
        info.binding.qrImage.performClick();
        // The panel's fragment is added after the tap, so the test waits for it and takes the
        // first fragment as the panel.
        TestSupport.waitFor(() -> !info.getSupportFragmentManager().getFragments().isEmpty());
        QrFragment panel = (QrFragment) info.getSupportFragmentManager().getFragments().get(0);
        // the QR drawn is read back with zxing's reader
        Bitmap qr = ((BitmapDrawable) panel.binding.image.getDrawable()).getBitmap();
        // One int per pixel in row-major order, with a stride equal to the width, which is the
        // layout RGBLuminanceSource reads.
        int[] pixels = new int[qr.getWidth() * qr.getHeight()];
        qr.getPixels(pixels, 0, qr.getWidth(), 0, 0, qr.getWidth(), qr.getHeight());
        // GlobalHistogramBinarizer picks one threshold for the whole image, which is enough for a
        // two-colour code.
        BinaryBitmap image = new BinaryBitmap(new GlobalHistogramBinarizer(new RGBLuminanceSource(qr.getWidth(), qr.getHeight(), pixels)));
        // PURE_BARCODE tells the reader that the image holds only an unrotated code, so no
        // detection of its position is needed.
        assertEquals(account, new QRCodeReader().decode(image, Collections.singletonMap(DecodeHintType.PURE_BARCODE, true)).getText());
    }
}
