package unnamed;

/**
 * ServiceFactory's syncTask, which nothing calls and whose types (SyncTask, SyncScheduler,
 * SyncConfig) exist nowhere: moved here whole, out of the build.
 */
final class ServiceFactoryUnbuiltCases {
    /**
     * This uses the same AnalyticEvent class as invoiceSyncService, but through a different
     * constructor.
     */
    public final SyncTask syncTask(PaymentGateway service,
                                   SyncScheduler manager,
                                   SyncConfig configuration) {
        return new AnalyticEvent(service, manager, configuration);
    }
}
