/*
 * Binding for a screen under a linear root with a toolbar, a chip group, a chip and two recycler
 * views. The private constructor receives the seven slots found by mapBindings and passes five of
 * them to the base class by index. executeBindings has no data to apply and only clears the dirty
 * flag. setVariable accepts any id without storing anything.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

public final class ChipListBinding
  extends ChipListBindingBase
{
  
  public static final SparseIntArray viewIds;
  
  public long dirtyFlags = -1L;
  
  static
  {
    viewIds = new SparseIntArray();
    viewIds.put(2131362866, 1);
    viewIds.put(2131362159, 2);
    viewIds.put(2131362160, 3);
    viewIds.put(2131362161, 4);
    viewIds.put(2131362700, 5);
    viewIds.put(2131362671, 6);
  }
  
  public ChipListBinding(DataBindingComponent component, View root)
  {
    // Seven slots: 0 for the root and 1 to 6 from viewIds.
    this(component, root, mapBindings(component, root, 7, null, viewIds));
  }
  
  private ChipListBinding(DataBindingComponent component, View root, Object[] bindings)
  {
    // Arguments are chosen by slot, not by position: slot 4 goes in as the Chip, 2 as the
    // ChipGroup, 6 and 5 as the two RecyclerViews, and 1 as the Toolbar. A wrong index shows up
    // here as a ClassCastException.
    super(component, root, (Chip)bindings[4], (ChipGroup)bindings[2], (RecyclerView)bindings[6], (RecyclerView)bindings[5], (Toolbar)bindings[1]);
    ((LinearLayoutCompat)bindings[0]).setTag(null);
    setRootTag(root);
    synchronized (this)
    {
      this.dirtyFlags = 1L;
    }
    requestRebind();
  }
  
  @Override
  public final void executeBindings()
  {
    synchronized (this)
    {
      this.dirtyFlags = 0L;
      return;
    }
  }
  
  @Override
  public final boolean hasPendingBindings()
  {
    synchronized (this)
    {
      if (this.dirtyFlags == 0L) {
        return false;
      }
    }
    return true;
  }
  
  @Override
  public final boolean setVariable(int variableId, Object model)
  {
    return true;
  }

  @Override
  public final void invalidateAll()
  {
    synchronized (this)
    {
      dirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  protected final boolean onFieldChange(int localFieldId, Object object, int fieldId)
  {
    return false;
  }
}
