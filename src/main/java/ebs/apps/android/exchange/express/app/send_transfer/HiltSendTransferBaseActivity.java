/*
 * Supplies the Hilt wiring for the send-transfer activities. An ActivityComponentManager is
 * created on first use and backs generatedComponent and the saved-state-handle holders. The
 * holders are set up in onCreate only when the application is a GeneratedComponentManager, and
 * they are cleared in onDestroy. The default ViewModel factory is Hilt's activity factory wrapped
 * around the one AppCompat would supply, and injection starts from an ActivityInjector that the
 * constructor registers.
 */
package ebs.apps.android.exchange.express.app.send_transfer;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import app.handlers.ActivityInjector;

import androidx.appcompat.app.AppCompatActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class HiltSendTransferBaseActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
	// Created lazily with double-checked locking on componentLock.
	public volatile ActivityComponentManager activityComponentManager;
	public final Object componentLock = new Object();

	public SavedStateHandleHolder savedStateHandleHolder;

	public boolean injected = false;

	public HiltSendTransferBaseActivity () {
		super();
		// Registered in the constructor so the listener is in place before the context becomes
		// available, which ComponentActivity signals at the start of its own onCreate.
		addOnContextAvailableListener(new ActivityInjector(this , 1));
	}

	@Override
	public final ActivityComponentManager componentManager () {
		if (activityComponentManager == null) {
			synchronized (componentLock) {
				if (activityComponentManager == null) {
					activityComponentManager = new ActivityComponentManager(this);
				}
			}
		}

		return activityComponentManager;
	}

	@Override
	public void onCreate (Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (getApplication() instanceof GeneratedComponentManager) {
			componentManager().initSavedStateHandleHolders();
		}
	}

	@Override
	final public Object generatedComponent () {
		return componentManager().generatedComponent();
	}

	@Override
	final public ViewModelProvider.Factory getDefaultViewModelProviderFactory () {
		return DefaultViewModelFactories.getActivityFactory(this ,
							   super.getDefaultViewModelProviderFactory());
	}

	@Override
	public final void onDestroy() {
		super.onDestroy();
		// Calling componentManager() here builds a manager if none exists yet, and the holders are
		// cleared only after the superclass has run its own destroy work.
		componentManager().clearSavedStateHandleHolders();
	}
}
