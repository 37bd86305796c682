/*
 * Declares the Hilt activity-retained component. Dagger generates its implementation from this
 * abstract class, and the modules listed in the annotation supply the bindings it can inject.
 * Through its interfaces, Hilt's managers reach the component: one exposes a builder for activity
 * components, so each activity component is created under this one, and another exposes its
 * retained lifecycle. Hilt keeps this component across an activity's configuration changes, so a
 * binding marked with the activity-retained scope gets one instance per component for that whole
 * span.
 */
package app.components;

import app.balance.BalanceKeyModule;
import app.checkphone.CheckPhoneKeyModule;
import app.checkphone.VerifyPhoneKeyModule;
import app.currency.CurrencyKeyModule;
import app.dispatch.DispatchKeyModule;
import app.home.HomeKeyModule;
import app.login.LoginKeyModule;
import app.profile.ProfileKeyModule;
import app.receive.ReceiveKeyModule;
import app.settings.SettingsKeyModule;
import app.splash.SplashKeyModule;
import app.support.SupportKeyModule;
import app.terms.TermsKeyModule;
import app.tracking.TrackingKeyModule;
import app.transactions.TransactionsKeyModule;
import app.transferdetails.TransferDetailsKeyModule;

import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivitySavedStateHandleModule;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.internal.GeneratedComponent;

import ebs.apps.android.exchange.express.app.favorite.FavoriteKeyModule;
import ebs.apps.android.exchange.express.app.notification.NotificationKeyModule;
import ebs.apps.android.exchange.express.app.reports.ActivityRetainedModule;
import ebs.apps.android.exchange.express.app.reports.ReportRetainedModule;
import ebs.apps.android.exchange.express.app.reports.ReportsActivityRetainedModule;
import ebs.apps.android.exchange.express.app.send_transfer.SendTransferRetainedModule;
import ebs.apps.android.exchange.express.app.setting_app.SettingViewModel_HiltModules;
import ebs.apps.android.exchange.express.app.transfer2account.TransferActivityRetainedModule;
import ebs.apps.android.exchange.express.app.water_electricity.BillKeyModule;

/**
 * The order of the modules has no effect. A key bound by two of these modules stops Dagger at
 * compile time, and removing a module fails the build anywhere its bindings are still requested.
 * The two HiltWrapper modules come from Hilt and provide the retained-lifecycle and
 * saved-state-handle bindings. SettingViewModel_HiltModules contributes here only through its
 * nested KeyModule; its other nested module goes to the view-model component.
 */
@Subcomponent(
    modules = {
        DispatchKeyModule.class,
        ActivityRetainedModule.class,
        AppRetainedModule.class,
        AppRetainedBindingsModule.class,
        BalanceKeyModule.class,
        CheckPhoneKeyModule.class,
        CurrencyKeyModule.class,
        FavoriteKeyModule.class,
        HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
        HiltWrapper_ActivitySavedStateHandleModule.class,
        HomeKeyModule.class,
        LoginKeyModule.class,
        NotificationKeyModule.class,
        ProfileKeyModule.class,
        ReportRetainedModule.class,
        ReceiveKeyModule.class,
        SendTransferRetainedModule.class,
        SettingViewModel_HiltModules.KeyModule.class,
        SettingsKeyModule.class,
        ReportsActivityRetainedModule.class,
        SplashKeyModule.class,
        SupportKeyModule.class,
        TermsKeyModule.class,
        TransactionsKeyModule.class,
        TrackingKeyModule.class,
        TransferDetailsKeyModule.class,
        TransferActivityRetainedModule.class,
        VerifyPhoneKeyModule.class,
        BillKeyModule.class
    }
)
@ActivityRetainedScoped
public abstract class ActivityRetainedSubcomponent implements ActivityRetainedComponent, ActivityComponentManager.ActivityComponentBuilderEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, GeneratedComponent {
}
