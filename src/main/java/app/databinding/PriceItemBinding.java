/*
 * Shows one price record in a card as a name label plus buy and sell texts, each formatted by the
 * record using a Context. Three bits drive it: 0x4 from setVariable, 0x8 from setContext, and 0x10
 * from the constructor and invalidateAll. executeBindings swaps the flags out under the lock and
 * rewrites all three texts when any of these bits is set.
 */
package app.databinding;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.card.MaterialCardView;

import ebs.apps.android.exchange.express.bean.new_bean.DataInfo;

public final class PriceItemBinding
extends PriceItemBindingBase
{

	public long dirtyFlags = -1L;
	public final TextView buyView;
	public final TextView sellView;

	public PriceItemBinding(DataBindingComponent component, View root)
	{
		// Four slots and no id map: the card, label, buy and sell views, located by their tags.
		this(component, root, mapBindings(component, root, 4, null, null));
	}

	private PriceItemBinding(DataBindingComponent component, View root, Object[] bindings)
	{
		super(component, root, (MaterialCardView)bindings[0], (TextView)bindings[1]);
		this.cardView.setTag(null);
		this.buyView = ((TextView)bindings[2]);
		this.buyView.setTag(null);

		this.sellView = ((TextView)bindings[3]);
		this.sellView.setTag(null);
		this.labelView.setTag(null);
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
		DataInfo info = this.dataInfo;
		Context itemContext = this.context;
		// 0x1C = 0x4 | 0x8 | 0x10. For example, after only setContext flags is 8, and 8 & 0x1C =
		// 8, so the texts are rebuilt from the current record and the new context.
		long changed = flags & 0x1CL;
		String buyingText;
		String nameText;
		String sellingText;
		// Without a record all three texts are null, which empties the views instead of keeping
		// old values.
		if (changed != 0L && info != null) {
			buyingText = info.viewBuyingCurrencyPrices(itemContext);
			nameText = info.viewCurrencyName(itemContext);
			sellingText = info.viewSellingCurrencyPrices(itemContext);
		}
		else {
			buyingText = null;
			nameText = null;
			sellingText = null;
		}
		if (changed != 0L)
		{
			TextViewBindingAdapter.setText(buyView, buyingText);
			TextViewBindingAdapter.setText(sellView, sellingText);
			TextViewBindingAdapter.setText(labelView, nameText);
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
		// Any variable id is taken as the record. A model that is not a DataInfo makes the cast
		// throw ClassCastException.
		this.dataInfo = ((DataInfo)model);
		synchronized (this)
		{
			this.dirtyFlags |= 0x4;
		}
		notifyChange();
		requestRebind();
		return true;
	}

	@Override
	public final void setContext(Context context)
	{
		this.context = context;
		synchronized (this)
		{
			this.dirtyFlags |= 0x8;
		}
		notifyChange();
		requestRebind();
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
