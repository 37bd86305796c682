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

/**
 * Activity-scoped component that hands its app and retained components to every child builder it
 * creates.
 */
public final class ActivityComponentImpl extends LinearSystem {
    public final AppComponent appComponent;
    public final ActivityRetainedComponent2 retainedComponent;
    public final ActivityComponentImpl self;

    public ActivityComponentImpl(AppComponent appComponent, ActivityRetainedComponent2 retainedComponent) {
        // Fragment builders receive this exact instance through self.
        this.self = this;
        this.appComponent = appComponent;
        this.retainedComponent = retainedComponent;
    }

    @Override
    public final FragmentComponentBuilder fragmentComponentBuilder() {
        return new FragmentComponentBuilderImpl(this.appComponent, this.retainedComponent, this.self);
    }

    @Override
    public final DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // The factory gets the set of view-model keys plus a builder for view-model components.
        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(this.getViewModelKeys(), new ViewModelComponentBuilderImpl(this.appComponent, this.retainedComponent));
    }

    @Override
    public final Map<Class<?>, Boolean> getViewModelKeys() {
        // Holds 25 entries to match the capacity argument. Keys are class names kept as strings
        // and resolved lazily by LazyClassKeyMap. One entry takes its value from
        // KeyModule.provide() instead of TRUE.
        return LazyClassKeyMap.of(MapBuilder.<String, Boolean>newMapBuilder(25).put("C3.w", Boolean.TRUE).put("ebs.apps.android.exchange.express.app.reports.j", Boolean.TRUE).put("Q3.d", Boolean.TRUE).put("E3.f", Boolean.TRUE).put("q3.c", Boolean.TRUE).put("ebs.apps.android.exchange.express.app.favorite.k", Boolean.TRUE).put("F3.m", Boolean.TRUE).put("G3.j", Boolean.TRUE).put("ebs.apps.android.exchange.express.app.notification.g", Boolean.TRUE).put("H3.u", Boolean.TRUE).put("ebs.apps.android.exchange.express.app.reports.H", Boolean.TRUE).put("I3.w", Boolean.TRUE).put("ebs.apps.android.exchange.express.app.send_transfer.r", Boolean.TRUE).put("ebs.apps.android.exchange.express.app.setting_app.SettingViewModel", SettingViewModel_HiltModules.KeyModule.provide()).put("J3.r", Boolean.TRUE).put("ebs.apps.android.exchange.express.app.reports.M", Boolean.TRUE).put("K3.m", Boolean.TRUE).put("L3.m", Boolean.TRUE).put("M3.d", Boolean.TRUE).put("N3.f", Boolean.TRUE).put("D3.g", Boolean.TRUE).put("O3.l", Boolean.TRUE).put("ebs.apps.android.exchange.express.app.transfer2account.j", Boolean.TRUE).put("E3.v", Boolean.TRUE).put("ebs.apps.android.exchange.express.app.water_electricity.h", Boolean.TRUE).build());
    }

    @Override
    public final ViewModelComponentBuilder getViewModelComponentBuilder() {
        return new ViewModelComponentBuilderImpl(this.appComponent, this.retainedComponent);
    }

    @Override
    public final ViewComponentBuilder viewComponentBuilder() {
        // View builders are created without any parent component.
        return new ViewComponentBuilderImpl();
    }

    @IdentifierNameString
    public static final class IdentifierConstants
    {
        public static final int value = 0;
    }
}
