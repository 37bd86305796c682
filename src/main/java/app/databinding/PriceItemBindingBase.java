/*
 * Abstract base for the price item binding. It holds the card and label views, plus the record and
 * Context that the subclass reads when it binds.
 */
package app.databinding;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import ebs.apps.android.exchange.express.BR;
import ebs.apps.android.exchange.express.bean.new_bean.DataInfo;

public abstract class PriceItemBindingBase
  extends ViewDataBinding
{
  
  public final TextView labelView;
  public final MaterialCardView cardView;
  
  public DataInfo dataInfo;
  public Context context;
  
  public PriceItemBindingBase(Object bindingComponent, View root, MaterialCardView cardView, TextView labelView)
  {
    super(bindingComponent, root, 0);
    this.cardView = cardView;
    this.labelView = labelView;
  }
  
  public abstract void setContext(Context context);

  public void setData(DataInfo dataInfo)
  {
    // Goes through setVariable, so the subclass's dirty bit and rebind request apply exactly as
    // for a direct setVariable call.
    setVariable(BR.data, dataInfo);
  }
}
