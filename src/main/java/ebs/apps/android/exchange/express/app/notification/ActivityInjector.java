/*
 * Marks an activity as injected on the first callback after its context becomes available, and
 * casts that activity's generated component to the component type for the activity. The integer
 * chosen at construction picks the branch: 0 handles the details-message base, and any other value
 * handles the water/electricity view-model base. The flag is set before the component lookup, so a
 * repeated callback does nothing.
 */
package ebs.apps.android.exchange.express.app.notification;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import app.model2.BaseActivity;

import dagger.hilt.internal.UnsafeCasts;

import ebs.apps.android.exchange.express.app.water_electricity.Water_ElectricityActivity;

/**
 * Marks an activity as injected once its context is available; the type selects which
 * activity is handled.
 */
public final class ActivityInjector implements OnContextAvailableListener {
  public final BaseActivity component;
    public final int injectorType;

  /**
   * Stores the activity and the branch selector without checking that they match, so a mismatched
   * pair only fails later, when the callback runs.
   */
  public ActivityInjector(BaseActivity component, int injectorType) {
      this.injectorType = injectorType;
      this.component = component;
  }

  @Override
  public final void onContextAvailable(Context context) {
      // Type 0 expects a DetailsMessageHiltBase; any other value expects a water_electricity
      // BaseViewModelActivity. A component of the wrong class throws ClassCastException.
      switch (injectorType)
      {
          case 0:
              final DetailsMessageHiltBase activityComponent = (DetailsMessageHiltBase) this.component;
              // The injected check lets this block run at most once per activity instance, even if
              // the listener is invoked again.
              if (!activityComponent.injected) {
                  activityComponent.injected = true;
                  DetailsActivityComponent detailsActivityComponent = (DetailsActivityComponent) activityComponent.generatedComponent();
                  DetailsMessageFragment detailsMessageFragment = UnsafeCasts.<DetailsMessageFragment> unsafeCast(
                          activityComponent);
              }
              break;
          default:
              final ebs.apps.android.exchange.express.app.water_electricity.BaseViewModelActivity
                      activityComponent1 = (ebs.apps.android.exchange.express.app.water_electricity.BaseViewModelActivity) this.component;
              if (!activityComponent1.injected) {
                  activityComponent1.injected = true;
                  ebs.apps.android.exchange.express.app.water_electricity.WaterActivityComponent
                          waterActivityComponent = (ebs.apps.android.exchange.express.app.water_electricity.WaterActivityComponent) activityComponent1.generatedComponent();
                  Water_ElectricityActivity
                          detailsMessageFragment1 = UnsafeCasts.<Water_ElectricityActivity> unsafeCast(
                          activityComponent1);
              }
              break;
      }
  }
}
