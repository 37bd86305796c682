/*
 * Declares the Hilt activity component, which is created once per activity instance as a child of
 * its parent component. Dagger generates the implementation from this abstract class, the four
 * listed modules and the bindings inherited from the parent. Each implemented interface adds
 * methods that the generated class must fulfil. Hilt's own entry points supply view-model
 * factories and the builders for fragment and view components. The app's injector, component and
 * entry-point interfaces give individual screens their inject methods or accessors. A binding
 * marked with the activity scope is shared only within one activity instance.
 */
package app.components;

import app.branch.BranchActivity_GeneratedInjector;
import app.verification.CheckPhoneComponent;
import app.verify.VerifyActivity_GeneratedInjector;
import app.dispatch.AccountInfoActivity_GeneratedInjector;
import app.dispatch.AboutAppComponent;
import app.express.callbacks.HomeActivityEntryPoint;
import app.signin.LoginComponent;
import app.handlers.RegisterNewAccountActivity_GeneratedInjector;
import app.listeners2.SellCurrencyOrderEntryPoint;
import app.order.BuyCurrencyOrderActivity_GeneratedInjector;
import app.settings.SettingsComponent;
import app.launch.SplashComponent;
import ebs.apps.android.exchange.express.app.spent_network_transfer.SpentNetworkTransferEntryPoint;
import app.transfer.ui.SpentTransferEntryPoint;
import app.sync.SyncDataActivity_GeneratedInjector;
import app.topup.TopUpEntryPoint;

import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_RetainedActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.android.scopes.ActivityScoped;
import dagger.hilt.internal.GeneratedComponent;

import ebs.apps.android.exchange.express.app.notification.DetailsActivityComponent;
import ebs.apps.android.exchange.express.app.notification.NotificationListEntryPoint;
import ebs.apps.android.exchange.express.app.reports.AccountStatementEntryPoint;
import ebs.apps.android.exchange.express.app.reports.HomeReportEntryPoint;
import ebs.apps.android.exchange.express.app.reports.MainReportEntryPoint;
import ebs.apps.android.exchange.express.app.reports.ShowReportActivityEntryPoint;
import ebs.apps.android.exchange.express.app.send_transfer.ReportSendTransferEntryPoint;
import ebs.apps.android.exchange.express.app.send_transfer.SendTransferEntryPoint;
import ebs.apps.android.exchange.express.app.water_electricity.WaterElectricityReportEntryPoint;
import ebs.apps.android.exchange.express.app.water_electricity.WaterActivityComponent;

/**
 * Each dependency requested by an interface in the implements list must be bound by these modules
 * or by an ancestor component; if it is not, compilation fails rather than injection failing at
 * runtime. Hilt's retained-activity factory module works together with the view-model factory
 * entry points implemented below. A screen whose interface is not in that list gets no inject
 * method or accessor from this component. Transfer2AccountEntryPoint is written fully qualified
 * instead of being imported, so a rename of that package must also be made inside the implements
 * clause.
 */
@Subcomponent(
    modules = {
        AppActivityModule.class,
        AppActivityBindingsModule.class,
        HiltWrapper_ActivityModule.class,
        HiltWrapper_DefaultViewModelFactories_RetainedActivityModule.class
    }
)
@ActivityScoped
public abstract class AppActivitySubcomponent implements
        ActivityComponent,
        DefaultViewModelFactories.ActivityEntryPoint,
        HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
        FragmentComponentManager.FragmentComponentBuilderEntryPoint,
        ViewComponentManager.ViewComponentBuilderEntryPoint,
        GeneratedComponent,
        AboutAppComponent,
        AccountInfoActivity_GeneratedInjector,
        CheckPhoneComponent, VerifyActivity_GeneratedInjector,
        HomeActivityEntryPoint,
        LoginComponent,
        NotificationListEntryPoint, DetailsActivityComponent, RegisterNewAccountActivity_GeneratedInjector, AccountStatementEntryPoint, HomeReportEntryPoint, MainReportEntryPoint, ShowReportActivityEntryPoint, BuyCurrencyOrderActivity_GeneratedInjector, SellCurrencyOrderEntryPoint, ReportSendTransferEntryPoint, SendTransferEntryPoint, SettingsComponent, SplashComponent, SpentNetworkTransferEntryPoint, SpentTransferEntryPoint, SyncDataActivity_GeneratedInjector, TopUpEntryPoint, ebs.apps.android.exchange.express.app.transfer2account.Transfer2AccountEntryPoint, WaterActivityComponent, WaterElectricityReportEntryPoint, BranchActivity_GeneratedInjector {
}
