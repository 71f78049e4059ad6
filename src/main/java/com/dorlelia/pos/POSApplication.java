/*
 * Sets up the app process at start and holds the app-wide objects that other code reaches through
 * static and instance getters. onCreate publishes the instance, wires analytics, clears old
 * database files from the cache directory, installs the crash handler and file logging, builds the
 * first session, creates the notification channel, starts the feature-flag job and warms up
 * WebView. The dependency graph and the event bus are made lazily under the instance lock.
 * resetSession drops the cached graph and looks it up again before taking a new session manager,
 * which it attaches to the same event bus. setMainActivity reads the session, so it must run after
 * onCreate.
 */
package com.dorlelia.pos;

import android.app.Activity;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.hilt.work.HiltWorkerFactory;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.mixpanel.android.mpmetrics.MixpanelAPI;
import com.dorlelia.pos.activities.MainActivity;
import com.dorlelia.pos.components.ConsoleNavController;
import com.dorlelia.pos.constants.enums.Environment;
import com.dorlelia.pos.utilities.settings.device.DeviceSettings;
import com.dorlelia.pos.utilities.settings.staticSettings.StaticSettings;

import java.io.File;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.TimeZone;
import java.util.concurrent.FutureTask;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

import org.apache.log4j.Level;
import org.apache.log4j.Logger;

import de.mindpipe.android.logging.log4j.LogConfigurator;

import unnamed.Analytics;
import unnamed.AppContext;
import unnamed.AppGraph;
import unnamed.SalesServiceLocator;
import unnamed.AppModule;
import unnamed.BackPressedCallback;
import dagger.hilt.EntryPoints;
import dagger.hilt.android.internal.Contexts;
import dagger.hilt.internal.GeneratedComponentManager;
import unnamed.CoroutineBuilders;
import unnamed.Holder2;
import unnamed.LoggingEventBus;
import unnamed.LoggingExceptionHandler;
import unnamed.RemoteLogAppender;
import unnamed.SamsungActivityCallbacks;
import unnamed.ServiceComponent;
import unnamed.SessionManager;
import unnamed.StringUtils;

public class POSApplication extends GeneratedComponentApplication implements GeneratedComponentManager, androidx.work.Configuration.Provider {

    /**
     * Assigned in onCreate before super.onCreate, so code that runs during startup can already
     * reach it through getInstance.
     */
    public static POSApplication instance;
    public static MixpanelAPI mixPanelApi;
    /**
     * createServiceComponent requires this to be set and throws NullPointerException otherwise.
     */
    AppModule appModule;
    /**
     * Replaced by setMainActivity, which finishes whichever activity it held before.
     */
    public AppCompatActivity mainActivity;

    /**
     * A main-thread scope that lasts as long as the process; onCreate launches the feature-flag
     * job in it.
     */
    public final CoroutineScope applicationScope = CoroutineScopeKt.MainScope();

    /**
     * Closed and replaced by resetSession; setMainActivity reads its consoleNav.
     */
    public SessionManager sessionManager;

    public AppGraph appGraph;

    /**
     * onCreate requires this to be non-null once super.onCreate returns, or requireNonNull throws.
     */
    FeatureFlag featureFlagManager;

    /** Set by the injection in GeneratedComponentApplication.onCreate. */
    public HiltWorkerFactory workerFactory;

    /** WorkManager starts on first use with this configuration, so it builds the app's workers
     * (PushNotificationRegistrationWorker, RetryNexusWorker, UpdateCachesWorker) with the Hilt worker factory. */
    @Override
    public androidx.work.Configuration getWorkManagerConfiguration() {
        return new androidx.work.Configuration.Builder().setWorkerFactory(workerFactory).build();
    }

    /**
     * Works depth first, deleting children before their directory, because File.delete fails on a
     * non-empty directory. listFiles returns null for a plain file or an unreadable directory, and
     * then only the entry itself is deleted. The results of delete are not checked.
     */
    public static void deleteRecursively(File fileOrDirectory) {
        File[] files = fileOrDirectory.listFiles();
        if (files != null) {
            for (File child : files) {
                deleteRecursively(child);
            }
        }
        
        fileOrDirectory.delete();
    }

    /**
     * Synchronized on the class rather than the instance; it returns null until onCreate has run.
     */
    public synchronized static POSApplication getInstance(){
        return instance;
    }

    public static MixpanelAPI getMixPanelAPI(){
        return mixPanelApi;
    }

    public static boolean isProduction(){
        return AppContext.staticSettings.getEnvironment() == Environment.LIVE;
    }

    /**
     * Reads the environment from the static settings in AppContext; onCreate uses this to decide
     * whether to add the remote log appender.
     */
    public static boolean isProductionOrRC(){
        StaticSettings staticSettings = AppContext.staticSettings;
        return staticSettings.getEnvironment() == Environment.LIVE ||
                staticSettings.getEnvironment() == Environment.RC;
    }

    /**
     * Looks the graph up once and caches it under the instance lock, so concurrent first calls get
     * the same object; resetSession clears the cache to force a new lookup.
     */
    public final synchronized AppGraph getAppGraph() {
        AppGraph graph = appGraph;
        if (graph == null) {
            // The graph is the application's Hilt component, reached through its AppGraph entry
            // point, so the app holds one set of singletons.
            graph = EntryPoints.get(
                    Contexts.getApplication(this.getApplicationContext()),
                    AppGraph.class
            );
            appGraph = graph;
        }
        return graph;
    }

    /** The names callers use for the graph: all are getAppGraph(). */
    public final AppGraph getAppComponent() {
        return getAppGraph();
    }

    public final AppGraph appComponent() {
        return getAppGraph();
    }

    public final AppGraph getComponent() {
        return getAppGraph();
    }

    public final AppGraph graph() {
        return getAppGraph();
    }

    public final AppGraph getServiceLocator() {
        return getAppGraph();
    }

    public final AppGraph getSalesServiceLocator() {
        return getAppGraph();
    }

    public final AppGraph getApplicationServiceLocator() {
        return getAppGraph();
    }

    /** The activity the app shows now, the one setMainActivity keeps. */
    public final AppCompatActivity getCurrentActivity() {
        return mainActivity;
    }

    
    /**
     * Made once by getSessionState and never cleared by resetSession, so listeners on it survive a
     * change of session.
     */
    public LoggingEventBus sessionState;

    public final synchronized LoggingEventBus getSessionState(){
        LoggingEventBus sessionState = this.sessionState;
        if(sessionState == null){
            sessionState = new LoggingEventBus();
            this.sessionState = sessionState;
        }
        return sessionState;
    }

    /** The names callers use for the app's event bus: both are getSessionState(). */
    public final LoggingEventBus getEventBus() {
        return getSessionState();
    }

    public final LoggingEventBus eventBus() {
        return getSessionState();
    }

    /**
     * Builds a new ServiceComponent on each call, around a Holder2 that carries the app module.
     */
    public final ServiceComponent createServiceComponent() {
        Holder2 holder = new Holder2();
        AppModule module = this.appModule;
        Objects.requireNonNull(module);
        holder.module = module;
        return new ServiceComponent(holder);
    }

    /**
     * Closes the old session before building the new one, then attaches it to the long-lived event
     * bus. Clearing appGraph makes getAppGraph look the graph up again. The cast throws
     * ClassCastException unless the graph is a SalesServiceLocator. On the first call from
     * onCreate sessionManager is null, so nothing is closed.
     */
    public final synchronized void resetSession(){
        if(sessionManager != null){
            sessionManager.close();
        }
        // Cleared first, so that if the lookup below throws, no closed manager is left in place.
        sessionManager = null;
        appGraph = null;
        sessionManager = ((SalesServiceLocator) getAppGraph()).sessionManagerProvider.get();
        sessionManager.attach(getSessionState());
    }

    /**
     * Finishing the previous activity keeps a single main activity alive, and passing the activity
     * already held finishes that same activity. Passing null only clears the field. For a non-null
     * activity, sessionManager must already exist, which resetSession in onCreate ensures. The
     * back callback is bound to the activity's lifecycle, so it is removed when that activity is
     * destroyed.
     */
    public final void setMainActivity(MainActivity instance){
        Activity previousActivity = mainActivity;
        if(previousActivity != null) {
            previousActivity.finish();
        }
        mainActivity = instance;
        if(mainActivity!= null) {
            SessionManager sessionManager = this.sessionManager;
            BackPressedCallback callback = new BackPressedCallback((byte) 1, sessionManager.consoleNav, false);
            instance.getOnBackPressedDispatcher().addCallback(instance, callback);
        }
    }

    @Override
    public final void onCreate() {
        instance = this;
        super.onCreate();

        // The manufacturer match here is exact and case-sensitive and applies only at API 24 or
        // lower, unlike the case-insensitive WebView check further down.
        if (Build.MANUFACTURER.equals("samsung") && Build.VERSION.SDK_INT <= 24) {
            SamsungActivityCallbacks app = new SamsungActivityCallbacks();
            app.application = this;
            registerActivityLifecycleCallbacks(app);
        }

        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(this);

        // The Mixpanel project token is a setting, the system property pos.mixpanelToken (none by
        // default), like the other settings of EnvironmentVariables.
        String token = System.getProperty("pos.mixpanelToken");
        // With no token, or without the INTERNET permission, mixPanelApi ends up null, so callers
        // of getMixPanelAPI must handle null. The library keeps one instance per token and context.
        POSApplication.mixPanelApi = token != null ? MixpanelAPI.getInstance(this, token, false) : null;
        // Mixpanel's endpoint is a setting too (pos.mixpanelUrl), by default the live environment's mixpanel/ service on
        // this machine, not the vendor's servers.
        if (POSApplication.mixPanelApi != null) {
            POSApplication.mixPanelApi.setServerURL(System.getProperty("pos.mixpanelUrl",
                    com.dorlelia.pos.utilities.settings.BaseUrlSetting.INSTANCE.resolve(com.dorlelia.pos.constants.enums.Environment.LIVE) + "mixpanel"));
        }
        // The app's analytics send each event to both libraries once they hold their instances.
        Analytics.instance.setMixpanel(POSApplication.mixPanelApi);
        Analytics.instance.setFirebase(firebaseAnalytics);

        try {
            final File cacheDir = getCacheDir();
            if (cacheDir != null) {
                // Removes leftover database files from the cache directory by fixed names,
                // deleting any that are directories together with their contents; any exception is
                // swallowed so that startup continues.
                String[] realmFiles = {
                    "com.elrozo.pos.realm",
                    "com.elrozo.pos.realm.lock",
                    "com.elrozo.pos.realm.management",
                    "com.elrozo.pos.realm.note"
                };

                for (String fileName : realmFiles) {
                    File file = new File(cacheDir, fileName);
                    if (file.exists()) {
                        if (file.isDirectory()) {
                            deleteRecursively(file);
                        } else {
                            file.delete();
                        }
                    }
                }
            }
        } catch (Exception e) {
            // Ignored
        }

        try {
            final Thread.UncaughtExceptionHandler defaultHandler = Thread.getDefaultUncaughtExceptionHandler();

            // The handler that was the default before is passed to the new one.
            Thread.setDefaultUncaughtExceptionHandler(new LoggingExceptionHandler(defaultHandler, (byte) 1));

            final LogConfigurator logConfigurator = new LogConfigurator();

            DeviceSettings deviceSettings = AppContext.deviceSettings;
            String fileName = deviceSettings.getLogFileLocation();
            // An empty location falls back to covalog.txt in the app's files directory and is
            // saved back, so later starts reuse the same path; getInstance already returns this
            // object at this point.
            if (StringUtils.isBlank(fileName)) {
                fileName = POSApplication.getInstance().getFilesDir() + File.separator + "covalog.txt";
                deviceSettings.setLogFileLocation(fileName);
            }
            logConfigurator.setFileName(fileName);
            logConfigurator.setRootLevel(Level.DEBUG);

            Logger.getLogger("com.dorlelia.pos").setLevel(Level.DEBUG);
            final String loggerPattern = "%d{dd MMM yyyy HH:mm:ss,SSS} -- [%t] %c %x %M - %m (ln:%L)%n";
            logConfigurator.setFilePattern(loggerPattern);
            logConfigurator.setMaxBackupSize(5);
            // The file rolls over at 2 MiB (1024 * 1024 * 2 = 2,097,152 bytes) and keeps up to 5
            // backups, so the logs top out at about 12 MiB on disk.
            logConfigurator.setMaxFileSize(1024 * 1024 * 2);
            logConfigurator.configure();

            // Attach the extra log appender in production and RC environments
            if (isProductionOrRC()) {
                final Logger rootLogger = Logger.getRootLogger();
                rootLogger.addAppender(new RemoteLogAppender());
            }
        } catch (Exception e) {
            // A logging setup failure only goes to logcat, and startup continues without file
            // logging.
            Log.e("POSApplication", "Log configuration failed", e);
        }
        
        resetSession();

        // Stores the device's current default time zone on every start.
        AppContext.deviceSettings.setDeviceTimezone(TimeZone.getDefault());

        // Create notification channel (required for Android 8.0+)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String channelName = getString(R.string.notification_new_order_alerts);
            int importance = NotificationManager.IMPORTANCE_HIGH;
            // Creating a channel whose ID already exists keeps the user's settings for it and only
            // updates its name, so this can run on every start.
            NotificationChannel channel = new NotificationChannel(
                    "cova_new_order_alerts",
                    channelName,
                    importance
            );
            NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            notificationManager.createNotificationChannel(channel);
        }

        FeatureFlag featureFlag = this.featureFlagManager;
        CoroutineScope scope = this.applicationScope;
        Objects.requireNonNull(featureFlag);
        // featureFlag is copied to a local and null-checked first, so the lambda captures a
        // non-null reference; the job runs on applicationScope and does not block onCreate.
        CoroutineBuilders.launch(scope, null, null, (Function2) (s, c) -> featureFlag.run((CoroutineScope) s, (Continuation) c), 3);

        // Preload WebView; Samsung devices get up to three attempts
        int maxAttempts = "samsung".equalsIgnoreCase(Build.MANUFACTURER) ? 3 : 1;
        for (int attempt = 1; attempt <= maxAttempts; attempt++) {
            try {
                new WebView(this).destroy();
                // Returning here ends onCreate on the first success, so the error log below runs
                // only when every attempt has failed.
                return;
            } catch (Exception e) {
                Log.w("POSApplication", "WebView preload attempt " + attempt + "/" + maxAttempts + " failed", e);
                if (attempt < maxAttempts) {
                    try {
                        // The 500 ms wait comes between attempts and never after the last one.
                        Thread.sleep(500);
                    } catch (InterruptedException ie) {
                        // An interrupt restores the thread's flag and stops retrying, which also
                        // skips the final error log.
                        Thread.currentThread().interrupt();
                        return;
                    }
                }
            }
        }
        Log.e("POSApplication",
                "WebView preload failed after " + maxAttempts + " attempts. WebView content may be unavailable this session.");
    }
}
