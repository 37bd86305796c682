/*
 * Base binding for a list screen with a toolbar, a chip group holding a prices chip, and two
 * RecyclerViews. It stores the views a subclass passes in and observes no fields.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

public abstract class ChipListBindingBase extends ViewDataBinding {
    public final Chip pricesChip;
    public final ChipGroup chipGroup;
    /**
     * No adapter or layout manager is attached here; a RecyclerView shows nothing until the holder
     * of the binding sets them.
     */
    public final RecyclerView permissionsGrid;
    // Shows the prices instead while pricesChip is checked.
    public final RecyclerView balancesList;
    public final Toolbar toolbar;

    public ChipListBindingBase(Object bindingComponent, View root, Chip pricesChip, ChipGroup chipGroup,
            RecyclerView permissionsGrid, RecyclerView balancesList, Toolbar toolbar) {
        super(bindingComponent, root, 0);
        this.pricesChip = pricesChip;
        this.chipGroup = chipGroup;
        this.permissionsGrid = permissionsGrid;
        this.balancesList = balancesList;
        this.toolbar = toolbar;
    }
}
