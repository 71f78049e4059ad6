/*
 * Supplies Glide RequestManager instances for a Context. On the main thread, get sends a
 * FragmentActivity to getFromActivity, which builds a manager from that activity's lifecycle and
 * support fragment manager, and retries a ContextWrapper with its base context when that base has
 * an application context. Every other case, including calls off the main thread and Application
 * contexts, returns one shared manager that is created lazily under the instance lock.
 * handleMessage consumes no messages.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;

import java.util.List;

public final class RequestManagerRetriever implements Handler.Callback {
    /**
     * Shared by every retriever; both factory and fragmentFactory are built from it.
     */
    public static final RequestManagerFactory DEFAULT_FACTORY = new RequestManagerFactory();
    public final RequestManagerCreator fragmentFactory;
    public final RequestManagerFactory factory;
    /**
     * volatile, so the double-checked creation in get makes the fully built manager visible to
     * other threads.
     */
    public volatile RequestManager requestManager;

    public final LifecycleHelper lifecycleHelper;

    /**
     * Filled by populateFragmentMap, keyed by fragment view.
     */
    public final CartIdMap fragmentMap = new CartIdMap();

    public RequestManagerRetriever() {
        RequestManagerFactory defaultFactory = RequestManagerRetriever.DEFAULT_FACTORY;
        this.factory = defaultFactory;
        this.fragmentFactory = new RequestManagerCreator(defaultFactory);
        // Uses the modern helper only when both feature flags are set.
        this.lifecycleHelper = (FeatureFlags.FLAG_FRAGMENTS && FeatureFlags.FLAG_LIFECYCLE
                ? new ModernLifecycleHelper() :
                new LegacyLifecycleHelper());
    }

    /**
     * Unwraps ContextWrapper layers recursively until it finds an Activity, and returns null when
     * the chain ends at a context that is neither.
     */
    public static Activity getActivity(Context context) {
        if (context instanceof Activity) {
            return (Activity) context;
        }
        if (context instanceof ContextWrapper) {
            return RequestManagerRetriever.getActivity(((ContextWrapper) context).getBaseContext());
        }
        return null;
    }

    /**
     * Depth first, maps each fragment that has a view to that view and then recurses into its
     * child fragments; fragments without a view are skipped together with their children.
     */
    public static void populateFragmentMap(List fragments, CartIdMap map) {
        if (fragments != null) {
            for (Object item : fragments) {
                Fragment fragment = (Fragment) item;
                if (fragment != null && fragment.getView() != null) {
                    map.put(fragment.getView(), fragment);
                    RequestManagerRetriever.populateFragmentMap(fragment.getChildFragmentManager().c.f(), map);
                }
            }
        }
    }

    public final RequestManager get(Context context) {
        if (context == null) {
            // A null context is passed to Unreachable.fail; null is returned if that call comes
            // back.
            Unreachable.fail("You cannot start a load on a null Context");
            return null;
        }
        // Only non-Application contexts on the main thread can get an activity-scoped manager; all
        // others fall through to the shared one.
        if (Looper.myLooper() == Looper.getMainLooper() && !(context instanceof Application)) {
            if (context instanceof FragmentActivity) {
                return this.getFromActivity(((FragmentActivity) context));
            }
            if ((context instanceof ContextWrapper) && ((ContextWrapper) context).getBaseContext().getApplicationContext() != null) {
                return this.get(((ContextWrapper) context).getBaseContext());
            }
        }
        // Double-checked locking: the outer read avoids the lock once the manager exists, and the
        // inner read stops two threads from both creating it.
        if (this.requestManager == null) {
            synchronized (this) {
                if (this.requestManager == null) {
                    com.bumptech.glide.a glide = com.bumptech.glide.a.a(context.getApplicationContext());
                    RequestManagerFactory requestManagerFactory = this.factory;
                    EmptyListener2 listener = new EmptyListener2();
                    PlaceholderImpl placeholder = new PlaceholderImpl();
                    Context applicationContext = context.getApplicationContext();
                    // The factory is only null-checked; the manager is constructed directly.
                    requestManagerFactory.getClass();
                    this.requestManager = new RequestManager(glide, listener, placeholder, applicationContext);
                }
            }
        }
        return this.requestManager;
    }

    public final RequestManager getFromActivity(FragmentActivity activity) {
        // Off the main thread, falls back to the application-wide manager.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            return this.get(activity.getApplicationContext());
        }
        if (!activity.isDestroyed()) {
            this.lifecycleHelper.attach(activity);
            Activity rootActivity = RequestManagerRetriever.getActivity(activity);
            // The final flag is true unless the activity is finishing; getActivity returns the
            // activity itself here, because a FragmentActivity is an Activity.
            return this.fragmentFactory.createRequestManager(activity, com.bumptech.glide.a.a(activity.getApplicationContext()), activity.getLifecycle(), activity.getSupportFragmentManager(), rootActivity == null || !rootActivity.isFinishing());
        }
        // A destroyed activity is passed to Unreachable.fail, and null is returned if that call
        // comes back.
        Unreachable.fail("You cannot start a load for a destroyed activity");
        return null;
    }

    @Override  // android.os.Handler$Callback
    public final boolean handleMessage(Message msg) {
        // Returning false tells the Handler that the message was not handled.
        return false;
    }
}
