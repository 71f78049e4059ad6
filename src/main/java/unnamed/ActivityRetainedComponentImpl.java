/*
 * Sits between the application graph and each activity in Hilt's component chain. Builder must be
 * given a SavedStateHandleHolder before build. The built component then hands out one
 * ActivityBuilder per request, which must be given an Activity before it builds an
 * ActivityComponentImpl. ViewModelBuilder must be given both a SavedStateHandle and a
 * ViewModelLifecycle before it builds a ComposeStateHolder. Every child built here shares this
 * component's appGraph, and the retained lifecycle is created once and reused.
 */
package unnamed;

import android.app.Activity;

import androidx.lifecycle.SavedStateHandle;


import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.hilt.internal.GeneratedComponent;


/**
 * The activity-retained component under the application's SalesServiceLocator, in the form Hilt
 * generates it: it outlives configuration changes and builds one ActivityComponentImpl per
 * activity. Its view-model builder makes the view-model component (ComposeStateHolder), whose
 * SwitchingProvider2 slots build the app's Hilt view models.
 */
public final class ActivityRetainedComponentImpl implements GeneratedComponent, ActivityRetainedComponent,
        ActivityComponentManager.ActivityComponentBuilderEntryPoint,
        HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint {
    /**
     * Handed unchanged to every activity and view-model component built here, so they all read one
     * set of application bindings.
     */
    public final SalesServiceLocator appGraph;
    public final SavedStateHandleHolder savedStateHandleHolder;
    public final Provider<ActivityRetainedLifecycle> lifecycleProvider;

    public ActivityRetainedComponentImpl(SalesServiceLocator appGraph, SavedStateHandleHolder savedStateHandleHolder) {
        this.appGraph = appGraph;
        this.savedStateHandleHolder = savedStateHandleHolder;
        // DoubleCheck makes the provider create the ActivityRetainedLifecycle on the first get and
        // return that same instance afterwards. Every caller of getActivityRetainedLifecycle
        // therefore shares one lifecycle per retained component.
        this.lifecycleProvider = DoubleCheck.provider(
                ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory::provideActivityRetainedLifecycle);
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
        // A new builder per call; each one it builds is a separate activity component with this
        // one as parent.
        return new ActivityBuilder(this);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
        return lifecycleProvider.get();
    }

    /** The builder that ActivityRetainedComponentManager asks the application component for. */
    public static final class Builder implements ActivityRetainedComponentBuilder {
        private final SalesServiceLocator appGraph;
        private SavedStateHandleHolder savedStateHandleHolder;

        public Builder(SalesServiceLocator appGraph) {
            this.appGraph = appGraph;
        }

        @Override
        public Builder savedStateHandleHolder(SavedStateHandleHolder holder) {
            // A null holder fails here with NullPointerException rather than later at build time.
            this.savedStateHandleHolder = Preconditions.checkNotNull(holder);
            return this;
        }

        @Override
        public ActivityRetainedComponent build() {
            // Throws IllegalStateException when savedStateHandleHolder was never set, so a
            // retained component never exists without one.
            Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder.class);
            return new ActivityRetainedComponentImpl(appGraph, savedStateHandleHolder);
        }
    }

    static final class ActivityBuilder implements ActivityComponentBuilder {
        private final ActivityRetainedComponentImpl retained;
        private Activity activity;

        ActivityBuilder(ActivityRetainedComponentImpl retained) {
            this.retained = retained;
        }

        @Override
        public ActivityBuilder activity(Activity activity) {
            // A null activity fails here, at the setter, with NullPointerException.
            this.activity = Preconditions.checkNotNull(activity);
            return this;
        }

        @Override
        public ActivityComponent build() {
            // Building before activity(...) was called throws IllegalStateException.
            Preconditions.checkBuilderRequirement(activity, Activity.class);
            // The activity component takes the retained component's appGraph instead of holding a
            // separate one.
            return new ActivityComponentImpl(retained.appGraph, retained, activity);
        }
    }

    /** Builds the view-model component that HiltViewModelFactory asks for. */
    public static final class ViewModelBuilder implements ViewModelComponentBuilder {
        private final SalesServiceLocator appGraph;
        private final ActivityRetainedComponentImpl retained;
        private SavedStateHandle savedStateHandle;
        private ViewModelLifecycle viewModelLifecycle;

        public ViewModelBuilder(SalesServiceLocator appGraph, ActivityRetainedComponentImpl retained) {
            this.appGraph = appGraph;
            this.retained = retained;
        }

        @Override
        public ViewModelBuilder savedStateHandle(SavedStateHandle handle) {
            this.savedStateHandle = Preconditions.checkNotNull(handle);
            return this;
        }

        @Override
        public ViewModelBuilder viewModelLifecycle(ViewModelLifecycle lifecycle) {
            this.viewModelLifecycle = Preconditions.checkNotNull(lifecycle);
            return this;
        }

        @Override
        public ViewModelComponent build() {
            // Both setters must have been called or build throws IllegalStateException. Only the
            // graph, this retained component and the handle go into ComposeStateHolder.
            Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
            Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
            return new ComposeStateHolder(appGraph, retained, savedStateHandle);
        }
    }
}
