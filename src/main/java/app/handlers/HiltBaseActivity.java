/*
 * Gives a data-binding activity its own Hilt component: the constructor registers an
 * ActivityInjector with 0, so the component is fetched once a context exists, and later lookups
 * share one lazily built ActivityComponentManager. onCreate and onDestroy set up and clear the
 * saved-state handle holders, and Hilt wraps the default view-model factory.
 */
package app.handlers;

import android.app.Application;
import android.os.Bundle;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.model2.BaseActivity;
import app.model2.BaseViewModel;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

/** Hilt-aware base activity that owns the activity component and its saved state handle holder. */
public abstract class HiltBaseActivity<VM extends BaseViewModel, VDB extends ViewDataBinding> extends BaseActivity<VM, VDB> implements GeneratedComponentManagerHolder {

	public volatile ActivityComponentManager componentManager;

	public final Object componentLock = new Object();

	public SavedStateHandleHolder savedStateHolder;

	/**
	 * Set to true by ActivityInjector on its first run, so the component is fetched once per
	 * instance.
	 */
	public boolean injected = false;

	public HiltBaseActivity() {
		super();
		addOnContextAvailableListener(new ActivityInjector(this,0));
	}

	@Override
	public final Object generatedComponent() {
		return componentManager().generatedComponent();
	}

	@Override
	public final ActivityComponentManager componentManager() {
		// Double-checked locking: the volatile field lets the unlocked read see a fully built
		// manager, and the lock stops two threads from each creating one.
		if (componentManager == null) {
			synchronized (componentLock) {
				if (componentManager == null) {
					componentManager = new ActivityComponentManager(this);
				}
			}
		}
		return componentManager;
	}

	@NonNull
	@Override
	public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
		return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
	}

	@CallSuper
	@Override
	public final void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Application applicationContext = getApplication();
		// Holders are set up only when the application is itself a Hilt component holder.
		boolean isHiltApplication = applicationContext instanceof GeneratedComponentManager;
		if (isHiltApplication) {
			componentManager().initSavedStateHandleHolders();
		}
	}

	@CallSuper
	@Override
	public final void onDestroy() {
		super.onDestroy();
		componentManager().clearSavedStateHandleHolders();
	}
}
