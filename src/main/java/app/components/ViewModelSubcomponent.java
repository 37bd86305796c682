/*
 * Declares the Hilt view-model component, created once for each view model that Hilt builds. A
 * binding marked with the view-model scope is therefore shared only inside that single view model.
 * Dagger generates the implementation from this abstract class and the listed modules. Hilt's
 * view-model factory uses the factories entry point to get the map of view-model providers from
 * this component.
 */
package app.components;

import app.balance.BalanceViewModelModule;
import app.checkphone.CheckPhoneViewModelModule;
import app.checkphone.VerifyPhoneViewModelModule;
import app.currency.CurrencyViewModelModule;
import app.dispatch.DispatchViewModelModule;
import app.home.HomeViewModelModule;
import app.login.LoginViewModelModule;
import app.profile.ProfileViewModelModule;
import app.receive.ReceiveViewModelModule;
import app.settings.SettingsViewModelModule;
import app.splash.SplashViewModelModule;
import app.support.SupportViewModelModule;
import app.terms.TermsViewModelModule;
import app.tracking.TrackingViewModelModule;
import app.transactions.TransactionsViewModelModule;
import app.transferdetails.TransferDetailsViewModelModule;

import dagger.Subcomponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.scopes.ViewModelScoped;
import dagger.hilt.internal.GeneratedComponent;

import ebs.apps.android.exchange.express.app.favorite.FavoriteViewModelModule;
import ebs.apps.android.exchange.express.app.notification.NotificationViewModelModule;
import ebs.apps.android.exchange.express.app.reports.ReportViewModelModule;
import ebs.apps.android.exchange.express.app.reports.ReportsViewModelModule;
import ebs.apps.android.exchange.express.app.reports.ViewModelModule;
import ebs.apps.android.exchange.express.app.send_transfer.SendTransferModule;
import ebs.apps.android.exchange.express.app.setting_app.SettingViewModel_HiltModules;
import ebs.apps.android.exchange.express.app.transfer2account.TransferViewModelModule;
import ebs.apps.android.exchange.express.app.water_electricity.BillViewModelModule;

/**
 * These modules supply the bindings for view models created in this component. The order of the
 * list does not matter, a key bound twice stops compilation, and removing a module fails the build
 * anywhere its bindings are still requested. The HiltWrapper module comes from Hilt and supports
 * its view-model factory. SettingViewModel_HiltModules contributes here through its nested
 * BindsModule, while its KeyModule is listed in the activity-retained component.
 */
@Subcomponent(
    modules = {
        DispatchViewModelModule.class,
        ViewModelModule.class,
        BalanceViewModelModule.class,
        CheckPhoneViewModelModule.class,
        CurrencyViewModelModule.class,
        FavoriteViewModelModule.class,
        HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
        HomeViewModelModule.class,
        LoginViewModelModule.class,
        NotificationViewModelModule.class,
        ProfileViewModelModule.class,
        ReportViewModelModule.class,
        ReceiveViewModelModule.class,
        SendTransferModule.class,
        SettingViewModel_HiltModules.BindsModule.class,
        SettingsViewModelModule.class,
        ReportsViewModelModule.class,
        SplashViewModelModule.class,
        SupportViewModelModule.class,
        TermsViewModelModule.class,
        TransactionsViewModelModule.class,
        TrackingViewModelModule.class,
        TransferDetailsViewModelModule.class,
        TransferViewModelModule.class,
        VerifyPhoneViewModelModule.class,
        BillViewModelModule.class
    }
)
@ViewModelScoped
public abstract class ViewModelSubcomponent implements ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
}
