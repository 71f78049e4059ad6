/*
 * Bundles the Android context with the user storage, product cache, rules engine, payments gateway
 * and sync manager, all fixed once in the constructor and returned unchanged by the getters.
 * resolveEnvironment builds environment info from whatever context the caller passes in.
 */
package unnamed;

import android.content.Context;

public final class AppComponents {

    public final UserStorage userStorage;

    public final ProductCache productCache;

    public final RulesEngine rulesEngine;

    public final ContractMarker paymentsGateway;

    public final SyncManager syncManager;

    public final Context context;


    /**
     * Takes every dependency in one call and does no null checks, so a null argument stays null in
     * its field.
     */
    public AppComponents(final Context context, final UserStorage userStorage, final ProductCache productCache, final RulesEngine rulesEngine, final ContractMarker paymentsGateway, final SyncManager syncManager) {
        this.context = context;
        this.userStorage = userStorage;
        this.productCache = productCache;
        this.rulesEngine = rulesEngine;
        this.paymentsGateway = paymentsGateway;
        this.syncManager = syncManager;
    }

    public final RulesEngine getRulesEngine() {
        return this.rulesEngine;
    }

    public final ContractMarker getPaymentsGateway() {
        return this.paymentsGateway;
    }

    public final ProductCache getProductCache() {
        return this.productCache;
    }

    public final UserStorage getUserStorage() {
        return this.userStorage;
    }

    public final SyncManager getSyncManager() {
        return this.syncManager;
    }

    public final Context getContext() {
        return this.context;
    }

    /**
     * Reads the context argument, not the stored context field, so a caller may resolve against a
     * different context.
     */
    public final EnvironmentInfo resolveEnvironment(final Context context) {
        return EnvironmentInfo.Companion.fromContext(context);
    }
}
