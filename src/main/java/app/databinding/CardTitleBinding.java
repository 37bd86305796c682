package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

public final class CardTitleBinding
extends BranchBinding
{

	public static final SparseIntArray viewIds;

	public long dirtyFlags = -1L;

	static {
		viewIds = new SparseIntArray();
		viewIds.put(2131362910, 1);
	}

	public CardTitleBinding(R.b_2 component, View root)
	{
		// 2 is slot 0 for the CardView root plus slot 1 from viewIds.
		this(component, root, R.d_2.v(root, 2, viewIds));
	}

	private CardTitleBinding(R.b_2 component, View root, Object[] bindings)
	{
		// Slot 0 is passed on as cardView, whose tag is cleared just after.
		super(component, root, (CardView)bindings[0], (AppCompatTextView)bindings[1]);
		this.cardView.setTag(null);
		x(root);
		synchronized (this)
		{
			this.dirtyFlags = 1L;
		}
		w();
	}

	@Override
	public final void p()
	{
		synchronized (this)
		{
			this.dirtyFlags = 0L;
			return;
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
		return true;
	}
}
