/*
 * Context-available callback for a HiltInjectedActivity: the first time the context arrives it
 * marks the activity injected and fetches its component.
 */
package ebs.apps.android.exchange.express.app.reports;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.UnsafeCasts;

public final class ActivityContextListener implements OnContextAvailableListener {

  public final HiltInjectedActivity componentHolder;

  public ActivityContextListener(HiltInjectedActivity activity) {
    componentHolder = activity;
  }

  @Override
  public final void onContextAvailable(Context context) {
    // The injected flag limits this block to one run per activity instance. Asking
    // generatedComponent() here is what first builds the lazily created component manager.
    if (!componentHolder.injected) {
      componentHolder.injected = true;
      // The entry point declares no members, so nothing is injected into the activity.
      AccountStatementEntryPoint entryPoint = (AccountStatementEntryPoint) componentHolder.generatedComponent();
      AccountStatementReportActivity activity = UnsafeCasts.unsafeCast(componentHolder);
    }
  }
}
