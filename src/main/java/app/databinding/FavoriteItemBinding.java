/*
 * Shows one FavoriteDb record in a card: the record's name goes into nameView and its data, turned
 * to text, into dataView. setVariable stores the record and forces a full rebind. executeBindings
 * copies and clears the dirty bits under the lock, then reads the record and writes both texts
 * outside it. Only the button at slot 3 comes from the id map; slots 1 and 2 are the text views,
 * whose tags are cleared after construction.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import ebs.apps.android.exchange.express.data.database.entity.FavoriteDb;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class FavoriteItemBinding extends FavoriteBindingBase {

	// view id -> binding slot
	public static final SparseIntArray FAVORITE_VIEW_IDS = new SparseIntArray();
	public long dirtyFlags = -1L;

	static {
		FAVORITE_VIEW_IDS.put(2131362380, 3);
	}

	public FavoriteItemBinding(DataBindingComponent _bindingComponent, View _root) {
		// Four slots: the root at 0, the two text views at 1 and 2, and the mapped button at 3.
		this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 4, null, FAVORITE_VIEW_IDS));
	}

	private FavoriteItemBinding(DataBindingComponent _bindingComponent, View _root, Object[] bindings) {
		super(_bindingComponent, _root, (Button) bindings[3], (TextView) bindings[1], (TextView) bindings[2]);
		((CardView) bindings[0]).setTag(null);
		nameView.setTag(null);
		dataView.setTag(null);

		setRootTag(_root);
		synchronized (this) {
			dirtyFlags = 0x2L;
		}
		invalidateAll();
	}

	@Override
	public final void executeBindings() {
		long dirtyFlagsLocal = 0;
		synchronized (this) {
			// Taking a local copy and clearing under the lock means a change made during the pass
			// sets the flag again and is not lost.
			dirtyFlagsLocal = dirtyFlags;
			dirtyFlags = 0;
		}

		FavoriteDb _f = favorite;
		java.lang.String nameViewFavoriteTag = null;
		java.lang.String dataViewFavoriteData = null;
		java.lang.String favoriteTagJavaLangStringNull = null;

		// Bit 0x1 comes from setVariable and bit 0x2 from invalidateAll, and masking with 3 tests
		// either one. Example: after invalidateAll, dirtyFlags is 0x2 and 0x2 & 3 = 2, so both
		// texts are rewritten.
		long dirtyFlagsL2 = dirtyFlagsLocal & 3L;
		if (dirtyFlagsL2 != 0) {
			if (_f != null) {
				// read favorite.name
				nameViewFavoriteTag = _f.getName();
				// read favorite.data
				dataViewFavoriteData = _f.getData();
			}
			// read String.valueOf(favorite.data)
			favoriteTagJavaLangStringNull = String.valueOf(dataViewFavoriteData);
		}

		// When the record or its data is null, String.valueOf yields the text "null", and dataView
		// shows that.
		if (dirtyFlagsL2 != 0) {
			TextViewBindingAdapter.setText(nameView, nameViewFavoriteTag);
			TextViewBindingAdapter.setText(dataView, favoriteTagJavaLangStringNull);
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
		// The cast ignores variableId, so a value that is not a FavoriteDb throws
		// ClassCastException. A null value is accepted, and both texts are then rebuilt from null.
		this.favorite = (FavoriteDb) variable;
		synchronized (this) {
			dirtyFlags |= 0x1L;
		}
		requestRebind();
		// invalidateAll overwrites the 0x1 bit with 0x2, so the pass that follows runs on the
		// full-invalidate bit.
		invalidateAll();
		return true;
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
