/*
 * Resolves the views of a chip detail screen from an inflated root and hands them to the
 * superclass, which keeps them as fields; no data is written to them here. The public constructor
 * has mapBindings walk the view tree into a 35-slot array using CHIP_VIEW_IDS. The private
 * constructor then casts chosen slots to their widget types in the order the superclass expects.
 * It then registers the root, marks the binding dirty and requests a rebind, and executeBindings
 * only clears that mark.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.Chip;
import com.google.android.material.textview.MaterialTextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class ChipDetailBinding extends ChipBindingBase {

	// view id -> binding slot
	public static final SparseIntArray CHIP_VIEW_IDS = new SparseIntArray();
	/**
	 * Starts at -1, with all bits set, so the object reads as dirty until the constructor narrows
	 * it to 0x1.
	 */
	public long dirtyFlags = -1L;

	static {
		CHIP_VIEW_IDS.put(2131362866, 1);
		CHIP_VIEW_IDS.put(2131362159, 2);
		CHIP_VIEW_IDS.put(2131362063, 3);
		CHIP_VIEW_IDS.put(2131362064, 4);
		CHIP_VIEW_IDS.put(2131362441, 5);
		CHIP_VIEW_IDS.put(2131362131, 6);
		CHIP_VIEW_IDS.put(2131362355, 7);
		CHIP_VIEW_IDS.put(2131363010, 8);
		CHIP_VIEW_IDS.put(2131362119, 9);
		CHIP_VIEW_IDS.put(2131362968, 10);
		CHIP_VIEW_IDS.put(2131362069, 11);
		CHIP_VIEW_IDS.put(2131362677, 12);
		CHIP_VIEW_IDS.put(2131362820, 13);
		CHIP_VIEW_IDS.put(2131362940, 14);
		CHIP_VIEW_IDS.put(2131362825, 15);
		CHIP_VIEW_IDS.put(2131362927, 16);
		CHIP_VIEW_IDS.put(2131362826, 17);
		CHIP_VIEW_IDS.put(2131362932, 18);
		CHIP_VIEW_IDS.put(2131362827, 19);
		CHIP_VIEW_IDS.put(2131362933, 20);
		CHIP_VIEW_IDS.put(2131362828, 21);
		CHIP_VIEW_IDS.put(2131362930, 22);
		CHIP_VIEW_IDS.put(2131362829, 23);
		CHIP_VIEW_IDS.put(2131362931, 24);
		CHIP_VIEW_IDS.put(2131362830, 25);
		CHIP_VIEW_IDS.put(2131362922, 26);
		CHIP_VIEW_IDS.put(2131362831, 27);
		CHIP_VIEW_IDS.put(2131362925, 28);
		CHIP_VIEW_IDS.put(2131362832, 29);
		CHIP_VIEW_IDS.put(2131362937, 30);
		CHIP_VIEW_IDS.put(2131362821, 31);
		CHIP_VIEW_IDS.put(2131362929, 32);
		CHIP_VIEW_IDS.put(2131362073, 33);
		CHIP_VIEW_IDS.put(2131362058, 34);
	}

	public ChipDetailBinding(DataBindingComponent _bindingComponent, View _root) {
		// 35 is one more than the highest slot, 34, so every mapped index fits; adding a higher
		// slot needs this size raised as well.
		this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 35, null, CHIP_VIEW_IDS));
	}

	private ChipDetailBinding(DataBindingComponent _bindingComponent, View _root, Object[] bindings) {
		// Each cast must match the real view type found at that slot, or construction fails with
		// ClassCastException. The argument order is fixed by the superclass constructor, not by
		// slot order.
		super(_bindingComponent, _root, (MaterialButton) bindings[34], (Chip) bindings[3], (Chip) bindings[4], (MaterialButton) bindings[11], (MaterialButton) bindings[33], (CardView) bindings[9], (RelativeLayout) bindings[12], (Toolbar) bindings[1], (MaterialTextView) bindings[26], (MaterialTextView) bindings[28], (MaterialTextView) bindings[16], (MaterialTextView) bindings[32], (MaterialTextView) bindings[22], (MaterialTextView) bindings[24], (MaterialTextView) bindings[18], (MaterialTextView) bindings[20], (MaterialTextView) bindings[30], (MaterialTextView) bindings[14], (AppCompatEditText) bindings[10], (AppCompatEditText) bindings[8]);
		((ScrollView) bindings[0]).setTag(null);

		// Ties this binding to the root view so it can be looked up from that view later.
		setRootTag(_root);
		synchronized (this) {
			dirtyFlags = 0x1L;
		}
		// Queues the first executeBindings pass; until it runs, hasPendingBindings returns true.
		invalidateAll();
	}

	@Override
	public final void executeBindings() {
		synchronized (this) {
			dirtyFlags = 0;
		}
	}

	@Override
	public final boolean setVariable(int variableId, Object variable) {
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
			dirtyFlags = 0x1L;
		}
		requestRebind();
	}

	@Override
	protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}
}
