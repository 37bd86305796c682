package app.components;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.internal.IdentifierNameString;
import dagger.internal.LazyClassKeyMap;
import dagger.internal.MapBuilder;
import dagger.internal.Provider;

import ebs.apps.android.exchange.express.app.reports.AmountFormatHelper;
import ebs.apps.android.exchange.express.app.reports.CacheLoaderContext;
import ebs.apps.android.exchange.express.app.reports.H_2;
import ebs.apps.android.exchange.express.app.reports.ReportCacheHolder;
import ebs.apps.android.exchange.express.app.setting_app.SettingModel;
import ebs.apps.android.exchange.express.app.setting_app.SettingViewModel;

import java.util.Collections;
import java.util.Map;

/**
 * One SwitchingProvider per view model, each tied to an index from 0 to 24. A new view model needs
 * four matching pieces using the same index: a field, a constructor line, a case in
 * SwitchingProvider.get and an entry in getHiltViewModelMap.
 */
public final class HiltViewModelFactory2 extends ViewModelSubcomponent {
    /**
     * Providers reach the application context module and modelContextDatabaseProvider through
     * this.
     */
    public final AppComponentImpl singletonComponent;

    public final SwitchingProvider viewModelProvider0;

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
     * Providers are created here but build nothing until get() is called. The number passed
     * selects the case in SwitchingProvider.get, so fields and cases must stay aligned;
     * settingViewModelProvider uses 13. activityRetainedComponentImpl is not stored.
     */
    public HiltViewModelFactory2(
            AppComponentImpl singletonComponent,
            ActivityRetainedComponent2 activityRetainedComponentImpl) {
        this.singletonComponent = singletonComponent;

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
     * No view model here takes assisted arguments, so this map is always empty.
     */
    @Override
    public final Map<Class<?>, Object> getHiltViewModelAssistedMap() {
        return Collections.emptyMap();
    }

    @Override
    public final Map<Class<?>, d4.a_2<ViewModel>> getHiltViewModelMap() {
        // Keys are class-name strings, which LazyClassKeyMap turns into Class keys. The builder is
        // sized for exactly 25 entries. Each key is paired with the provider whose case carries
        // the same name in its comment inside get().
        return LazyClassKeyMap.<d4.a_2<ViewModel>>of(MapBuilder.<String, d4.a_2<ViewModel>>newMapBuilder(25).put("C3.w", viewModelProvider0).put("ebs.apps.android.exchange.express.app.reports.j", viewModelProvider1).put("Q3.d", viewModelProvider2).put("E3.f", viewModelProvider3).put("q3.c", viewModelProvider4).put("ebs.apps.android.exchange.express.app.favorite.k", viewModelProvider5).put("F3.m", viewModelProvider6).put("G3.j", viewModelProvider7).put("ebs.apps.android.exchange.express.app.notification.g", viewModelProvider8).put("H3.u", viewModelProvider9).put("ebs.apps.android.exchange.express.app.reports.H", viewModelProvider10).put("I3.w", viewModelProvider11).put("ebs.apps.android.exchange.express.app.send_transfer.r", viewModelProvider12).put("ebs.apps.android.exchange.express.app.setting_app.SettingViewModel", settingViewModelProvider).put("J3.r", viewModelProvider14).put("ebs.apps.android.exchange.express.app.reports.M", viewModelProvider15).put("K3.m", viewModelProvider16).put("L3.m", viewModelProvider17).put("M3.d", viewModelProvider18).put("N3.f", viewModelProvider19).put("D3.g", viewModelProvider20).put("O3.l", viewModelProvider21).put("ebs.apps.android.exchange.express.app.transfer2account.j", viewModelProvider22).put("E3.v", viewModelProvider23).put("ebs.apps.android.exchange.express.app.water_electricity.h", viewModelProvider24).build());
    }


    /**
     * One provider class serves every view model, and switchId picks which one get() builds.
     */
    public static final class SwitchingProvider<T> implements Provider<T> {
        public final AppComponentImpl singletonComponent;

        public final HiltViewModelFactory2 viewModelCImpl;

        /**
         * Fixed at construction. It must match one of the case labels in get().
         */
        public final int switchId;

        public SwitchingProvider(AppComponentImpl singletonComponent,
                                 HiltViewModelFactory2 viewModelCImpl, int switchId) {
            this.singletonComponent = singletonComponent;
            this.viewModelCImpl = viewModelCImpl;
            this.switchId = switchId;
        }

        /**
         * The cast is unchecked, so a caller expecting a different type than its case builds fails
         * with ClassCastException where the result is used.
         */
        @SuppressWarnings("unchecked")
        @Override
        public final T get() {
            // Every call builds a new view model and a new model object, and nothing is cached
            // here. Each receives the application and the result of
            // modelContextDatabaseProvider.get().
            switch (switchId) {
                case 0:
                    // C3.w
                    return (T) new C3.w_2(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.applicationContextModule), new C3.ScreenModel((s3.ModelContextDatabase) viewModelCImpl.singletonComponent.modelContextDatabaseProvider.get()));
                case 1:
                    // ebs.apps.android.exchange.express.app.reports.j
                    return (T) new ebs.apps.android.exchange.express.app.reports.j_2(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.applicationContextModule), new CacheLoaderContext((s3.ModelContextDatabase) viewModelCImpl.singletonComponent.modelContextDatabaseProvider.get()));
                case 2:
                    // Q3.d
                    return (T) new Q3.d_2(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.applicationContextModule), new Q3.ScreenModel((s3.ModelContextDatabase) viewModelCImpl.singletonComponent.modelContextDatabaseProvider.get()));
                case 3: {
                    // E3.f
                    E3.f_2 viewModel = new E3.f_2(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.applicationContextModule), new E3.ScreenModel((s3.ModelContextDatabase) viewModelCImpl.singletonComponent.modelContextDatabaseProvider.get()));
                    // liveData is set after the constructor returns, so the constructor cannot
                    // rely on it.
                    viewModel.liveData = new androidx.lifecycle.t_2<>();
                    return (T) viewModel;
                }
                case 4:
                    // q3.c
                    return (T) new q3.c_2(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.applicationContextModule), new app.model2.BaseModel((s3.ModelContextDatabase) viewModelCImpl.singletonComponent.modelContextDatabaseProvider.get()));
                case 5:
                    // ebs.apps.android.exchange.express.app.favorite.k
                    return (T) new ebs.apps.android.exchange.express.app.favorite.k_2(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.applicationContextModule), new ebs.apps.android.exchange.express.app.favorite.FavoriteModel((s3.ModelContextDatabase) viewModelCImpl.singletonComponent.modelContextDatabaseProvider.get()));
                case 6:
                    // F3.m
                    return (T) new F3.m_2(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.applicationContextModule), new F3.HomeModel((s3.ModelContextDatabase) viewModelCImpl.singletonComponent.modelContextDatabaseProvider.get()));
                case 7:
                    // G3.j
                    return (T) new G3.j_2(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.applicationContextModule), new G3.ScreenModel((s3.ModelContextDatabase) viewModelCImpl.singletonComponent.modelContextDatabaseProvider.get()));
                case 8: {
                    // ebs.apps.android.exchange.express.app.notification.g
                    ebs.apps.android.exchange.express.app.notification.g_2 viewModel = new ebs.apps.android.exchange.express.app.notification.g_2(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.applicationContextModule), new ebs.apps.android.exchange.express.app.notification.NotificationModel((s3.ModelContextDatabase) viewModelCImpl.singletonComponent.modelContextDatabaseProvider.get()));
                    new androidx.lifecycle.t_2<>();
                    return (T) viewModel;
                }
                case 9:
                    // H3.u
                    return (T) new H3.u_2(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.applicationContextModule), new H3.RegisterModel((s3.ModelContextDatabase) viewModelCImpl.singletonComponent.modelContextDatabaseProvider.get()));
                case 10:
                    // ebs.apps.android.exchange.express.app.reports.H
                    return (T) new H_2(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.applicationContextModule), new AmountFormatHelper((s3.ModelContextDatabase) viewModelCImpl.singletonComponent.modelContextDatabaseProvider.get()));
                case 11:
                    // I3.w
                    return (T) new I3.w_2(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.applicationContextModule), new I3.ScreenModel((s3.ModelContextDatabase) viewModelCImpl.singletonComponent.modelContextDatabaseProvider.get()));
                case 12: {
                    // ebs.apps.android.exchange.express.app.send_transfer.r
                    ebs.apps.android.exchange.express.app.send_transfer.r_2 viewModel = new ebs.apps.android.exchange.express.app.send_transfer.r_2(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.applicationContextModule), new ebs.apps.android.exchange.express.app.send_transfer.SendTransferModel((s3.ModelContextDatabase) viewModelCImpl.singletonComponent.modelContextDatabaseProvider.get()));
                    // active is forced to false after construction, whatever the constructor set.
                    viewModel.active = false;
                    return (T) viewModel;
                }
                case 13:
                    // ebs.apps.android.exchange.express.app.setting_app.SettingViewModel
                    return (T) new SettingViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.applicationContextModule), new SettingModel((s3.ModelContextDatabase) viewModelCImpl.singletonComponent.modelContextDatabaseProvider.get()));
                case 14:
                    // J3.r
                    return (T) new J3.r_2(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.applicationContextModule), new J3.ScreenModel((s3.ModelContextDatabase) viewModelCImpl.singletonComponent.modelContextDatabaseProvider.get()));
                case 15:
                    // ebs.apps.android.exchange.express.app.reports.M
                    return (T) new ebs.apps.android.exchange.express.app.reports.M_2(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.applicationContextModule), new ReportCacheHolder((s3.ModelContextDatabase) viewModelCImpl.singletonComponent.modelContextDatabaseProvider.get()));
                case 16:
                    // K3.m
                    return (T) new K3.m_2(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.applicationContextModule), new K3.TransferRepository((s3.ModelContextDatabase) viewModelCImpl.singletonComponent.modelContextDatabaseProvider.get()));
                case 17:
                    // L3.m
                    return (T) new L3.m_2(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.applicationContextModule), new L3.TransferViewModel((s3.ModelContextDatabase) viewModelCImpl.singletonComponent.modelContextDatabaseProvider.get()));
                case 18:
                    // M3.d
                    return (T) new M3.d_2(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.applicationContextModule), new app.model2.BaseModel((s3.ModelContextDatabase) viewModelCImpl.singletonComponent.modelContextDatabaseProvider.get()));
                case 19:
                    // N3.f
                    return (T) new N3.f_2(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.applicationContextModule), new N3.ScreenModel((s3.ModelContextDatabase) viewModelCImpl.singletonComponent.modelContextDatabaseProvider.get()));
                case 20:
                    // D3.g
                    return (T) new D3.g_2(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.applicationContextModule), new D3.ScreenModel((s3.ModelContextDatabase) viewModelCImpl.singletonComponent.modelContextDatabaseProvider.get()));
                case 21: {
                    // O3.l
                    O3.l_2 viewModel = new O3.l_2(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.applicationContextModule), new O3.TopUpViewModel((s3.ModelContextDatabase) viewModelCImpl.singletonComponent.modelContextDatabaseProvider.get()));
                    // input is assigned after construction, replacing whatever the constructor
                    // left there.
                    viewModel.input = "";
                    return (T) viewModel;
                }
                case 22:
                    // ebs.apps.android.exchange.express.app.transfer2account.j
                    return (T) new ebs.apps.android.exchange.express.app.transfer2account.j_2(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.applicationContextModule), new ebs.apps.android.exchange.express.app.transfer2account.TransferToAccountModel((s3.ModelContextDatabase) viewModelCImpl.singletonComponent.modelContextDatabaseProvider.get()));
                case 23:
                    // E3.v
                    return (T) new E3.v_2(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.applicationContextModule), new E3.SubScreenModel((s3.ModelContextDatabase) viewModelCImpl.singletonComponent.modelContextDatabaseProvider.get()));
                case 24: {
                    // ebs.apps.android.exchange.express.app.water_electricity.h
                    ebs.apps.android.exchange.express.app.water_electricity.h_2 viewModel = new ebs.apps.android.exchange.express.app.water_electricity.h_2(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.applicationContextModule), new ebs.apps.android.exchange.express.app.water_electricity.WaterElectricityModel((s3.ModelContextDatabase) viewModelCImpl.singletonComponent.modelContextDatabaseProvider.get()));
                    new androidx.lifecycle.t_2<>();
                    return (T) viewModel;
                }
                default:
                    // Only indexes 0 to 24 are wired, so any other switchId fails at once.
                    throw new AssertionError(switchId);
            }
        }
    }

    @IdentifierNameString
    public static final class ViewModelKeys {
        public static final int keyIndex = 0;


    }
}
