package ebs.apps.android.exchange.express.app.transfer2account;

import android.Manifest;
import android.content.pm.PackageManager;
import android.media.AudioManager;
import android.media.ToneGenerator;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import base.BaseScannerActivity;

import com.google.android.gms.internal.vision.I2_2;
import com.google.android.gms.internal.vision.t2_2;

import ebs.apps.android.exchange.express.R;

import java.io.IOException;

import language.LocaleUtil;

/**
 * Scans barcodes through the camera into a surface view and asks for the camera permission when it
 * is missing.
 */
public class BarcodeActivity extends BaseScannerActivity {

    public SurfaceView surfaceView;

    public u1.b_2 barcodeDetector;
    public t1.a_2 cameraSource;

    public TextView resultView;
    public ToneGenerator toneGenerator;

    public String scannedValue;
    public String scannedType;

    @Override
    public final void setUpViews() {

        setSupportActionBar(findViewById(R.id.toolbar));

        //change status bar color
        Window window = this.getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.setNavigationBarColor(this.getResources().getColor(R.color.colorWhite));
        window.setStatusBarColor(this.getResources().getColor(R.color.colorWhite));

        if (getSupportActionBar() != null) {
            getSupportActionBar().n(true);
            getSupportActionBar().p(true);
            getSupportActionBar().o();
        }

        if (LocaleUtil.isLanguage("en")) {
            ((Toolbar) findViewById(R.id.toolbar)).setNavigationIcon(R.drawable.tool_back_left);
            ((Toolbar) findViewById(R.id.toolbar)).setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
        } else {
            ((Toolbar) findViewById(R.id.toolbar)).setNavigationIcon(R.drawable.tool_back_right);
            ((Toolbar) findViewById(R.id.toolbar)).setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        }

        getSupportActionBar().r("قارئ الكود");

        // Volume 100 is the top of ToneGenerator's 0 to 100 range, on the music stream.
        toneGenerator = new ToneGenerator(AudioManager.STREAM_MUSIC, 100);
        surfaceView = findViewById(R.id.surfaceView);
        resultView = findViewById(R.id.title_image_details);

        setupCamera();
    }

    @Override
    public final void setContentLayout() {
        setContentView(R.layout.barcode_activity);
    }

    @Override
    public final void onPause() {
        super.onPause();
        // stop the camera under the source's lock
        t1.a_2 source = this.cameraSource;
        synchronized (source.b) {
            source.b();
            source.k.a();
        }
    }

    public final void setupCamera() {
        // native barcode detector
        t2_2 options = new t2_2();
        options.a = 0;
        I2_2 nativeDetector = new I2_2(this, options);
        u1.b_2 detector = barcodeDetector = new u1.b_2(nativeDetector);
        // camera source with a 1920x1080 preview feeding the detector
        t1.a_2 source = new t1.a_2();
        source.a = this;
        source.f = 1920;
        source.g = 1080;
        source.h = true;
        source.k = source.new a_3(detector);
        cameraSource = source;
        // The camera is started only from surfaceCreated, because the source needs the surface's
        // holder to draw its preview.
        surfaceView.getHolder().addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(SurfaceHolder surfaceHolder) {
                try {
                    // Without the permission a request is sent with code 201, the only code
                    // onRequestPermissionsResult handles.
                    if (y.a_2.a(BarcodeActivity.this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED)
                        cameraSource.a(surfaceView.getHolder());
                    else
                        x.a_2.c(BarcodeActivity.this, new String[]{Manifest.permission.CAMERA}, 201);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void surfaceChanged(SurfaceHolder surfaceHolder, int i, int i1, int i2) {

            }

            @Override
            public void surfaceDestroyed(SurfaceHolder surfaceHolder) {
                cameraSource.b();
            }
        });
        // attach the detection processor under the detector's lock
        t1.b_2 baseDetector = barcodeDetector;
        t1.b_2.a_2 processor = new t1.b_2.a_2<u1.a_2>() {
        };
        synchronized (baseDetector.a) {
            baseDetector.b = processor;
        }
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 201: {
                for (int i = 0; i < permissions.length; i++) {
                    String permission = permissions[i];
                    int grantResult = grantResults[i];
                    if (permission.equals(Manifest.permission.CAMERA)) {
                        if (grantResult == PackageManager.PERMISSION_GRANTED) {
                            try {
                                // The system is checked again before starting. If the permission
                                // is still missing the method returns without recreating.
                                if (y.a_2.a(BarcodeActivity.this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                                    return;
                                }
                                cameraSource.a(surfaceView.getHolder());
                                // Rebuilds the activity now that the camera permission is held.
                                recreate();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }
            }
            break;
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Every resume builds a new detector and camera source, replacing those from setUpViews or
        // from the previous resume.
        setupCamera();
    }
}
