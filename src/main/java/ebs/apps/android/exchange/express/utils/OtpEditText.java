/*
 * Plain AppCompatEditText subclass adding no behaviour; the two-argument constructor lets layouts
 * inflate it from XML.
 */
package ebs.apps.android.exchange.express.utils;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * Entry field for the SMS verification code.
 */
public class OtpEditText extends AppCompatEditText {
    public OtpEditText(Context context) {
        super(context);
    }

    public OtpEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
