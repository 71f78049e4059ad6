/*
 * Factory that builds a new PerformanceMonitor on every get call from seven injected providers.
 * Each provider is queried at that moment, so the monitor receives whatever instances they return
 * then. Each result is cast to the type the constructor expects. A provider that returns another
 * type fails with ClassCastException when get runs, not at construction.
 */
package unnamed;

import com.google.firebase.perf.config.RemoteConfigManager;
import com.google.firebase.perf.session.SessionManager;

public final class PerfModuleProvider implements ValueProvider {
    public final InstanceProvider coreProvider;
    public final InstanceProvider appStateProvider;
    public final InstanceProvider remoteConfigProvider;
    public final InstanceProvider logProvider;
    public final InstanceProvider sessionManagerProvider;
    public final InstanceProvider networkProvider;
    public final InstanceProvider sessionProvider;

    /**
     * Parameters follow the same order as the PerformanceMonitor arguments in get, even though the
     * fields are declared in a different order.
     */
    public PerfModuleProvider(InstanceProvider coreProvider, InstanceProvider appStateProvider, InstanceProvider sessionProvider, InstanceProvider networkProvider, InstanceProvider remoteConfigProvider, InstanceProvider logProvider, InstanceProvider sessionManagerProvider) {
        this.coreProvider = coreProvider;
        this.appStateProvider = appStateProvider;
        this.sessionProvider = sessionProvider;
        this.networkProvider = networkProvider;
        this.remoteConfigProvider = remoteConfigProvider;
        this.logProvider = logProvider;
        this.sessionManagerProvider = sessionManagerProvider;
    }

    @Override
    public Object get() {
        // Providers are called in argument order, and nothing is cached, so each get repeats all
        // seven calls.
        PerformanceMonitor corePerfModule = new PerformanceMonitor(
                (CoreAppHandle) this.coreProvider.get(),
                (LazyProvider) this.appStateProvider.get(),
                (SessionSource) this.sessionProvider.get(),
                (LazyProvider) this.networkProvider.get(),
                (RemoteConfigManager) this.remoteConfigProvider.get(),
                (LogConfig) this.logProvider.get(),
                (SessionManager) this.sessionManagerProvider.get()
        );
        return corePerfModule;
    }
}
