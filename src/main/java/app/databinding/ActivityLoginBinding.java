/*
 * Binds the login layout by locating its eight identified views once, casting each to its widget
 * type and handing them to LoginBinding, then running an empty binding pass. The dirty flag goes
 * from pending to clean when the framework calls executeBindings after requestRebind. With no
 * variables and no observable fields, only invalidateAll marks it dirty again.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.youth.banner.Banner;

import ebs.apps.android.exchange.express.R;

public final class ActivityLoginBinding extends LoginBinding {

    // view id -> position in the bindings array
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Positions start at 1 because slot 0 of the bindings array holds the root ScrollView.
        sViewsWithIds.put(R.id.arabicButton, 1);
        sViewsWithIds.put(R.id.banner, 2);
        sViewsWithIds.put(R.id.englishButton, 3);
        sViewsWithIds.put(R.id.fingerprintButton, 4);
        sViewsWithIds.put(R.id.fingerprintView, 5);
        sViewsWithIds.put(R.id.loginButton, 6);
        sViewsWithIds.put(R.id.passwordInput, 7);
        sViewsWithIds.put(R.id.userNameInput, 8);
    }

    public long mDirtyFlags = -1L;

    public ActivityLoginBinding(DataBindingComponent bindingComponent, View root) {
        // Array size 9 is the eight mapped views plus the root; for example banner maps to 2, so
        // bindings[2] is cast to Banner.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private ActivityLoginBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                (MaterialButton) bindings[1], (Banner) bindings[2], (MaterialButton) bindings[3],
                (AppCompatImageView) bindings[4], (LinearLayoutCompat) bindings[5], (MaterialButton) bindings[6],
                (TextInputEditText) bindings[7], (TextInputEditText) bindings[8]);
        ((ScrollView) bindings[0]).setTag(null);
        // Stores this binding on the root view after the root's layout tag is cleared above, so
        // the root can later be traced back to this binding.
        setRootTag(root);
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
}
