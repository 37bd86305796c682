/*
 * Base for screens that bind a layout through data binding and drive it from a view model picked
 * by reflection on the subclass's generic type arguments. initViewModelAndBinding sets the content
 * view from getLayoutId, chooses the view model class, fetches it from ViewModelProvider,
 * registers it as a lifecycle observer and observes its loading event; onDestroy reverses the
 * registration and unbinds. attachBaseContext wraps the base context in the language held by the
 * language field, and observeMessage, with the named shortcuts below it, hooks the view model's
 * message event to the activity.
 */
package app.model2;

import app.base.CoreActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import app.events.MessageEvent;
import app.events.MessageObserver;
import app.events.Messages;
import app.listeners2.ReedSolomonDecoder;
import app.locale.LocaleContextWrapper;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import ebs.apps.android.exchange.express.app.login.LoginActivity;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public abstract class BaseActivity<VM extends BaseViewModel, VDB extends ViewDataBinding> extends CoreActivity {
    /**
     * Read only in attachBaseContext, which Android calls once when the activity is attached, so a
     * value set afterwards does not change the context already wrapped.
     */
    public String language = "AR";
    public VM viewModel;
    public VDB binding;

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(LocaleContextWrapper.wrap(base, this.language));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (viewModel != null) {
            // The observer is removed before the reference is dropped so the lifecycle stops
            // calling into a view model the activity no longer holds; viewModel is still null here
            // if initViewModelAndBinding never ran.
            getLifecycle().removeObserver(viewModel);
            viewModel = null;
        }
        if (binding != null) {
            binding.unbind();
        }
    }

    @Override
    public final Context getActivity() {
        return this;
    }

    @Override
    public final void initViewModelAndBinding() {
        binding = DataBindingUtil.setContentView(this, getLayoutId());
        Class<?> clz = getClass();
        Class<?> superClz = null;
        // find the first type argument that extends BaseViewModel
    whileLoop:
        while (true) {
            if (superClz != null) break;
            if (clz == null) break;
            // Each level of the class chain is checked, and a level whose superclass is not
            // generic is skipped. For a subclass declared as extending BaseActivity<SomeViewModel,
            // SomeBinding>, the first pass sees SomeViewModel, which extends BaseViewModel, and
            // leaves the loop.
            Type type = clz.getGenericSuperclass();
            if (!(type instanceof ParameterizedType)) {
                clz = clz.getSuperclass();
                continue;
            }
            Type[] actualTypeArguments = ((ParameterizedType) type).getActualTypeArguments();
            for (Type actualTypeArgument : actualTypeArguments) {
                if (actualTypeArgument instanceof Class) {
                    superClz = (Class<?>) actualTypeArgument;
                    if (BaseViewModel.class.isAssignableFrom(superClz)) {
                        break whileLoop;
                    }
                } else if (actualTypeArgument instanceof ParameterizedType) {
                    Type rawType = ((ParameterizedType) actualTypeArgument).getRawType();
                    if (rawType instanceof Class) {
                        superClz = (Class<?>) rawType;
                        if (BaseViewModel.class.isAssignableFrom(superClz)) {
                            break whileLoop;
                        }
                    }
                }
            }
            // Cleared because superClz may still hold a non-matching argument such as the binding
            // class, and a non-null value would end the loop at its top.
            superClz = null;
            clz = clz.getSuperclass();
        }
        // When no level's arguments extend BaseViewModel, BaseViewModel itself is created.
        if (superClz == null) {
            superClz = BaseViewModel.class;
        }
        // The provider is scoped to this activity, so a recreated activity gets the same view
        // model instance back.
        viewModel = (VM) new ViewModelProvider(this).get((Class) superClz);
        getLifecycle().addObserver(viewModel);
        viewModel.getLoadingEvent().observe(this, new ReedSolomonDecoder(3, this));
    }

    public final void observeMessage(Messages.ErrorCallback callback, Class<?> failCls) {
        // Needs initViewModelAndBinding to have run first, since viewModel is dereferenced; the
        // observer is tied to the activity's lifecycle.
        MessageEvent messageEvent = viewModel.getMessageEvent();
        messageEvent.observe(this, new MessageObserver(this, LoginActivity.class, callback));
    }

    // The names the screens call observeMessage by.
    public final void navigateWithCallbacks(Messages.ErrorCallback callback, Class<?> failCls) { observeMessage(callback, failCls); }

    public final void observeLogin(Messages.ErrorCallback callback, Class<?> failCls) { observeMessage(callback, failCls); }

    public final void registerLogoutHandler(Messages.ErrorCallback callback, Class<?> failCls) { observeMessage(callback, failCls); }

    public final void checkSession(Messages.ErrorCallback callback, Class<?> failCls) { observeMessage(callback, failCls); }

    public final void runAfterLogin(Messages.ErrorCallback callback, Class<?> failCls) { observeMessage(callback, failCls); }

    public final void redirectOnEvent(Messages.ErrorCallback callback, Class<?> failCls) { observeMessage(callback, failCls); }

    public final void registerCallback(Messages.ErrorCallback callback, Class<?> failCls) { observeMessage(callback, failCls); }

    public final void requireLogin(Messages.ErrorCallback callback, Class<?> failCls) { observeMessage(callback, failCls); }

    public final void observeUnauthorized(Messages.ErrorCallback callback, Class<?> failCls) { observeMessage(callback, failCls); }
}
