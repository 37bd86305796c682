/*
 * Activity-scoped dependency component that keeps the app component and the retained component,
 * plus a reference to itself. Each child builder it hands out is a new object that receives some
 * of these references. It also supplies Hilt's default view-model factory with the set of
 * view-model keys this activity can use.
 */
package app.components;

import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.internal.IdentifierNameString;
import dagger.internal.LazyClassKeyMap;
import dagger.internal.MapBuilder;

import ebs.apps.android.exchange.express.app.setting_app.SettingViewModel_HiltModules;

import java.util.Map;

public final class ActivityComponentImpl extends AppActivitySubcomponent {
    public final AppComponent appComponent;
    public final ActivityRetainedComponent2 retainedComponent;
    /**
     * Set to this in the constructor, so fragment builders receive this activity component as
     * their parent.
     */
    public final ActivityComponentImpl self;

    public ActivityComponentImpl(AppComponent appComponent, ActivityRetainedComponent2 retainedComponent) {
        this.self = this;
        this.appComponent = appComponent;
        this.retainedComponent = retainedComponent;
    }

    @Override
    public final FragmentComponentBuilder fragmentComponentBuilder() {
        // Each call returns a new fragment builder carrying all three references.
        return new FragmentGraphBuilder(this.appComponent, this.retainedComponent, this.self);
    }

    @Override
    public final DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // Pairs the key map with a new view-model component builder on every call, so no builder
        // is shared between factory instances.
        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(this.getViewModelKeys(), new ViewModelComponentBuilderImpl(this.appComponent, this.retainedComponent));
    }

    @Override
    public final Map<Class<?>, Boolean> getViewModelKeys() {
        // Lists 25 view-model class names as strings; LazyClassKeyMap resolves these to classes
        // only on lookup. Every value is TRUE except the SettingViewModel entry, which comes from
        // its key module.
        return LazyClassKeyMap.of(MapBuilder.<String, Boolean>newMapBuilder(25).put("ebs.apps.android.exchange.express.app.account.AccountInfoViewModel", Boolean.TRUE).put("ebs.apps.android.exchange.express.app.reports.AccountStatementViewModel", Boolean.TRUE).put("ui.BranchViewModel", Boolean.TRUE).put("ui.handlers.CheckPhoneViewModel", Boolean.TRUE).put("splash.SplashPresenter", Boolean.TRUE).put("ebs.apps.android.exchange.express.app.favorite.FavoriteViewModel", Boolean.TRUE).put("app.express.callbacks.HomeViewModel", Boolean.TRUE).put("listeners.LoginPresenter", Boolean.TRUE).put("ebs.apps.android.exchange.express.app.notification.NotificationViewModel", Boolean.TRUE).put("app.handlers.RegisterViewModel", Boolean.TRUE).put("ebs.apps.android.exchange.express.app.reports.ReportViewModel", Boolean.TRUE).put("app.listeners2.BuyCurrencyViewModel", Boolean.TRUE).put("ebs.apps.android.exchange.express.app.send_transfer.SendTransferViewModel", Boolean.TRUE).put("ebs.apps.android.exchange.express.app.setting_app.SettingViewModel", SettingViewModel_HiltModules.KeyModule.provide()).put("settings.SettingsListener", Boolean.TRUE).put("ebs.apps.android.exchange.express.app.reports.ReportViewModel2", Boolean.TRUE).put("app.transfer.SpentTransferState", Boolean.TRUE).put("app.transfer.ui.SpentTransferPresenter", Boolean.TRUE).put("sync.SyncDataPresenter", Boolean.TRUE).put("ebs.apps.android.exchange.express.app.theme.ThemeViewModel", Boolean.TRUE).put("app.dispatch.SecurityCodeViewModel", Boolean.TRUE).put("app.topup.ui.TopUpModel", Boolean.TRUE).put("ebs.apps.android.exchange.express.app.transfer2account.TransferToAccountViewModel", Boolean.TRUE).put("ui.handlers.VerifyViewModel", Boolean.TRUE).put("ebs.apps.android.exchange.express.app.water_electricity.WaterElectricityPresenter", Boolean.TRUE).build());
    }

    @Override
    public final ViewModelComponentBuilder getViewModelComponentBuilder() {
        // Gets only the app and retained components, not this activity component.
        return new ViewModelComponentBuilderImpl(this.appComponent, this.retainedComponent);
    }

    @Override
    public final ViewComponentBuilder viewComponentBuilder() {
        // Returns a new MultiCallback on every call, created without any of this component's
        // references.
        return new MultiCallback();
    }

    @IdentifierNameString
    public static final class IdentifierConstants
    {
        public static final int value = 0;
    }
}
