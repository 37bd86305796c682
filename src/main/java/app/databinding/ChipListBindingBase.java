package app.databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

public abstract class ChipListBindingBase extends ViewDataBinding {
    public final Chip n;
    public final ChipGroup o;
    public final RecyclerView p;
    public final RecyclerView q;
    public final Toolbar r;

    public ChipListBindingBase(Object bindingComponent, View root, Chip n, ChipGroup o, RecyclerView p,
            RecyclerView q, Toolbar r) {
        super(bindingComponent, root, 0);
        this.n = n;
        this.o = o;
        this.p = p;
        this.q = q;
        this.r = r;
    }
}
