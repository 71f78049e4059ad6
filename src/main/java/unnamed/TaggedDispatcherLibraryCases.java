// Library cases moved whole and unchanged out of TaggedDispatcher: the emoji-compat font fetch completer (attachCompleter, kind 1) and Firebase Crashlytics' Remote Config rollouts subscription (handle, the ProviderHandler it implemented). No app code reaches them; they use
// members that moved to their own library-case files (CallbackRunnableLibraryCases kind 5, TaggedCallbackLibraryCases kind 9). This file stays out of the build.
package unnamed;

/** The moved case and method, as they stood in TaggedDispatcher. */
final class TaggedDispatcherLibraryCases {
    static final class TaggedDispatcher {
    public Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        switch (this.kind) {
    // from TaggedDispatcher.attachCompleter (line 163), switch (this.kind)
            case 1:
                FetchRequest fetchRequest = (FetchRequest) this.target;
                ScheduledExecutorService service = MainThreadExecutors.get();
                ((HandlerExecutor) service).execute(new CallbackRunnable(fetchRequest, completer, (byte) 5));
                return fetchRequest + " [fetch@" + SystemClock.uptimeMillis() + "]";
        }
    }

    // from TaggedDispatcher (line 280)
    @Override
    public void handle(DependencyProvider provider) {
        RolloutsStatePublisher rolloutsStatePublisher = (RolloutsStatePublisher) this.target;
        RolloutsSubscriptionHandler handler = ((RemoteConfigRegistry) (RemoteConfigSource) provider.get()).get("firebase").rolloutsHandler;
        ((Set) handler.subscribers).add(rolloutsStatePublisher);
        Task task = ((ConfigCache) handler.configsCache).get();
        task.addOnSuccessListener((Executor) handler.executor, new TaggedCallback(handler, task, rolloutsStatePublisher, (byte) 9));
        // Level 3 is Log.DEBUG, so this line appears only when debug logging is enabled for the
        // tag.
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Registering RemoteConfig Rollouts subscriber", null);
        }
    }

    }
}
