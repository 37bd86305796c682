/*
 * Binding for a detail screen under a linear root. It fills the twenty-four view fields of
 * ContentBindingBase from 28 slots found by mapBindings. The constructor clears the root's tag,
 * registers itself on the root and schedules a pass. No data is bound, so executeBindings only
 * resets dirtyFlags to 0, and setVariable reports success without storing anything.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textview.MaterialTextView;

public final class DetailBinding3
  extends ContentBindingBase
{
  
  /**
   * Maps each view id to its slot index for mapBindings. Slots 1 to 27 come from here, and slot 0
   * is the root.
   */
  public static final SparseIntArray viewIds;
  
  public long dirtyFlags = -1L;
  
  static
  {
    viewIds = new SparseIntArray();
    viewIds.put(2131362866, 1);
    viewIds.put(2131362406, 2);
    viewIds.put(2131362686, 3);
    viewIds.put(2131361978, 4);
    viewIds.put(2131361976, 5);
    viewIds.put(2131361977, 6);
    viewIds.put(2131362141, 7);
    viewIds.put(2131362414, 8);
    viewIds.put(2131362271, 9);
    viewIds.put(2131362269, 10);
    viewIds.put(2131362270, 11);
    viewIds.put(2131362689, 12);
    viewIds.put(2131362297, 13);
    viewIds.put(2131362188, 14);
    viewIds.put(2131362249, 15);
    viewIds.put(2131362989, 16);
    viewIds.put(2131362244, 17);
    viewIds.put(2131362242, 18);
    viewIds.put(2131362243, 19);
    viewIds.put(2131362250, 20);
    viewIds.put(2131362245, 21);
    viewIds.put(2131362251, 22);
    viewIds.put(2131362246, 23);
    viewIds.put(2131362247, 24);
    viewIds.put(2131362248, 25);
    viewIds.put(2131363016, 26);
    viewIds.put(2131362290, 27);
  }
  
  public DetailBinding3(DataBindingComponent component, View root)
  {
    this(component, root, mapBindings(component, root, 28, null, viewIds));
  }
  
  private DetailBinding3(DataBindingComponent component, View root, Object[] bindings)
  {
    // The order must follow ContentBindingBase's parameter list, not its field list. For example,
    // bindings[5] becomes titleView, bindings[6] descriptionView and bindings[4] priceView, and
    // the final bindings[16] becomes footerView. Because most of these share TextView types, a
    // swapped index compiles and binds silently to the wrong view.
    super(component, root, (MaterialTextView)bindings[5], (MaterialTextView)bindings[6], (MaterialTextView)bindings[4], (AppCompatImageView)bindings[7], (TextView)bindings[14], (TextView)bindings[18], (TextView)bindings[19], (TextView)bindings[17], (TextView)bindings[21], (TextView)bindings[23], (TextView)bindings[24], (TextView)bindings[25], (TextView)bindings[15], (TextView)bindings[20], (TextView)bindings[22], (MaterialTextView)bindings[10], (MaterialTextView)bindings[11], (MaterialTextView)bindings[9], (FloatingActionButton)bindings[27], (LinearLayout)bindings[2], (LinearLayoutCompat)bindings[8], (LinearLayoutCompat)bindings[3], (Toolbar)bindings[1], (TextView)bindings[16]);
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
    // Setting 1 makes hasPendingBindings true again until the scheduled pass clears it.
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
