/*
 * Binding for a form screen inside a scroll view, with a toolbar, two text views, a text input
 * field and a button. mapBindings finds 7 slots, and the constructor hands five of them to the
 * base class and schedules one pass. With no data bound, executeBindings only clears dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.textfield.TextInputEditText;

public final class EditFormBinding
  extends EditFormBindingBase
{
  
  public static final SparseIntArray viewIds;
  
  public long dirtyFlags = -1L;
  
  static
  {
    viewIds = new SparseIntArray();
    viewIds.put(2131362866, 1);
    viewIds.put(2131362621, 2);
    viewIds.put(2131362957, 3);
    viewIds.put(2131362975, 4);
    viewIds.put(2131362056, 5);
    viewIds.put(2131362038, 6);
  }
  
  public EditFormBinding(DataBindingComponent component, View root)
  {
    // Slot 0 is the ScrollView root, and slots 1 to 6 follow viewIds.
    this(component, root, mapBindings(component, root, 7, null, viewIds));
  }
  
  private EditFormBinding(DataBindingComponent component, View root, Object[] bindings)
  {
    // bindings[6] becomes the Button, bindings[5] and bindings[2] the two text views, bindings[1]
    // the Toolbar and bindings[4] the input field.
    super(component, root, (Button)bindings[6], (AppCompatTextView)bindings[5], (AppCompatTextView)bindings[2], (Toolbar)bindings[1], (TextInputEditText)bindings[4]);
    ((ScrollView)bindings[0]).setTag(null);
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
    // Every variable id is reported as handled, so callers get true even though nothing is stored.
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
