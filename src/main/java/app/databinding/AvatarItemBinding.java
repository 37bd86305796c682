/*
 * Binding for a layout with a circular image, a card and a text label, whose views arrive
 * ready-made through the constructor. It binds no data, so its only state is one dirty-flag word
 * that invalidateAll sets and executeBindings clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.cardview.widget.CardView;

import com.google.android.material.textview.MaterialTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class AvatarItemBinding
  extends AvatarItemBindingBase
{
  
  public static final SparseIntArray viewIds;
  
  /**
   * Starts at the Java default of 0, so hasPendingBindings reports false until invalidateAll sets
   * it to 1.
   */
  public long dirtyFlags;
  
  static
  {
    viewIds = new SparseIntArray();
    viewIds.put(2131362365, 1);
    viewIds.put(2131362366, 2);
    viewIds.put(2131362955, 3);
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
  
  /**
   * Stores the supplied views through the base class only. It neither calls mapBindings nor
   * schedules a rebind.
   */
  public AvatarItemBinding(Object bindingComponent, View root, CircleImageView avatarImageView, CardView cardView, MaterialTextView labelView)
  {
    super((Object)bindingComponent, (View)root, (CircleImageView)avatarImageView, (CardView)cardView, (MaterialTextView)labelView);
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
