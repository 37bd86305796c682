/*
 * Binding for a screen with a toolbar and a recycler view under a linear root. The constructor
 * takes 6 slots from mapBindings, passes the recycler view and toolbar to the base class,
 * registers on the root and schedules one pass. No data is bound, so executeBindings only resets
 * dirtyFlags to 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerScreenBinding
  extends RecyclerScreenBindingBase
{
  
  public static final SparseIntArray viewIds;
  
  public long dirtyFlags = -1L;
  
  static
  {
    viewIds = new SparseIntArray();
    viewIds.put(2131362866, 1);
    viewIds.put(2131362673, 2);
    viewIds.put(2131362439, 3);
    viewIds.put(2131362434, 4);
    viewIds.put(2131362442, 5);
  }
  
  public RecyclerScreenBinding(DataBindingComponent component, View root)
  {
    // Slot 0 is the root, and viewIds places five more ids in slots 1 to 5. Of these, slot 2
    // becomes the RecyclerView and slot 1 the Toolbar.
    this(component, root, mapBindings(component, root, 6, null, viewIds));
  }
  
  private RecyclerScreenBinding(DataBindingComponent component, View root, Object[] bindings)
  {
    super(component, root, (RecyclerView)bindings[2], (Toolbar)bindings[1]);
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
    // No observable fields are tracked, so a field change never triggers a rebind.
    return false;
  }
}
