/*
 * Supplies view models on demand. Each of 25 SwitchingProvider fields holds a fixed index from 0
 * to 24, and getHiltViewModelMap exposes each one under the fully qualified class name of the view
 * model that index builds. Constructing the factory builds no view model. One comes into being
 * only when its provider's get() runs the matching switch case. Every case passes the Application
 * from the singleton component's context module, plus a fresh model object wrapping the value of
 * that component's databaseProvider. The assisted map is empty, so no view model here takes
 * runtime arguments.
 */
package app.components;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.internal.IdentifierNameString;
import dagger.internal.LazyClassKeyMap;
import dagger.internal.MapBuilder;
import dagger.internal.Provider;

import ebs.apps.android.exchange.express.app.reports.AmountFormatHelper;
import ebs.apps.android.exchange.express.app.reports.CacheLoaderContext;
import ebs.apps.android.exchange.express.app.reports.ReportCacheHolder;
import ebs.apps.android.exchange.express.app.setting_app.SettingModel;
import ebs.apps.android.exchange.express.app.setting_app.SettingViewModel;

import java.util.Collections;
import java.util.Map;

public final class HiltViewModelFactory2 extends ViewModelSubcomponent {
    /**
     * The application-wide component. Providers reach the database through this field via
     * viewModelCImpl, and reach the context module through their own copy of the same reference.
     */
    public final AppComponent singletonComponent;

    /**
     * Index 0, listed in getHiltViewModelMap under AccountInfoViewModel. Each numbered field's
     * suffix equals the switchId it is built with, and settingViewModelProvider fills the gap at
     * 13.
     */
    public final SwitchingProvider viewModelProvider0;

    /**
     * Index 1, mapped under AccountStatementViewModel; the field order below follows the map order
     * entry for entry.
     */
    public final SwitchingProvider viewModelProvider1;

    public final SwitchingProvider viewModelProvider2;

    public final SwitchingProvider viewModelProvider3;

    public final SwitchingProvider viewModelProvider4;

    public final SwitchingProvider viewModelProvider5;


    public final SwitchingProvider viewModelProvider6;


    public final SwitchingProvider viewModelProvider7;

    public final SwitchingProvider viewModelProvider8;


    public final SwitchingProvider viewModelProvider9;

    public final SwitchingProvider viewModelProvider10;


    public final SwitchingProvider viewModelProvider11;


    public final SwitchingProvider viewModelProvider12;


    /**
     * Index 13 and the only provider field named after its view model. It is wired exactly like
     * the numbered ones and mapped under SettingViewModel.
     */
    public final SwitchingProvider settingViewModelProvider;

    public final SwitchingProvider viewModelProvider14;


    public final SwitchingProvider viewModelProvider15;


    public final SwitchingProvider viewModelProvider16;


    public final SwitchingProvider viewModelProvider17;


    public final SwitchingProvider viewModelProvider18;


    public final SwitchingProvider viewModelProvider19;


    public final SwitchingProvider viewModelProvider20;

    public final SwitchingProvider viewModelProvider21;

    public final SwitchingProvider viewModelProvider22;


    public final SwitchingProvider viewModelProvider23;

    public final SwitchingProvider viewModelProvider24;

    /**
     * Every provider receives this factory and the same singleton component, so its two routes to
     * the component lead to one object.
     */
    public HiltViewModelFactory2(
            AppComponent singletonComponent,
            ActivityRetainedComponent2 activityRetainedComponentImpl) {
        this.singletonComponent = singletonComponent;

        // The integer here is the case label get() will run. Changing it without changing both the
        // switch and the map entry makes the map hand back a different view model than its key
        // names.
        this.viewModelProvider0 = new SwitchingProvider<>(singletonComponent, this, 0);
        this.viewModelProvider1 = new SwitchingProvider<>(singletonComponent, this, 1);
        this.viewModelProvider2 = new SwitchingProvider<>(singletonComponent, this, 2);
        this.viewModelProvider3 = new SwitchingProvider<>(singletonComponent, this, 3);
        this.viewModelProvider4 = new SwitchingProvider<>(singletonComponent, this, 4);
        this.viewModelProvider5 = new SwitchingProvider<>(singletonComponent, this, 5);
        this.viewModelProvider6 = new SwitchingProvider<>(singletonComponent, this, 6);
        this.viewModelProvider7 = new SwitchingProvider<>(singletonComponent, this, 7);
        this.viewModelProvider8 = new SwitchingProvider<>(singletonComponent, this, 8);
        this.viewModelProvider9 = new SwitchingProvider<>(singletonComponent, this, 9);
        this.viewModelProvider10 = new SwitchingProvider<>(singletonComponent, this, 10);
        this.viewModelProvider11 = new SwitchingProvider<>(singletonComponent, this, 11);
        this.viewModelProvider12 = new SwitchingProvider<>(singletonComponent, this, 12);
        // Passing 13 keeps the index sequence unbroken even though this field's name leaves the
        // numbered pattern.
        this.settingViewModelProvider = new SwitchingProvider<>(singletonComponent, this, 13);
        this.viewModelProvider14 = new SwitchingProvider<>(singletonComponent, this, 14);
        this.viewModelProvider15 = new SwitchingProvider<>(singletonComponent, this, 15);
        this.viewModelProvider16 = new SwitchingProvider<>(singletonComponent, this, 16);
        this.viewModelProvider17 = new SwitchingProvider<>(singletonComponent, this, 17);
        this.viewModelProvider18 = new SwitchingProvider<>(singletonComponent, this, 18);
        this.viewModelProvider19 = new SwitchingProvider<>(singletonComponent, this, 19);
        this.viewModelProvider20 = new SwitchingProvider<>(singletonComponent, this, 20);
        this.viewModelProvider21 = new SwitchingProvider<>(singletonComponent, this, 21);
        this.viewModelProvider22 = new SwitchingProvider<>(singletonComponent, this, 22);
        this.viewModelProvider23 = new SwitchingProvider<>(singletonComponent, this, 23);
        this.viewModelProvider24 = new SwitchingProvider<>(singletonComponent, this, 24);
    }

    /**
     * No view model here is created through an assisted factory; all 25 come from
     * getHiltViewModelMap instead.
     */
    @Override
    public final Map<Class<?>, Object> getHiltViewModelAssistedMap() {
        return Collections.emptyMap();
    }

    /**
     * A new map is built on each call; the providers inside it are the same long-lived fields.
     */
    @Override
    public final Map<Class<?>, javax.inject.Provider<ViewModel>> getHiltViewModelMap() {
        // Keys are class names held as strings rather than Class objects, and LazyClassKeyMap
        // matches a requested class against them by name. The builder is sized for exactly these
        // 25 entries. Adding a view model takes four matching edits: a field, its construction
        // with the next index, a case in SwitchingProvider.get(), and an entry here.
        return LazyClassKeyMap.<javax.inject.Provider<ViewModel>>of(MapBuilder.<String, javax.inject.Provider<ViewModel>>newMapBuilder(25).put("ebs.apps.android.exchange.express.app.account.AccountInfoViewModel", viewModelProvider0).put("ebs.apps.android.exchange.express.app.reports.AccountStatementViewModel", viewModelProvider1).put("ui.BranchViewModel", viewModelProvider2).put("ui.handlers.CheckPhoneViewModel", viewModelProvider3).put("splash.SplashPresenter", viewModelProvider4).put("ebs.apps.android.exchange.express.app.favorite.FavoriteViewModel", viewModelProvider5).put("app.express.callbacks.HomeViewModel", viewModelProvider6).put("listeners.LoginPresenter", viewModelProvider7).put("ebs.apps.android.exchange.express.app.notification.NotificationViewModel", viewModelProvider8).put("app.handlers.RegisterViewModel", viewModelProvider9).put("ebs.apps.android.exchange.express.app.reports.ReportViewModel", viewModelProvider10).put("app.listeners2.BuyCurrencyViewModel", viewModelProvider11).put("ebs.apps.android.exchange.express.app.send_transfer.SendTransferViewModel", viewModelProvider12).put("ebs.apps.android.exchange.express.app.setting_app.SettingViewModel", settingViewModelProvider).put("settings.SettingsListener", viewModelProvider14).put("ebs.apps.android.exchange.express.app.reports.ReportViewModel2", viewModelProvider15).put("app.transfer.SpentTransferState", viewModelProvider16).put("app.transfer.ui.SpentTransferPresenter", viewModelProvider17).put("sync.SyncDataPresenter", viewModelProvider18).put("ebs.apps.android.exchange.express.app.theme.ThemeViewModel", viewModelProvider19).put("app.dispatch.SecurityCodeViewModel", viewModelProvider20).put("app.topup.ui.TopUpModel", viewModelProvider21).put("ebs.apps.android.exchange.express.app.transfer2account.TransferToAccountViewModel", viewModelProvider22).put("ui.handlers.VerifyViewModel", viewModelProvider23).put("ebs.apps.android.exchange.express.app.water_electricity.WaterElectricityPresenter", viewModelProvider24).build());
    }


    /**
     * One generic class stands in for a separate provider per view model. The switchId chosen at
     * construction decides, on every get(), which type is built.
     */
    public static final class SwitchingProvider<T> implements Provider<T> {
        public final AppComponent singletonComponent;

        /**
         * Back-reference to the owning factory. get() reads databaseProvider through it rather
         * than through singletonComponent above, though both refer to the same component when
         * HiltViewModelFactory2 creates the provider.
         */
        public final HiltViewModelFactory2 viewModelCImpl;

        /**
         * Fixed for the provider's lifetime. Valid values are 0 to 24; anything else reaches the
         * default branch.
         */
        public final int switchId;

        public SwitchingProvider(AppComponent singletonComponent,
                                 HiltViewModelFactory2 viewModelCImpl, int switchId) {
            this.singletonComponent = singletonComponent;
            this.viewModelCImpl = viewModelCImpl;
            this.switchId = switchId;
        }

        /**
         * Builds a new view model and a new model object on every call; nothing is cached here.
         * Any sharing between screens can only come from the caller or from whatever
         * databaseProvider returns. The cast to T is unchecked, so a caller asking for a type
         * other than the one this switchId builds is not stopped here.
         */
        @SuppressWarnings("unchecked")
        @Override
        public final T get() {
            switch (switchId) {
                // Pattern for the plain cases: the first constructor argument is the Application
                // from the context module, the second a model built around one value fetched from
                // databaseProvider.
                case 0:
                    // ebs.apps.android.exchange.express.app.account.AccountInfoViewModel
                    return (T) new ebs.apps.android.exchange.express.app.account.AccountInfoViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.contextModule), new ebs.apps.android.exchange.express.app.account.AccountInfoModel(viewModelCImpl.singletonComponent.databaseProvider.get()));
                // Same shape as case 0, but the second argument is a CacheLoaderContext; cases 10
                // and 15 likewise pass AmountFormatHelper and ReportCacheHolder.
                case 1:
                    // ebs.apps.android.exchange.express.app.reports.AccountStatementViewModel
                    return (T) new ebs.apps.android.exchange.express.app.reports.AccountStatementViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.contextModule), new CacheLoaderContext(viewModelCImpl.singletonComponent.databaseProvider.get()));
                case 2:
                    // ui.BranchViewModel
                    return (T) new ui.BranchViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.contextModule), new ui.BranchModel(viewModelCImpl.singletonComponent.databaseProvider.get()));
                // Braced so the local viewModel can be configured after construction and before it
                // is returned.
                case 3: {
                    // ui.handlers.CheckPhoneViewModel
                    ui.handlers.CheckPhoneViewModel viewModel = new ui.handlers.CheckPhoneViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.contextModule), new ui.handlers.PhoneCheckModel(viewModelCImpl.singletonComponent.databaseProvider.get()));
                    // liveData is assigned only after the constructor returns, so code inside the
                    // constructor still sees the field's earlier value. Anything that must use
                    // this MediatorLiveData has to run later.
                    viewModel.liveData = new MediatorLiveData<>();
                    return (T) viewModel;
                }
                // Cases 4 and 18 both pass a BaseModel, each call constructing its own instance.
                case 4:
                    // splash.SplashPresenter
                    return (T) new splash.SplashPresenter(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.contextModule), new app.model2.BaseModel(viewModelCImpl.singletonComponent.databaseProvider.get()));
                case 5:
                    // ebs.apps.android.exchange.express.app.favorite.FavoriteViewModel
                    return (T) new ebs.apps.android.exchange.express.app.favorite.FavoriteViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.contextModule), new ebs.apps.android.exchange.express.app.favorite.FavoriteModel(viewModelCImpl.singletonComponent.databaseProvider.get()));
                case 6:
                    // app.express.callbacks.HomeViewModel
                    return (T) new app.express.callbacks.HomeViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.contextModule), new app.express.callbacks.HomeModel(viewModelCImpl.singletonComponent.databaseProvider.get()));
                case 7:
                    // listeners.LoginPresenter
                    return (T) new listeners.LoginPresenter(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.contextModule), new listeners.LoginModel(viewModelCImpl.singletonComponent.databaseProvider.get()));
                // Braced like case 3 so the instance is held in a local before being returned.
                case 8: {
                    // ebs.apps.android.exchange.express.app.notification.NotificationViewModel
                    ebs.apps.android.exchange.express.app.notification.NotificationViewModel viewModel = new ebs.apps.android.exchange.express.app.notification.NotificationViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.contextModule), new ebs.apps.android.exchange.express.app.notification.NotificationModel(viewModelCImpl.singletonComponent.databaseProvider.get()));
                    new MediatorLiveData<>();
                    return (T) viewModel;
                }
                case 9:
                    // app.handlers.RegisterViewModel
                    return (T) new app.handlers.RegisterViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.contextModule), new app.handlers.RegisterModel(viewModelCImpl.singletonComponent.databaseProvider.get()));
                case 10:
                    // ebs.apps.android.exchange.express.app.reports.ReportViewModel
                    return (T) new ebs.apps.android.exchange.express.app.reports.ReportViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.contextModule), new AmountFormatHelper(viewModelCImpl.singletonComponent.databaseProvider.get()));
                case 11:
                    // app.listeners2.BuyCurrencyViewModel
                    return (T) new app.listeners2.BuyCurrencyViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.contextModule), new app.listeners2.BuyCurrencyModel(viewModelCImpl.singletonComponent.databaseProvider.get()));
                // Braced so a field can be set on the new instance before it is returned.
                case 12: {
                    // ebs.apps.android.exchange.express.app.send_transfer.SendTransferViewModel
                    ebs.apps.android.exchange.express.app.send_transfer.SendTransferViewModel viewModel = new ebs.apps.android.exchange.express.app.send_transfer.SendTransferViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.contextModule), new ebs.apps.android.exchange.express.app.send_transfer.SendTransferModel(viewModelCImpl.singletonComponent.databaseProvider.get()));
                    // isReceivingMode is forced to false after construction, overriding whatever
                    // value the constructor left in it.
                    viewModel.isReceivingMode = false;
                    return (T) viewModel;
                }
                case 13:
                    // ebs.apps.android.exchange.express.app.setting_app.SettingViewModel
                    return (T) new SettingViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.contextModule), new SettingModel(viewModelCImpl.singletonComponent.databaseProvider.get()));
                case 14:
                    // settings.SettingsListener
                    return (T) new settings.SettingsListener(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.contextModule), new settings.SettingsModel(viewModelCImpl.singletonComponent.databaseProvider.get()));
                case 15:
                    // ebs.apps.android.exchange.express.app.reports.ReportViewModel2
                    return (T) new ebs.apps.android.exchange.express.app.reports.ReportViewModel2(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.contextModule), new ReportCacheHolder(viewModelCImpl.singletonComponent.databaseProvider.get()));
                case 16:
                    // app.transfer.SpentTransferState
                    return (T) new app.transfer.SpentTransferState(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.contextModule), new app.transfer.TransferRepository(viewModelCImpl.singletonComponent.databaseProvider.get()));
                // The second argument is the TransferViewModel from app.transfer.ui, a different
                // class from the TransferViewModel passed in case 22.
                case 17:
                    // app.transfer.ui.SpentTransferPresenter
                    return (T) new app.transfer.ui.SpentTransferPresenter(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.contextModule), new app.transfer.ui.TransferViewModel(viewModelCImpl.singletonComponent.databaseProvider.get()));
                case 18:
                    // sync.SyncDataPresenter
                    return (T) new sync.SyncDataPresenter(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.contextModule), new app.model2.BaseModel(viewModelCImpl.singletonComponent.databaseProvider.get()));
                case 19:
                    // ebs.apps.android.exchange.express.app.theme.ThemeViewModel
                    return (T) new ebs.apps.android.exchange.express.app.theme.ThemeViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.contextModule), new ebs.apps.android.exchange.express.app.theme.ThemeModel(viewModelCImpl.singletonComponent.databaseProvider.get()));
                case 20:
                    // app.dispatch.SecurityCodeViewModel
                    return (T) new app.dispatch.SecurityCodeViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.contextModule), new app.dispatch.SecurityCodeModel(viewModelCImpl.singletonComponent.databaseProvider.get()));
                // The second argument is a TopUpViewModel and the returned object is a TopUpModel;
                // the map key at index 21 names the returned type.
                case 21: {
                    // app.topup.ui.TopUpModel
                    app.topup.ui.TopUpModel viewModel = new app.topup.ui.TopUpModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.contextModule), new app.topup.ui.TopUpViewModel(viewModelCImpl.singletonComponent.databaseProvider.get()));
                    // input is set after construction, so the view model starts with a non-null
                    // value whatever its constructor did.
                    viewModel.input = "";
                    return (T) viewModel;
                }
                case 22:
                    // ebs.apps.android.exchange.express.app.transfer2account.TransferToAccountViewModel
                    return (T) new ebs.apps.android.exchange.express.app.transfer2account.TransferToAccountViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.contextModule), new ebs.apps.android.exchange.express.app.transfer2account.TransferViewModel(viewModelCImpl.singletonComponent.databaseProvider.get()));
                case 23:
                    // ui.handlers.VerifyViewModel
                    return (T) new ui.handlers.VerifyViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.contextModule), new ui.handlers.VerifyPhoneModel(viewModelCImpl.singletonComponent.databaseProvider.get()));
                case 24: {
                    // ebs.apps.android.exchange.express.app.water_electricity.WaterElectricityPresenter
                    ebs.apps.android.exchange.express.app.water_electricity.WaterElectricityPresenter viewModel = new ebs.apps.android.exchange.express.app.water_electricity.WaterElectricityPresenter(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.contextModule), new ebs.apps.android.exchange.express.app.water_electricity.WaterElectricityViewModel(viewModelCImpl.singletonComponent.databaseProvider.get()));
                    new MediatorLiveData<>();
                    return (T) viewModel;
                }
                // Reached only if a provider carries an id outside 0 to 24. The constructor above
                // never does that, so hitting it means an index was added in one place without the
                // others.
                default:
                    throw new AssertionError(switchId);
            }
        }
    }

    @IdentifierNameString
    public static final class ViewModelKeys {
        public static final int keyIndex = 0;


    }
}
