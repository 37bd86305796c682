/*
 * Resolves a settings screen's views from an inflated root and hands them to the superclass. These
 * are cards, radio buttons, switches, text views and a toolbar, and none is bound to data here.
 * Construction builds a 17-slot array with mapBindings and SETTINGS_VIEW_IDS, casts the slots the
 * superclass needs, clears the root's tag, registers the root and requests a first rebind.
 * executeBindings only resets the dirty flag that invalidateAll sets to 0x1.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class SettingsBinding2 extends SettingsBinding {

	// view id -> binding slot
	public static final SparseIntArray SETTINGS_VIEW_IDS = new SparseIntArray();
	/**
	 * Initial -1 keeps the binding dirty until the constructor sets 0x1.
	 */
	public long dirtyFlags = -1L;

	static {
		SETTINGS_VIEW_IDS.put(2131362866, 1);
		SETTINGS_VIEW_IDS.put(2131362111, 2);
		SETTINGS_VIEW_IDS.put(2131362919, 3);
		SETTINGS_VIEW_IDS.put(2131362114, 4);
		SETTINGS_VIEW_IDS.put(2131362949, 5);
		SETTINGS_VIEW_IDS.put(2131362786, 6);
		SETTINGS_VIEW_IDS.put(2131362788, 7);
		SETTINGS_VIEW_IDS.put(2131362787, 8);
		SETTINGS_VIEW_IDS.put(2131362663, 9);
		SETTINGS_VIEW_IDS.put(2131362991, 10);
		SETTINGS_VIEW_IDS.put(2131362660, 11);
		SETTINGS_VIEW_IDS.put(2131362662, 12);
		SETTINGS_VIEW_IDS.put(2131362129, 13);
		SETTINGS_VIEW_IDS.put(2131362065, 14);
		SETTINGS_VIEW_IDS.put(2131362117, 15);
		SETTINGS_VIEW_IDS.put(2131362061, 16);
	}

	public SettingsBinding2(DataBindingComponent _bindingComponent, View _root) {
		// 17 slots: the root plus 16 mapped ids; a 17th id would need 18.
		this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 17, null, SETTINGS_VIEW_IDS));
	}

	private SettingsBinding2(DataBindingComponent _bindingComponent, View _root, Object[] bindings) {
		// Argument order comes from the superclass: four cards, four radio buttons with slot 10
		// passed last, three switches, the toolbar and two text views. A cast that disagrees with
		// the inflated view type throws ClassCastException.
		super(_bindingComponent, _root, (CardView) bindings[2], (CardView) bindings[4], (CardView) bindings[15], (CardView) bindings[13], (AppCompatRadioButton) bindings[11], (AppCompatRadioButton) bindings[12], (AppCompatRadioButton) bindings[9], (SwitchCompat) bindings[6], (SwitchCompat) bindings[8], (SwitchCompat) bindings[7], (Toolbar) bindings[1], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[5], (AppCompatRadioButton) bindings[10]);
		((LinearLayoutCompat) bindings[0]).setTag(null);

		// Registers this binding on the root so it can be found from the view.
		setRootTag(_root);
		synchronized (this) {
			dirtyFlags = 0x1L;
		}
		// Schedules the first executeBindings call; until then hasPendingBindings is true.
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
		// Returns true for every id but keeps nothing.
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
