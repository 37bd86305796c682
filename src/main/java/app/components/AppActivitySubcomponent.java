package app.components;

import app.balance.BalanceEntryPoint;
import app.checkphone.CheckPhoneEntryPoint;
import app.checkphone.VerifyPhoneEntryPoint;
import app.dispatch.DispatchFormEntryPoint;
import app.dispatch.DispatchListEntryPoint;
import app.home.HomeEntryPoint;
import app.login.LoginEntryPoint;
import app.profile.ProfileEntryPoint;
import app.receive.ReceiveDetailsEntryPoint;
import app.receive.ReceiveEntryPoint;
import app.settings.SettingsComponent;
import app.splash.SplashEntryPoint;
import app.support.SupportEntryPoint;
import app.terms.TermsEntryPoint;
import app.transactions.TransactionsEntryPoint;
import app.transferdetails.TransferDetailsEntryPoint;

import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.android.scopes.ActivityScoped;
import dagger.hilt.internal.GeneratedComponent;

import ebs.apps.android.exchange.express.app.notification.NotificationDetailsEntryPoint;
import ebs.apps.android.exchange.express.app.notification.NotificationListEntryPoint;
import ebs.apps.android.exchange.express.app.reports.AccountStatementEntryPoint;
import ebs.apps.android.exchange.express.app.reports.HomeReportEntryPoint;
import ebs.apps.android.exchange.express.app.reports.MainReportEntryPoint;
import ebs.apps.android.exchange.express.app.reports.ShowReportActivityEntryPoint;
import ebs.apps.android.exchange.express.app.send_transfer.ReportSendTransferEntryPoint;
import ebs.apps.android.exchange.express.app.send_transfer.SendTransferEntryPoint;
import ebs.apps.android.exchange.express.app.water_electricity.ElectricityBillEntryPoint;
import ebs.apps.android.exchange.express.app.water_electricity.WaterBillEntryPoint;

/**
 * Each entry-point interface listed here adds its injection methods to the activity component. A
 * new activity entry point therefore has to be added to this list, or its injection methods will
 * not exist on the component. Bindings marked ActivityScoped are created once per activity
 * component, so two screens in the same activity share them. Each module listed contributes
 * bindings to this component. A binding provided by two of these modules, or already provided by
 * the parent retained component, is a duplicate and fails at compile time.
 */
@Subcomponent(
    modules = {
        AppActivityModule.class,
        AppActivityBindingsModule.class,
        HiltWrapper_ActivityModule.class,
        HiltWrapper_DefaultViewModelFactories_ActivityModule.class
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
        DispatchListEntryPoint,
        DispatchFormEntryPoint,
        CheckPhoneEntryPoint, VerifyPhoneEntryPoint,
        HomeEntryPoint,
        LoginEntryPoint,
        NotificationListEntryPoint, NotificationDetailsEntryPoint, ProfileEntryPoint, AccountStatementEntryPoint, HomeReportEntryPoint, MainReportEntryPoint, ShowReportActivityEntryPoint, ReceiveEntryPoint, ReceiveDetailsEntryPoint, ReportSendTransferEntryPoint, SendTransferEntryPoint, SettingsComponent, SplashEntryPoint, SupportEntryPoint, TermsEntryPoint, TransactionsEntryPoint, TransferDetailsEntryPoint, ebs.apps.android.exchange.express.app.transfer2account.Transfer2AccountEntryPoint, WaterBillEntryPoint, ElectricityBillEntryPoint, BalanceEntryPoint {
}
