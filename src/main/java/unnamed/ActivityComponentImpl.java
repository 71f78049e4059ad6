/*
 * Connects one activity to the Hilt graph by handing out builders and factories rather than built
 * objects. View-model requests get a fresh ViewModelBuilder over the same appGraph and
 * retainedComponent, so view models hang off the retained scope rather than this activity.
 * Fragment requests get a FragmentComponentImpl.Builder with this component as parent. Both
 * view-model methods read the same key map from ComposeStateHolder.
 */
package unnamed;

import android.app.Activity;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponent;

import java.util.Map;

/**
 * The activity component, in the form Hilt generates it: it holds the application's graph
 * (appGraph, which Hilt_MainActivity.inject reads its bindings from), the retained component and
 * the activity, gives the activity its view-model factory and builds its fragments' components.
 */
public final class ActivityComponentImpl implements GeneratedComponent, ActivityComponent, MainActivityInjector, PopupActivityComponent,
        DefaultViewModelFactories.ActivityEntryPoint, FragmentComponentManager.FragmentComponentBuilderEntryPoint,
        HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint {
    /**
     * Passed on unchanged to every view-model builder, so all components under this activity read
     * one set of application bindings.
     */
    public final SalesServiceLocator appGraph;
    /**
     * The parent that view models are built under; its lifetime, not this activity's, bounds
     * theirs.
     */
    public final ActivityRetainedComponentImpl retainedComponent;
    public final Activity activity;

    public ActivityComponentImpl(SalesServiceLocator appGraph, ActivityRetainedComponentImpl retainedComponent, Activity activity) {
        this.appGraph = appGraph;
        this.retainedComponent = retainedComponent;
        this.activity = activity;
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // The key map tells Hilt's default factory which view-model classes to build through the
        // view-model component; the builder here is new on each call.
        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(
                ComposeStateHolder.viewModelKeys(), new ActivityRetainedComponentImpl.ViewModelBuilder(appGraph, retainedComponent));
    }

    @Override
    public Map<Class<?>, Boolean> getViewModelKeys() {
        return ComposeStateHolder.viewModelKeys();
    }

    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
        // A new builder on each call, so each build makes a separate view-model component over the
        // same graph and retained component.
        return new ActivityRetainedComponentImpl.ViewModelBuilder(appGraph, retainedComponent);
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
        // The fragment builder keeps this component as its parent, so fragment components reach
        // the activity and graph through it.
        return new FragmentComponentImpl.Builder(this);
    }
}
