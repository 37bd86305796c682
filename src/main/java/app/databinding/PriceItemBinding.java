package app.databinding;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;

import ebs.apps.android.exchange.express.bean.new_bean.DataInfo;

public final class PriceItemBinding
extends PriceItemBindingBase
{

	public long dirtyFlags = -1L;
	public final TextView buyView;
	public final TextView sellView;

	public PriceItemBinding(R.b_2 component, View root)
	{
		this(component, root, R.d_2.v(root, 4, null));
	}

	private PriceItemBinding(R.b_2 component, View root, Object[] bindings)
	{
		super(component, root, (MaterialCardView)bindings[0], (TextView)bindings[1]);
		this.cardView.setTag(null);
		this.buyView = ((TextView)bindings[2]);
		this.buyView.setTag(null);

		this.sellView = ((TextView)bindings[3]);
		this.sellView.setTag(null);
		this.labelView.setTag(null);
		x(root);
		synchronized (this)
		{
			// Bit 16 forces the first pass to write all three views even before y() or setContext
			// run.
			this.dirtyFlags = 16L;
		}
		w();
	}

	@Override
	public final void p()
	{
		long flags;
		synchronized (this)
		{
			// Flags are read and cleared together under the lock, so a bit set during this pass
			// waits for the next one.
			flags = this.dirtyFlags;
			this.dirtyFlags = 0L;
		}
		DataInfo info = this.dataInfo;
		Context itemContext = this.context;
		// 0x1C is bit 4 (dataInfo), bit 8 (context) and bit 16 (first pass). Any of them rewrites
		// all three texts.
		long changed = flags & 0x1CL;
		String buyingText;
		String nameText;
		String sellingText;
		// Without a DataInfo, all three views receive null instead of keeping their previous text.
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
			S.a_2.a(buyView, buyingText);
			S.a_2.a(sellView, sellingText);
			S.a_2.a(labelView, nameText);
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
		// The field is set before bit 4, so a pass that sees the bit reads the new DataInfo.
		this.dataInfo = ((DataInfo)model);
		synchronized (this)
		{
			this.dirtyFlags |= 0x4;
		}
		g();
		w();
		return true;
	}

	@Override
	public final void setContext(Context context)
	{
		// The field is set before bit 8, so the next pass builds the texts with this context.
		this.context = context;
		synchronized (this)
		{
			this.dirtyFlags |= 0x8;
		}
		g();
		w();
	}
}
