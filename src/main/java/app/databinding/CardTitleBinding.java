/*
 * Binding for a card that holds a single title text view. It locates two views under the root and
 * attaches itself to the root. Its one dirty-flag word starts set, so the first pass runs
 * executeBindings once, and that pass only clears the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

public final class CardTitleBinding
extends BranchBinding
{

	public static final SparseIntArray viewIds;

	public long dirtyFlags = -1L;

	static {
		viewIds = new SparseIntArray();
		viewIds.put(2131362910, 1);
	}

	public CardTitleBinding(DataBindingComponent component, View root)
	{
		// Asks mapBindings for 2 slots. viewIds sends its one listed id to slot 1, and slot 0 is
		// the root card.
		this(component, root, mapBindings(component, root, 2, null, viewIds));
	}

	private CardTitleBinding(DataBindingComponent component, View root, Object[] bindings)
	{
		super(component, root, (CardView)bindings[0], (AppCompatTextView)bindings[1]);
		// Clears the card's tag once the view has been captured. setRootTag then lets the root
		// view lead back to this binding.
		this.cardView.setTag(null);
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
