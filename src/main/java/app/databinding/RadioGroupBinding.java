/*
 * Resolves a radio group screen from an inflated root: a RadioGroup with four material radio
 * buttons and a confirm-style button, all passed to the superclass. Construction fills an 8-slot
 * array through RADIO_VIEW_IDS, clears the root's tag, registers the root and requests a rebind.
 * The dirty flag goes to 0x1 on invalidateAll and back to 0 in executeBindings, which binds no
 * data.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.radiobutton.MaterialRadioButton;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class RadioGroupBinding extends RadioBindingBase {

	// view id -> binding slot
	public static final SparseIntArray RADIO_VIEW_IDS = new SparseIntArray();
	/**
	 * Set to -1 so it reads as dirty until the constructor sets 0x1.
	 */
	public long dirtyFlags = -1L;

	static {
		RADIO_VIEW_IDS.put(2131362857, 1);
		RADIO_VIEW_IDS.put(2131362851, 2);
		RADIO_VIEW_IDS.put(2131362850, 3);
		RADIO_VIEW_IDS.put(2131362852, 4);
		RADIO_VIEW_IDS.put(2131362849, 5);
		RADIO_VIEW_IDS.put(2131362853, 6);
		RADIO_VIEW_IDS.put(2131362059, 7);
	}

	public RadioGroupBinding(DataBindingComponent _bindingComponent, View _root) {
		// Eight slots cover the root at 0 and mapped slots 1 to 7.
		this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 8, null, RADIO_VIEW_IDS));
	}

	private RadioGroupBinding(DataBindingComponent _bindingComponent, View _root, Object[] bindings) {
		// The arguments are in superclass order, not slot order: button 7, then radios 5 and 3,
		// the group 2, then radios 4 and 6. Each cast must fit the inflated type.
		super(_bindingComponent, _root, (MaterialButton) bindings[7], (MaterialRadioButton) bindings[5], (MaterialRadioButton) bindings[3], (RadioGroup) bindings[2], (MaterialRadioButton) bindings[4], (MaterialRadioButton) bindings[6]);
		((LinearLayout) bindings[0]).setTag(null);

		setRootTag(_root);
		synchronized (this) {
			dirtyFlags = 0x1L;
		}
		// The first rebind is queued here, so pending bindings are reported until it runs.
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
		// Always true, though no variable is stored.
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
