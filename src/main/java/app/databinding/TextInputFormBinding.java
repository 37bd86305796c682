/*
 * Resolves a text input form from an inflated root and passes the pieces to the superclass: two
 * buttons, two layouts, three TextInputEditText fields and two TextInputLayouts. No data is bound
 * into them. The public constructor maps a 10-slot array through TEXT_INPUT_VIEW_IDS. The private
 * constructor casts those slots, clears the root tag, registers the root and requests a rebind.
 * Dirty state is bit 0x2, set by invalidateAll and cleared by executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class TextInputFormBinding extends TextInputBindingBase {

	// view id -> binding slot
	public static final SparseIntArray TEXT_INPUT_VIEW_IDS = new SparseIntArray();
	/**
	 * -1 marks it dirty until the constructor sets 0x2.
	 */
	public long dirtyFlags = -1L;

	static {
		TEXT_INPUT_VIEW_IDS.put(2131362425, 1);
		TEXT_INPUT_VIEW_IDS.put(2131362622, 2);
		TEXT_INPUT_VIEW_IDS.put(2131362016, 3);
		TEXT_INPUT_VIEW_IDS.put(2131362432, 4);
		TEXT_INPUT_VIEW_IDS.put(2131362814, 5);
		TEXT_INPUT_VIEW_IDS.put(2131362971, 6);
		TEXT_INPUT_VIEW_IDS.put(2131362810, 7);
		TEXT_INPUT_VIEW_IDS.put(2131362916, 8);
		TEXT_INPUT_VIEW_IDS.put(2131362027, 9);
	}

	public TextInputFormBinding(DataBindingComponent _bindingComponent, View _root) {
		// Ten slots: the root plus nine mapped ids.
		this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 10, null, TEXT_INPUT_VIEW_IDS));
	}

	private TextInputFormBinding(DataBindingComponent _bindingComponent, View _root, Object[] bindings) {
		// Casts must match the inflated types or construction throws ClassCastException; the order
		// is the superclass's.
		super(_bindingComponent, _root, (MaterialButton) bindings[3], (MaterialButton) bindings[9], (LinearLayoutCompat) bindings[1], (LinearLayoutCompat) bindings[4], (TextInputEditText) bindings[2], (TextInputLayout) bindings[7], (TextInputLayout) bindings[5], (TextInputEditText) bindings[8], (TextInputEditText) bindings[6]);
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
		// Returns false for any id, meaning this binding takes no variable.
		return false;
	}

	@Override
	public final void invalidateAll() {
		synchronized (this) {
			dirtyFlags = 0x2L;
		}
		requestRebind();
	}

	@Override
	protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}
}
