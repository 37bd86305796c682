/*
 * Resolves the many fields of a profile-style form from an inflated root and hands them to the
 * superclass. These include edit texts, text views, image views, a checkbox, a button, layouts and
 * a toolbar, and no data is bound into them. The public constructor has mapBindings fill a 33-slot
 * array from FORM_VIEW_IDS. The private one casts the needed slots in superclass order, clears the
 * root tag, registers the root and schedules the first rebind. The dirty flag is set to 0x1 by
 * invalidateAll and cleared by executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class ProfileFormBinding extends SendTransferBinding {

	// view id -> binding slot
	public static final SparseIntArray FORM_VIEW_IDS = new SparseIntArray();
	/**
	 * The initial -1 marks everything dirty until the constructor narrows it to 0x1.
	 */
	public long dirtyFlags = -1L;

	static {
		FORM_VIEW_IDS.put(2131362866, 1);
		FORM_VIEW_IDS.put(2131362439, 2);
		FORM_VIEW_IDS.put(2131362125, 3);
		FORM_VIEW_IDS.put(2131362369, 4);
		FORM_VIEW_IDS.put(2131362981, 5);
		FORM_VIEW_IDS.put(2131362128, 6);
		FORM_VIEW_IDS.put(2131362999, 7);
		FORM_VIEW_IDS.put(2131362954, 8);
		FORM_VIEW_IDS.put(2131362111, 9);
		FORM_VIEW_IDS.put(2131362919, 10);
		FORM_VIEW_IDS.put(2131362118, 11);
		FORM_VIEW_IDS.put(2131362355, 12);
		FORM_VIEW_IDS.put(2131362905, 13);
		FORM_VIEW_IDS.put(2131362914, 14);
		FORM_VIEW_IDS.put(2131362906, 15);
		FORM_VIEW_IDS.put(2131362146, 16);
		FORM_VIEW_IDS.put(2131361812, 17);
		FORM_VIEW_IDS.put(2131362362, 18);
		FORM_VIEW_IDS.put(2131362979, 19);
		FORM_VIEW_IDS.put(2131361813, 20);
		FORM_VIEW_IDS.put(2131362363, 21);
		FORM_VIEW_IDS.put(2131362980, 22);
		FORM_VIEW_IDS.put(2131362091, 23);
		FORM_VIEW_IDS.put(2131362953, 24);
		FORM_VIEW_IDS.put(2131362407, 25);
		FORM_VIEW_IDS.put(2131362993, 26);
		FORM_VIEW_IDS.put(2131362994, 27);
		FORM_VIEW_IDS.put(2131362123, 28);
		FORM_VIEW_IDS.put(2131362978, 29);
		FORM_VIEW_IDS.put(2131361811, 30);
		FORM_VIEW_IDS.put(2131362968, 31);
		FORM_VIEW_IDS.put(2131362068, 32);
	}

	public ProfileFormBinding(DataBindingComponent _bindingComponent, View _root) {
		// 33 equals the highest slot, 32, plus one; a higher slot index would overflow the array
		// mapBindings returns.
		this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 33, null, FORM_VIEW_IDS));
	}

	private ProfileFormBinding(DataBindingComponent _bindingComponent, View _root, Object[] bindings) {
		// The superclass parameter order is not slot order, for example slot 23 comes first and
		// slot 1 is seventh. Changing either side means re-matching every cast, and a wrong type
		// fails with ClassCastException.
		super(_bindingComponent, _root, (ImageView) bindings[23], (Button) bindings[32], (CheckBox) bindings[16], (AppCompatImageView) bindings[21], (LinearLayoutCompat) bindings[25], (LinearLayoutCompat) bindings[2], (Toolbar) bindings[1], (AppCompatEditText) bindings[13], (TextView) bindings[15], (ImageView) bindings[14], (AppCompatTextView) bindings[10], (ImageView) bindings[24], (ImageView) bindings[8], (AppCompatEditText) bindings[31], (AppCompatTextView) bindings[29], (AppCompatEditText) bindings[19], (AppCompatEditText) bindings[22], (AppCompatTextView) bindings[5], (AppCompatEditText) bindings[26], (AppCompatEditText) bindings[27], (AppCompatTextView) bindings[7]);
		((LinearLayoutCompat) bindings[0]).setTag(null);

		// Makes the binding retrievable from its root view.
		setRootTag(_root);
		synchronized (this) {
			dirtyFlags = 0x1L;
		}
		// Requests the first rebind; hasPendingBindings is true until executeBindings runs.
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
		// Reports success for any variable id while storing nothing.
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
