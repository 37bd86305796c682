/*
 * Base for dialog fragments that inflate a data-bound layout and attach a view model chosen from
 * the subclass's generic arguments, using the same superclass walk as the activity base.
 * onCreateView inflates getLayoutId, binds it, resolves and fetches the view model, registers it
 * as a lifecycle observer and observes its loading event under the view lifecycle; onViewCreated
 * then calls initView, and onActivityCreated styles and sizes the dialog window. showLoading keeps
 * its own loading dialog in the dialog field, apart from the fragment's own dialog, and onDestroy
 * detaches the view model and unbinds.
 */
package app.model2;

import app.base.CoreDialogFragment;
import app.components.ServiceDialogBuilder;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import app.events.MessageEvent;
import app.events.MessageObserver;
import app.events.Messages;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import ebs.apps.android.core.base.R;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public abstract class BaseDialogFragment<VM extends BaseViewModel, VDB extends ViewDataBinding> extends CoreDialogFragment {

    public View rootView;
    /**
     * Holds the most recent loading dialog from showLoading so the next call can dismiss it; it is
     * separate from the dialog that getDialog returns.
     */
    public Dialog dialog = null;

    public VDB binding;
    public VM viewModel;

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (viewModel != null) {
            getLifecycle().removeObserver(viewModel);
        }
        // Cleared whether or not it was created; binding is unbound only if onCreateView ran.
        viewModel = null;
        if (binding != null) {
            binding.unbind();
        }
    }

    public final void observeMessage(Messages.ErrorCallback callback, Class<?> failCls) {
        MessageEvent messageEvent = viewModel.getMessageEvent();
        // getViewLifecycleOwner throws until onCreateView has returned a view, so this must be
        // called from onViewCreated or later; the observer is removed when the view is destroyed.
        messageEvent.observe(getViewLifecycleOwner(), new MessageObserver(getContext(), failCls, callback));
    }

    /**
     * Needs the fragment attached, since the inflater and dialog come from getContext. Each call
     * shows a new dialog that ignores back and outside touches, replacing one already showing.
     */
    public final void showLoading(String tips) {
        Context context = getContext();

        View inflate = LayoutInflater.from(context).inflate(R.layout.dialog_loading, null);
        LinearLayout mDialogView = inflate.findViewById(R.id.dialog_loading_view);
        TextView tipTextView = inflate.findViewById(R.id.tipTextView);
        tipTextView.setText(tips);
        Dialog loadingDialog = new Dialog(context, R.style.MyDialogStyle);
        loadingDialog.setCancelable(false);
        loadingDialog.setCanceledOnTouchOutside(false);
        // -1 is MATCH_PARENT for both dimensions, so the content fills the dialog.
        loadingDialog.setContentView(mDialogView, new LinearLayout.LayoutParams(-1, -1));
        Window dialogWindow = loadingDialog.getWindow();
        WindowManager.LayoutParams params = dialogWindow.getAttributes();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        dialogWindow.setGravity(Gravity.CENTER);
        dialogWindow.setAttributes(params);
        dialogWindow.setWindowAnimations(R.style.PopWindowAnimStyle);
        // The previous loading dialog is dismissed only once the new one is fully built, just
        // before the new one is shown and stored.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        loadingDialog.show();
        dialog = loadingDialog;
    }

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // getDialog is dereferenced without a check, so this assumes the fragment is being shown
        // as a dialog.
        Window window = getDialog().getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.getAttributes().windowAnimations = R.style.dialog_animation;
            WindowManager.LayoutParams wl = window.getAttributes();
            // Width is 85% of the screen width in pixels, truncated: 1080 px gives 918.
            wl.width = (int) (getResources().getDisplayMetrics().widthPixels * 0.85F); // 屏幕宽度
            // Gravity, offsets, margins and weights are all reset to zero, so only the width set
            // above shapes the window.
            wl.gravity = Gravity.NO_GRAVITY;
            wl.x = 0;
            wl.y = 0;
            wl.horizontalMargin = 0.0f;
            wl.verticalMargin = 0.0f;
            wl.horizontalWeight = 0.0f;
            wl.verticalWeight = 0.0f;
            window.setAttributes(wl);
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Dialog dialog = getDialog();
        // getDialog is null when the fragment is embedded rather than shown as a dialog; the title
        // feature has to be requested before the dialog receives its content view.
        if (dialog != null) {
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setCanceledOnTouchOutside(false);
        }

        rootView = inflater.inflate(getLayoutId(), container, false);
        binding = DataBindingUtil.bind(rootView);
        Class<?> clz = getClass();
        Class<?> superClz = null;
        // 过滤出继承BaseViewModel的第一个Class
        whileLoop:
        while (superClz == null && clz != null) {
            Type type = clz.getGenericSuperclass();
            if (!(type instanceof ParameterizedType)) {
                clz = clz.getSuperclass();
                continue;
            }
            Type[] types = ((ParameterizedType) type).getActualTypeArguments();
            for (Type tmp : types) {
                if (tmp instanceof Class) {
                    superClz = (Class<?>) tmp;
                    if (BaseViewModel.class.isAssignableFrom(superClz)) {
                        break whileLoop;
                    }
                } else if (tmp instanceof ParameterizedType) {
                    Type itemType = ((ParameterizedType) tmp).getRawType();
                    if (itemType instanceof Class) {
                        superClz = (Class<?>) itemType;
                        if (BaseViewModel.class.isAssignableFrom(superClz)) {
                            break whileLoop;
                        }
                    }
                }
            }
            // Reset so that a leftover non-matching argument, such as the binding class, does not
            // end the loop.
            superClz = null;
            clz = clz.getSuperclass();
        }
        if (superClz == null) {
            superClz = BaseViewModel.class;
        }
        // Scoped to this fragment, so the same instance survives recreation of the fragment's
        // view.
        viewModel = (VM) new ViewModelProvider(this).get((Class) superClz);
        getLifecycle().addObserver(viewModel);
        // Observed under the view lifecycle, so this observer stops when the view is destroyed,
        // while the view model stays registered on the fragment lifecycle until onDestroy.
        viewModel.getLoadingEvent().observe(getViewLifecycleOwner(), new ServiceDialogBuilder(4, this));
        return rootView;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initView runs only after onCreateView has set rootView, binding and viewModel.
        initView();
    }
}
