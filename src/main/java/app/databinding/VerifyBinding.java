package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import ebs.apps.android.exchange.express.utils.OtpEditText;

public abstract class VerifyBinding extends ViewDataBinding {
    public final AppCompatTextView n;
    public final AppCompatTextView o;
    public final Button p;
    public final AppCompatTextView q;
    public final OtpEditText r;
    public final Toolbar s;
    public final AppCompatTextView t;

    public VerifyBinding(Object bindingComponent, View root, AppCompatTextView n, AppCompatTextView o,
            Button p, AppCompatTextView q, OtpEditText r, Toolbar s, AppCompatTextView t) {
        super(bindingComponent, root, 0);
        this.n = n;
        this.o = o;
        this.p = p;
        this.q = q;
        this.r = r;
        this.s = s;
        this.t = t;
    }
}
