/*
 * Binds a card layout whose image view, linear layout and text view arrive already resolved
 * through the constructor; no variable data reaches them. The dirty flag is the only state.
 * invalidateAll sets it to 1 and asks for a rebind, executeBindings resets it to 0, and
 * hasPendingBindings reads it under the same lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class CardLayoutBinding extends CardBindingBase {

	// view id -> binding slot
	public static final SparseIntArray CARD_VIEW_IDS = new SparseIntArray();
	/**
	 * Defaults to 0, so nothing is pending until invalidateAll runs.
	 */
	public long dirtyFlags;

	static {
		CARD_VIEW_IDS.put(2131362372, 1);
		CARD_VIEW_IDS.put(2131362890, 2);
		CARD_VIEW_IDS.put(2131362886, 3);
	}

	public CardLayoutBinding(Object _bindingComponent, View _root, ImageView imageView, LinearLayout text_view, TextView textView) {
		super(_bindingComponent, _root, imageView, text_view, textView);
	}

	@Override
	public final void executeBindings() {
		synchronized (this) {
			dirtyFlags = 0;
		}
	}

	@Override
	public final boolean setVariable(int variableId, Object variable) {
		// Returns true for any id without keeping the value, so a bound variable has no effect.
		return true;
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized (this) {
			if (dirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public final void invalidateAll() {
		synchronized (this) {
			dirtyFlags = 1L;
		}
		requestRebind();
	}

	@Override
	protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}
}
