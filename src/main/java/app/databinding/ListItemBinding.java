/*
 * Resolves a list item's two image views, a text view and a nested RecyclerView from the inflated
 * root and passes them to the superclass; nothing is bound into them here. Construction maps a
 * 5-slot array from LIST_VIEW_IDS and clears the root's tag. It then registers the root and
 * requests a first rebind, after which executeBindings just clears the dirty mark.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class ListItemBinding extends ShowReportBinding {

	// view id -> binding slot
	public static final SparseIntArray LIST_VIEW_IDS = new SparseIntArray();
	/**
	 * Starts at -1 so the binding counts as dirty before the constructor sets it to 0x2.
	 */
	public long dirtyFlags = -1L;

	static {
		LIST_VIEW_IDS.put(2131362352, 1);
		LIST_VIEW_IDS.put(2131363002, 2);
		LIST_VIEW_IDS.put(2131362354, 3);
		LIST_VIEW_IDS.put(2131362674, 4);
	}

	public ListItemBinding(DataBindingComponent _bindingComponent, View _root) {
		// Five slots: index 0 for the root plus the four mapped ids at 1 to 4.
		this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 5, null, LIST_VIEW_IDS));
	}

	private ListItemBinding(DataBindingComponent _bindingComponent, View _root, Object[] bindings) {
		// Slot types must match the inflated views, or ClassCastException is thrown.
		super(_bindingComponent, _root, (AppCompatImageView) bindings[1], (AppCompatImageView) bindings[3], (RecyclerView) bindings[4], (AppCompatTextView) bindings[2]);
		((LinearLayoutCompat) bindings[0]).setTag(null);

		setRootTag(_root);
		synchronized (this) {
			dirtyFlags = 0x2L;
		}
		invalidateAll();
	}

	@Override
	public final void executeBindings() {
		synchronized (this) {
			dirtyFlags = 0;
		}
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
	public final boolean setVariable(int variableId, Object variable) {
		// Returns false for every id, telling the caller that this binding takes no variable.
		return false;
	}

	@Override
	public final void invalidateAll() {
		synchronized (this) {
			// This class uses bit 0x2 as its only dirty mark, and executeBindings clears it to 0.
			dirtyFlags = 0x2L;
		}
		requestRebind();
	}

	@Override
	protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}
}
