package app.databinding;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;

import ebs.apps.android.exchange.express.bean.new_bean.DataInfo;

public abstract class PriceItemBindingBase
  extends R.d_2
{
  
  public final TextView labelView;
  public final MaterialCardView cardView;
  
  /**
   * Subclasses read these in p(). PriceItemBinding sets them through y() and setContext, each time
   * together with a dirty bit.
   */
  public DataInfo dataInfo;
  public Context context;
  
  public PriceItemBindingBase(Object bindingComponent, View root, MaterialCardView cardView, TextView labelView)
  {
    super(root, 0, bindingComponent);
    this.cardView = cardView;
    this.labelView = labelView;
  }
  
  public abstract void setContext(Context context);
}
