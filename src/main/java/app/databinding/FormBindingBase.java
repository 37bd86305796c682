package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FormBindingBase extends ViewDataBinding {
    public final AppCompatButton n;
    public final MaterialButton o;
    public final MaterialButton p;
    public final AppCompatButton q;
    public final TextInputEditText r;
    public final TextInputEditText s;
    public final AppCompatEditText t;
    public final AppCompatImageView u;
    public final LinearLayoutCompat v;
    public final TextInputLayout w;
    public final TextInputLayout x;
    public final LinearLayoutCompat y;
    public final RecyclerView z;

    public FormBindingBase(Object bindingComponent, View root, AppCompatButton n, MaterialButton o,
            MaterialButton p, AppCompatButton q, TextInputEditText r, TextInputEditText s,
            AppCompatEditText t, AppCompatImageView u, LinearLayoutCompat v, TextInputLayout w,
            TextInputLayout x, LinearLayoutCompat y, RecyclerView z) {
        super(bindingComponent, root, 0);
        this.n = n;
        this.o = o;
        this.p = p;
        this.q = q;
        this.r = r;
        this.s = s;
        this.t = t;
        this.u = u;
        this.v = v;
        this.w = w;
        this.x = x;
        this.y = y;
        this.z = z;
    }
}
