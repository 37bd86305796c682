/*
 * Scans a barcode with the Play Services vision API and returns the first value read to the
 * caller. A CameraSource feeds camera frames to a BarcodeDetector and draws its preview on a
 * SurfaceView. The camera starts either when the surface is created or in onResume if the surface
 * already exists, and only once the camera permission is held. Otherwise permission is requested
 * with code 201 and the camera starts in onRequestPermissionsResult. The detector's processor
 * takes the first detection, beeps, sets RESULT_OK with the value in the "Code" extra, and
 * finishes the activity.
 */
package ebs.apps.android.exchange.express.app.transfer2account;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.AudioManager;
import android.media.ToneGenerator;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.util.SparseArray;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import app.base.CoreActivity;

import com.google.android.gms.vision.CameraSource;
import com.google.android.gms.vision.Detector;
import com.google.android.gms.vision.barcode.Barcode;
import com.google.android.gms.vision.barcode.BarcodeDetector;

import ebs.apps.android.exchange.express.R;

import java.io.IOException;

import app.locale.LocaleUtil;
public class BarcodeActivity extends CoreActivity {

    public SurfaceView surfaceView;

    public BarcodeDetector barcodeDetector;
    public CameraSource cameraSource;

    public TextView resultView;
    public ToneGenerator toneGenerator;

    /**
     * Stays null until the first detection; once set, later detections are ignored.
     */
    public String scannedValue;
    /**
     * Holds the barcode format number as text; it is written but not read in this class.
     */
    public String scannedType;
    /**
     * Set and cleared by the surface callbacks. onResume reads it to decide whether the camera can
     * start right away.
     */
    public boolean surfaceReady;

    @Override
    public final void initViews() {

        setSupportActionBar(findViewById(R.id.toolbar));

        //change status bar color
        Window window = this.getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.setNavigationBarColor(this.getResources().getColor(R.color.colorWhite));
        window.setStatusBarColor(this.getResources().getColor(R.color.colorWhite));

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setHomeButtonEnabled(true);
        }

        if (LocaleUtil.isLanguage("en")) {
            ((Toolbar) findViewById(R.id.toolbar)).setNavigationIcon(R.drawable.tool_back_left);
            ((Toolbar) findViewById(R.id.toolbar)).setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
        } else {
            ((Toolbar) findViewById(R.id.toolbar)).setNavigationIcon(R.drawable.tool_back_right);
            ((Toolbar) findViewById(R.id.toolbar)).setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        }

        getSupportActionBar().setTitle("قارئ الكود");

        // Beeps on the music stream at volume 100, the top of ToneGenerator's 0–100 range.
        toneGenerator = new ToneGenerator(AudioManager.STREAM_MUSIC, 100);
        surfaceView = findViewById(R.id.surfaceView);
        resultView = findViewById(R.id.title_image_details);

        // onResume calls setupCamera again, so each call replaces barcodeDetector and cameraSource
        // with new objects and adds one more holder callback.
        setupCamera();
    }

    @Override
    public final int getLayoutId() {
        return R.layout.barcode_activity;
    }

    @Override
    public final void initViewModelAndBinding() {
        // Inflates the same layout that getLayoutId reports.
        setContentView(R.layout.barcode_activity);
    }

    @Override
    public final void onPause() {
        super.onPause();
        // stop the camera and release the source
        CameraSource source = this.cameraSource;
        // release frees the camera, so onResume must build a fresh source through setupCamera
        // before starting it again.
        source.release();
    }

    public final void setupCamera() {
        // native barcode detector
        BarcodeDetector detector = barcodeDetector = new BarcodeDetector.Builder(this).setBarcodeFormats(Barcode.ALL_FORMATS).build();
        // camera source with a 1920x1080 preview feeding the detector
        CameraSource source = new CameraSource.Builder(this, detector).setRequestedPreviewSize(1920, 1080)
                .setAutoFocusEnabled(true).build();
        cameraSource = source;
        // The camera is started from surfaceCreated, or from onResume when the surface still exists,
        // because the source needs the surface's holder to draw its preview.
        surfaceView.getHolder().addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(SurfaceHolder surfaceHolder) {
                surfaceReady = true;
                try {
                    // Without the permission, code 201 is requested, and
                    // onRequestPermissionsResult matches that code to start the camera.
                    if (ContextCompat.checkSelfPermission(BarcodeActivity.this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED)
                        cameraSource.start(surfaceView.getHolder());
                    else
                        ActivityCompat.requestPermissions(BarcodeActivity.this, new String[]{Manifest.permission.CAMERA}, 201);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void surfaceChanged(SurfaceHolder surfaceHolder, int i, int i1, int i2) {

            }

            @Override
            public void surfaceDestroyed(SurfaceHolder surfaceHolder) {
                surfaceReady = false;
                // Stops the preview while the holder it draws on no longer exists.
                cameraSource.stop();
            }
        });
        // attach the detection processor: the first value read goes back to the caller as "Code"
        Detector<Barcode> baseDetector = barcodeDetector;
        Detector.Processor<Barcode> processor = new Detector.Processor<Barcode>() {
            @Override
            public void release() {
            }

            @Override
            public void receiveDetections(Detector.Detections<Barcode> detections) {
                SparseArray<Barcode> barcodes = detections.getDetectedItems();
                // Detections keep coming on the camera thread, so only the first value is taken.
                if (barcodes.size() > 0 && scannedValue == null) {
                    scannedValue = barcodes.valueAt(0).displayValue;
                    scannedType = String.valueOf(barcodes.valueAt(0).format);
                    // Views, the tone and finish are run on the UI thread because detections
                    // arrive on a background thread. The beep lasts 150 ms.
                    runOnUiThread(() -> {
                        resultView.setText(scannedValue);
                        toneGenerator.startTone(ToneGenerator.TONE_PROP_BEEP, 150);
                        setResult(RESULT_OK, new Intent().putExtra("Code", scannedValue));
                        finish();
                    });
                }
            }
        };
        baseDetector.setProcessor(processor);
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            // Matches the request code sent from surfaceCreated.
            case 201: {
                // permissions and grantResults are parallel arrays, so index i pairs each name
                // with its outcome.
                for (int i = 0; i < permissions.length; i++) {
                    String permission = permissions[i];
                    int grantResult = grantResults[i];
                    if (permission.equals(Manifest.permission.CAMERA)) {
                        if (grantResult == PackageManager.PERMISSION_GRANTED) {
                            try {
                                // Re-checks the live permission state and returns without starting
                                // if the camera is still not granted.
                                if (ContextCompat.checkSelfPermission(BarcodeActivity.this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                                    return;
                                }
                                cameraSource.start(surfaceView.getHolder());
                                // Restarts the activity right after starting the source, so the
                                // new instance runs its own lifecycle setup.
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
        setupCamera();
        // If the surface is not ready yet, surfaceCreated starts the camera instead.
        if (surfaceReady && ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            try {
                cameraSource.start(surfaceView.getHolder());
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}
