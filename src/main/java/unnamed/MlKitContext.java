/*
 * Process-wide ML Kit context with a single instance created by initialize and later returned by
 * getInstance. initialize builds a ComponentRuntime from the components found through
 * MlKitComponentDiscoveryService, plus registrations that expose a Context and this object, and
 * starts it. getComponent resolves components from that runtime once it has checked that this
 * object is still the current instance. The static lock serializes creation and lookup.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.common.internal.Preconditions;
import com.google.mlkit.common.internal.MlKitComponentDiscoveryService;

import java.util.ArrayList;
import java.util.concurrent.Executor;

public class MlKitContext {

    public static final Object lock = new Object();
    public static MlKitContext instance;
    public ComponentRuntime runtime;

    private MlKitContext() {}

    public static MlKitContext getInstance() {
        MlKitContext result;
        synchronized (lock) {
            // The condition passed on is whether initialize has already stored an instance.
            boolean initialized = instance != null;
            Preconditions.i("MlKitContext has not been initialized", initialized);
            MlKitContext current = instance;
            Preconditions.g(current);
            result = current;
        }

        return result;
    }

    public static MlKitContext initialize(Context context, Executor executor) {
        synchronized (lock) {
            boolean notInitialized = instance == null;
            Preconditions.i("MlKitContext is already initialized", notInitialized);
            MlKitContext mlKitContext = new MlKitContext();
            // instance is set before the runtime exists, so the same object is registered as the
            // MlKitContext component and returned at the end.
            instance = mlKitContext;
            // The application context is preferred; the given context is used only when
            // getApplicationContext returns null.
            Context applicationContext = context.getApplicationContext();
            if (applicationContext != null) {
                context = applicationContext;
            }

            ArrayList discovered = (new AnalyticEvent(context, new AutoSizeHelper(MlKitComponentDiscoveryService.class, (byte) 20), (byte) 24)).discover();
            ArrayList components = new ArrayList();
            ArrayList registrations = new ArrayList();
            TypedDispatcher processor = ComponentProcessors.DEFAULT;
            // Discovered components go into their own list, separate from the two explicit
            // registrations.
            components.addAll(discovered);
            registrations.add(ComponentRegistration.of(context, Context.class));
            registrations.add(ComponentRegistration.of(mlKitContext, MlKitContext.class));
            ComponentRuntime componentRuntime = new ComponentRuntime(executor, components, registrations, processor);
            mlKitContext.runtime = componentRuntime;
            // The runtime is started with true while still under the lock, before initialize
            // returns.
            componentRuntime.initialize(true);
            return instance;
        }
    }

    public final Object getComponent(Class componentClass) {
        // Compares against the static instance, so an object that is no longer current fails this
        // condition.
        boolean isCurrent = instance == this;
        Preconditions.i("MlKitContext has been deleted", isCurrent);
        ComponentRuntime componentRuntime = this.runtime;
        Preconditions.g(componentRuntime);
        return componentRuntime.get(componentClass);
    }

    /**
     * Reads back the Context that initialize registered with the runtime.
     */
    public final Context getApplicationContext() {
        Object component = this.getComponent(Context.class);
        return (Context) component;
    }
}
