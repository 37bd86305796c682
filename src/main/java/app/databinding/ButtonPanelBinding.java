/*
 * Binds a button panel whose button, image view and layout are handed in already resolved, so no
 * view lookup happens here and no data is written to the views. The only state is a dirty flag:
 * invalidateAll sets it and requests a rebind, executeBindings clears it, and hasPendingBindings
 * reads it under the same lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.appcompat.widget.LinearLayoutCompat;

public final class ButtonPanelBinding extends ButtonBindingBase {

	// view id -> binding slot
	public static final SparseIntArray BUTTON_PANEL_VIEW_IDS = new SparseIntArray();
	/**
	 * Starts at 0, so a new instance reports no pending bindings until invalidateAll is called.
	 */
	public long dirtyFlags;

	static {
		BUTTON_PANEL_VIEW_IDS.put(2131362963, 1);
		BUTTON_PANEL_VIEW_IDS.put(2131362382, 2);
		BUTTON_PANEL_VIEW_IDS.put(2131362070, 3);
	}

	public ButtonPanelBinding(Object _bindingComponent, View _root, Button view, ImageView latestImageButton, LinearLayoutCompat copyButton) {
		super(_bindingComponent, _root, view, latestImageButton, copyButton);
	}

	@Override
	public final void executeBindings() {
		synchronized (this) {
			dirtyFlags = 0;
		}
	}

	@Override
	public final boolean setVariable(int variableId, Object variable) {
		// Accepts every variable id and reports success, but stores nothing, so no view changes.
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
