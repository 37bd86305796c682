package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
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
  
  public ChipListBinding(R.b_2 component, View root)
  {
    // 7 is slot 0 for the root LinearLayoutCompat plus slots 1 to 6.
    this(component, root, R.d_2.v(root, 7, viewIds));
  }
  
  private ChipListBinding(R.b_2 component, View root, Object[] bindings)
  {
    // Arguments follow ChipListBindingBase's parameter order, so slot 4 goes first and slot 1
    // last. Each cast must match its view.
    super(component, root, (Chip)bindings[4], (ChipGroup)bindings[2], (RecyclerView)bindings[6], (RecyclerView)bindings[5], (Toolbar)bindings[1]);
    ((LinearLayoutCompat)bindings[0]).setTag(null);
    x(root);
    synchronized (this)
    {
      // Only bit 1 remains, and the next p() clears it.
      this.dirtyFlags = 1L;
    }
    w();
  }
  
  @Override
  public final void p()
  {
    synchronized (this)
    {
      this.dirtyFlags = 0L;
      return;
    }
  }
  
  @Override
  public final boolean s()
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
  public final boolean y(Object model)
  {
    return true;
  }
}
