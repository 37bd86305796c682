/*
 * Resolves a web view screen from an inflated root: a toolbar, a MyView and a WebView, passed to
 * the superclass; nothing is bound into them. Construction maps a 4-slot array through
 * WEB_VIEW_IDS, clears the root's tag, registers the root and requests a first rebind.
 * invalidateAll sets the dirty flag to 0x1, and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;

import ebs.apps.android.core.base.ui.tabelLayoutReport.MyView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class WebViewBinding extends WebBindingBase {

	// view id -> binding slot
	public static final SparseIntArray WEB_VIEW_IDS = new SparseIntArray();
	/**
	 * Starts at -1, dirty until the constructor sets 0x1.
	 */
	public long dirtyFlags = -1L;

	static {
		WEB_VIEW_IDS.put(2131362866, 1);
		WEB_VIEW_IDS.put(2131362583, 2);
		WEB_VIEW_IDS.put(2131362679, 3);
	}

	public WebViewBinding(DataBindingComponent _bindingComponent, View _root) {
		// Four slots: the root at 0 and the mapped views at 1 to 3.
		this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 4, null, WEB_VIEW_IDS));
	}

	private WebViewBinding(DataBindingComponent _bindingComponent, View _root, Object[] bindings) {
		// The toolbar is slot 1, MyView slot 2 and WebView slot 3, passed in superclass order; a
		// type mismatch throws ClassCastException.
		super(_bindingComponent, _root, (MyView) bindings[2], (WebView) bindings[3], (Toolbar) bindings[1]);
		((LinearLayoutCompat) bindings[0]).setTag(null);

		setRootTag(_root);
		synchronized (this) {
			dirtyFlags = 0x1L;
		}
		// Queues the first rebind, so pending bindings are reported until executeBindings runs.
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
		// Returns true for any variable id without storing it.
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
