/*
 * Shows one notification record as a date, a message and a time in three text views. setVariable
 * stores the record and sets bit 0x2, and invalidateAll sets bit 0x8. executeBindings takes and
 * clears the flags under the lock. If either bit is set, it splits the record's stored time into
 * time and date and writes all three texts.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.adapters.TextViewBindingAdapter;

import ebs.apps.android.exchange.express.data.database.entity.NotifyDb;

public final class NotifyItemBinding
  extends NotifyItemBindingBase
{
  
  public static final SparseIntArray viewIds;
  
  /**
   * Starts at 0, and the constructor schedules no pass, so nothing is pending until setVariable or
   * invalidateAll sets a bit.
   */
  public long dirtyFlags;
  
  static
  {
    viewIds = new SparseIntArray();
    viewIds.put(2131362422, 4);
    viewIds.put(2131362350, 5);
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
    // 0xA is bits 0x2 and 0x8. After invalidateAll flags is 8, and 8 & 0xA = 8, so the texts are
    // rewritten.
    long changed = flags & 0xA;
    String rawTime = null;
    String message = null;
    String time = null;
    String date;
    NotifyDb item = notifyDb;
    if (changed != 0L)
    {
      if (item != null)
      {
        rawTime = item.getTime();
        message = item.getMessage();
      }
      
      // The stored time is split into its time and date parts
      if (item != null)
      {
        time = item.getTime(rawTime, "time");
        date = item.getTime(rawTime, "date");
      }
      else
      {
        date = null;
      }
    }
    else
    {
      date = null;
    }
    // Writes happen only when a tracked bit is set. A null record then leaves all three texts
    // null, which clears the views.
    if ((flags & 0xA) != 0L)
    {
      TextViewBindingAdapter.setText(dateView, date);
      TextViewBindingAdapter.setText(messageView, message);
      TextViewBindingAdapter.setText(timeView, time);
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
    this.notifyDb = ((NotifyDb)model);
    synchronized (this)
    {
      this.dirtyFlags |= 0x2L;
    }
    notifyChange();
    requestRebind();
    return true;
  }
  
  public NotifyItemBinding(Object bindingComponent, View root, LinearLayoutCompat parentLayout, AppCompatTextView dateView, AppCompatTextView messageView, AppCompatTextView timeView)
  {
    super((Object)bindingComponent, (View)root, (LinearLayoutCompat)parentLayout, (AppCompatTextView)dateView, (AppCompatTextView)messageView, (AppCompatTextView)timeView);
  }

  @Override
  public final void invalidateAll()
  {
    synchronized (this)
    {
      dirtyFlags = 8L;
    }
    requestRebind();
  }

  @Override
  protected final boolean onFieldChange(int localFieldId, Object object, int fieldId)
  {
    return false;
  }
}
