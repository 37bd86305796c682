package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;

public abstract class EditFormBindingBase extends ViewDataBinding {
    public final Button n;
    public final AppCompatTextView o;
    public final AppCompatTextView p;
    public final Toolbar q;
    public final TextInputEditText r;

    public EditFormBindingBase(Object bindingComponent, View root, Button n, AppCompatTextView o,
            AppCompatTextView p, Toolbar q, TextInputEditText r) {
        super(bindingComponent, root, 0);
        this.n = n;
        this.o = o;
        this.p = p;
        this.q = q;
        this.r = r;
    }
}
