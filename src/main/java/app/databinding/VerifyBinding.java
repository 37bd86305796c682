/*
 * Holds references to a code verification screen: an OtpEditText for the code, a verify button,
 * text views acting as change-number and resend actions, and description and countdown texts. The
 * constructor forwards the root to ViewDataBinding with no observed variables. Timers and code
 * checks are not part of this class.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import ebs.apps.android.exchange.express.utils.OtpEditText;

public abstract class VerifyBinding extends ViewDataBinding {
    /**
     * changeNumberButton and resendButton are AppCompatTextView, so they react to taps only after
     * a click listener is set on them.
     */
    public final AppCompatTextView changeNumberButton;
    public final AppCompatTextView resendButton;
    public final Button verifyButton;
    public final AppCompatTextView descriptionText;
    public final OtpEditText codeInput;
    public final Toolbar toolbar;
    public final AppCompatTextView countdownText;

    public VerifyBinding(Object bindingComponent, View root, AppCompatTextView changeNumberButton,
            AppCompatTextView resendButton, Button verifyButton, AppCompatTextView descriptionText,
            OtpEditText codeInput, Toolbar toolbar, AppCompatTextView countdownText) {
        super(bindingComponent, root, 0);
        this.changeNumberButton = changeNumberButton;
        this.resendButton = resendButton;
        this.verifyButton = verifyButton;
        this.descriptionText = descriptionText;
        this.codeInput = codeInput;
        this.toolbar = toolbar;
        this.countdownText = countdownText;
    }
}
