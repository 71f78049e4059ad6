package unnamed;

import android.content.Context;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import com.dorlelia.pos.cache.CacheUtilities;
import com.dorlelia.pos.cache.cacheitems.ProductLibraryRefreshCacheItem;
import com.dorlelia.pos.cache.cacheitems.RetryNexusWorker;
import com.dorlelia.pos.cache.cacheitems.UpdateCachesWorker;
import com.dorlelia.pos.firebase.messaging.PushNotificationRegistrationWorker;

/**
 * The assisted factories of the three workers, in the form Dagger generates them: the switching
 * provider's ids 0, 22 and 23 hand out one each, and HiltWorkerFactory calls create with the
 * context and parameters of the work request. The rest of each worker's arguments come from the
 * component.
 */
public final class SwitchingFactory implements WorkerAssistedFactory<ListenableWorker> {
    public final ComponentSwitchingProvider provider;
    /** 0 PushNotificationRegistrationWorker, 1 RetryNexusWorker, 2 UpdateCachesWorker. */
    public final byte id;

    public SwitchingFactory(ComponentSwitchingProvider provider, byte id) {
        this.provider = provider;
        this.id = id;
    }

    @Override
    public ListenableWorker create(Context context, WorkerParameters parameters) {
        SalesServiceLocator component = provider.component;
        switch (id) {
            case 0:
                return new PushNotificationRegistrationWorker(context, parameters, component.cacheUtilitiesProvider.get());
            case 1:
                return new RetryNexusWorker((ProductLibraryRefreshCacheItem) component.productLibraryCacheItemProvider.get(), context, parameters);
            case 2:
                return new UpdateCachesWorker(context, parameters, component.cacheUtilitiesProvider.get());
            default:
                throw new AssertionError(id);
        }
    }
}
