// Library cases moved whole and unchanged out of TaskDispatcher: the Google transport runtime's DefaultScheduler.schedule body (run, kind 3). No app code reaches them; they use
// members that moved to their own library-case files (TaggedCallbackLibraryCases kind 3). This file stays out of the build.
package unnamed;

/** The moved case, as it stood in TaskDispatcher.run's switch. */
final class TaskDispatcherLibraryCases {
    static final class TaskDispatcher {
    public final void run() {
        switch (i) {
    // from TaskDispatcher.run (line 74), switch (i)
            case 3:
                DefaultScheduler defaultScheduler = (DefaultScheduler) obj4;
                TransportContext transportContext = (TransportContext) obj3;
                TransportScheduleCallback transportScheduleCallback = (TransportScheduleCallback) obj2;
                EventInternal eventInternal = (EventInternal) obj;
                Logger logger = DefaultScheduler.LOGGER;
                // The callback is called exactly once on every path. It gets an
                // IllegalArgumentException when no backend is registered under the context's
                // backend name, null on success, or whatever exception scheduling threw.
                try {
                    TransportBackend transportBackend = defaultScheduler.backendRegistry.get(transportContext.getBackendName());
                    if (transportBackend == null) {
                        String format = String.format("Transport backend '%s' is not registered", transportContext.getBackendName());
                        logger.warning(format);
                        transportScheduleCallback.onSchedule(new IllegalArgumentException(format));
                        return;
                    }
                    // The backend decorates the event before it enters the guarded critical
                    // section. Success is reported only after runCriticalSection returns without
                    // throwing.
                    defaultScheduler.guard.runCriticalSection(new TaggedCallback(defaultScheduler, transportContext, transportBackend.decorate(eventInternal), (byte) 3));
                    transportScheduleCallback.onSchedule(null);
                    return;
                } catch (Exception e) {
                    logger.warning("Error scheduling event " + e.getMessage());
                    transportScheduleCallback.onSchedule(e);
                    return;
                }
        }
    }
    }
}
