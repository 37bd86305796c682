/*
 * Binds one currency record to a card that holds a check box and a name text view. setVariable
 * stores the record and sets bit 0x4, while invalidateAll and the constructor set bit 0x10.
 * executeBindings swaps the flags out under the lock. If either bit is set, it reads the name and
 * extra name and writes them to nameView and the check box text.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.card.MaterialCardView;

import ebs.apps.android.exchange.express.data.database.entity.CurrencyDb;

public final class CurrencyItemBinding
  extends CurrencyBalanceBinding
{
  
  public long dirtyFlags = -1L;
  
  public CurrencyItemBinding(DataBindingComponent component, View root)
  {
    // Three slots and no id map, so the card, check box and text view are found through their
    // tags.
    this(component, root, mapBindings(component, root, 3, null, null));
  }
  
  private CurrencyItemBinding(DataBindingComponent component, View root, Object[] bindings)
  {
    super(component, root, (MaterialCardView)bindings[0], (CheckBox)bindings[2], (TextView)bindings[1]);
    this.cardView.setTag(null);
    this.toggle.setTag(null);
    this.nameView.setTag(null);
    setRootTag(root);
    synchronized (this)
    {
      this.dirtyFlags = 16L;
    }
    requestRebind();
  }
  
  @Override
  public final void executeBindings()
  {
    long flags;
    synchronized (this)
    {
      flags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    String nameText = null;
    String extraNameText = null;
    CurrencyDb item = currency;
    // Mask 0x14 covers bits 0x4 and 0x10. For example, after setVariable alone flags is 4, and 4 &
    // 0x14 = 4, so the texts are rebuilt.
    long itemFlags = flags & 0x14L;
    
    boolean noExtraName = false;
    String name;
    String extraName;
    if (itemFlags != 0L)
    {
      name = null;
      extraName = null;
      // A null record leaves both names null, which counts as having no extra name. The check box
      // then shows the blank padding and the name view gets null text.
      if (item != null)
      {
        name = item.getName();
        extraName = item.getExtraName();
      }
      
      if (extraName == null) {
        noExtraName = true;
      } else {
        noExtraName = false;
      }
      if (itemFlags != 0L) {
        if (noExtraName) {
          flags |= 64L;
        } else {
          flags |= 32L;
        }
      }
    }
    else
    {
      name = null;
      extraName = null;
    }
    if ((flags & 0x14L) != 0L)
    {
      nameText = name;
      extraNameText = extraName;
      // Blank text when the currency has no extra name
      if (noExtraName) {
        extraNameText = "       ";
      }
    }
    if ((flags & 0x14L) != 0L)
    {
      TextViewBindingAdapter.setText(toggle, extraNameText);
      TextViewBindingAdapter.setText(nameView, nameText);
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
    // Any variable id is taken as the currency. A model that is not a CurrencyDb makes this cast
    // throw ClassCastException, while null is accepted.
    this.currency = ((CurrencyDb)model);
    synchronized (this)
    {
      this.dirtyFlags |= 0x4L;
    }
    notifyChange();
    requestRebind();
    return true;
  }

  @Override
  public final void invalidateAll()
  {
    synchronized (this)
    {
      dirtyFlags = 16L;
    }
    requestRebind();
  }

  @Override
  protected final boolean onFieldChange(int localFieldId, Object object, int fieldId)
  {
    return false;
  }
}
