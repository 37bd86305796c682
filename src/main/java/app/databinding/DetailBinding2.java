/*
 * Resolves the toolbar, buttons, text views and edit field of a detail screen from an inflated
 * root and passes them to the superclass; nothing is bound into them. Construction fills a 33-slot
 * array through mapBindings and DETAIL_VIEW_IDS, casts the needed slots, clears the root's tag,
 * registers the root and requests a first rebind. After that, executeBindings only resets the
 * dirty flag, and hasPendingBindings reports it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class DetailBinding2 extends SpentNetworkTransferBinding {

	// view id -> binding slot
	public static final SparseIntArray DETAIL_VIEW_IDS = new SparseIntArray();
	/**
	 * The initial -1 keeps the object dirty until the constructor sets it to 0x1.
	 */
	public long dirtyFlags = -1L;

	static {
		DETAIL_VIEW_IDS.put(2131362866, 1);
		DETAIL_VIEW_IDS.put(2131362441, 2);
		DETAIL_VIEW_IDS.put(2131362128, 3);
		DETAIL_VIEW_IDS.put(2131362966, 4);
		DETAIL_VIEW_IDS.put(2131362131, 5);
		DETAIL_VIEW_IDS.put(2131362355, 6);
		DETAIL_VIEW_IDS.put(2131363010, 7);
		DETAIL_VIEW_IDS.put(2131362077, 8);
		DETAIL_VIEW_IDS.put(2131362677, 9);
		DETAIL_VIEW_IDS.put(2131362820, 10);
		DETAIL_VIEW_IDS.put(2131362940, 11);
		DETAIL_VIEW_IDS.put(2131362825, 12);
		DETAIL_VIEW_IDS.put(2131362927, 13);
		DETAIL_VIEW_IDS.put(2131362826, 14);
		DETAIL_VIEW_IDS.put(2131362932, 15);
		DETAIL_VIEW_IDS.put(2131362827, 16);
		DETAIL_VIEW_IDS.put(2131362933, 17);
		DETAIL_VIEW_IDS.put(2131362828, 18);
		DETAIL_VIEW_IDS.put(2131362930, 19);
		DETAIL_VIEW_IDS.put(2131362829, 20);
		DETAIL_VIEW_IDS.put(2131362931, 21);
		DETAIL_VIEW_IDS.put(2131362830, 22);
		DETAIL_VIEW_IDS.put(2131362922, 23);
		DETAIL_VIEW_IDS.put(2131362831, 24);
		DETAIL_VIEW_IDS.put(2131362925, 25);
		DETAIL_VIEW_IDS.put(2131362832, 26);
		DETAIL_VIEW_IDS.put(2131362924, 27);
		DETAIL_VIEW_IDS.put(2131362821, 28);
		DETAIL_VIEW_IDS.put(2131362926, 29);
		DETAIL_VIEW_IDS.put(2131362822, 30);
		DETAIL_VIEW_IDS.put(2131362929, 31);
		DETAIL_VIEW_IDS.put(2131362073, 32);
	}

	public DetailBinding2(DataBindingComponent _bindingComponent, View _root) {
		// The size 33 covers slot 0 plus the 32 mapped slots; a new id at slot 33 would need 34
		// here.
		this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 33, null, DETAIL_VIEW_IDS));
	}

	private DetailBinding2(DataBindingComponent _bindingComponent, View _root, Object[] bindings) {
		// The casts must agree with the inflated view types, or a ClassCastException stops
		// construction. The order follows the superclass parameter list.
		super(_bindingComponent, _root, (MaterialButton) bindings[32], (MaterialButton) bindings[8], (RelativeLayout) bindings[9], (Toolbar) bindings[1], (MaterialTextView) bindings[23], (MaterialTextView) bindings[27], (MaterialTextView) bindings[25], (MaterialTextView) bindings[29], (MaterialTextView) bindings[13], (MaterialTextView) bindings[31], (MaterialTextView) bindings[19], (MaterialTextView) bindings[21], (MaterialTextView) bindings[15], (MaterialTextView) bindings[17], (MaterialTextView) bindings[11], (AppCompatTextView) bindings[4], (AppCompatEditText) bindings[7]);
		((ScrollView) bindings[0]).setTag(null);

		// Registers this binding on the root view before the rebind is requested.
		setRootTag(_root);
		synchronized (this) {
			dirtyFlags = 0x1L;
		}
		// Schedules the first pass, so hasPendingBindings stays true until executeBindings clears
		// the flag.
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
