/*
 * Decides what happens when a session token refresh fails, and screens URLs by path. forceLogout
 * sends background-worker failures down a path that logs and reports analytics but never logs out.
 * Other failures pass a single compare-and-set gate, log and report, run an optional callback, and
 * finally post a LogoutEvent. The two AtomicBoolean flags are shared by all callers, and nothing
 * in this class resets them. isExcludedUrl splits a URL path into lowercase segments and matches
 * them against two sets and an android-then-log segment pair.
 */
package unnamed;

import com.dorlelia.pos.POSApplication;
import com.dorlelia.pos.events.LogoutEvent;
import com.dorlelia.pos.utilities.analytics.AnalyticEventName;

import java.net.URI;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Pair;

import org.apache.log4j.Logger;
import kotlin.jvm.internal.Intrinsics;

/**
 * Utility object for handling forced logout scenarios triggered by session failures.
 * Uses AtomicBoolean CAS to ensure only one forced logout can execute at a time
 */
public final class SessionLogoutHandler {

    /**
     * Every member is static, so this instance carries no state of its own.
     */
    public static final SessionLogoutHandler INSTANCE = new SessionLogoutHandler();

    public static final Logger LOG = Logger.getLogger(SessionLogoutHandler.class);

    /**
     * The first foreground forceLogout call wins the compare-and-set and flips this to true; while
     * it stays true, later foreground calls only log a suppression message.
     */
    public static final AtomicBoolean logoutInProgress = new AtomicBoolean(false);

    /**
     * Set once an auth failure is reported from a background worker for this app session. Prevents
     * repeated warn-level logs from background workers.
     *
     * Reset on process death.
     */
    public static final AtomicBoolean authFailureReported = new AtomicBoolean(false);

    /**
     * Segments are lowercased before lookup, so this entry matches any casing of that segment in a
     * URL.
     */
    public static final Set<String> ignoredCategories = kotlin.collections.SetsKt.setOf("covalogging");

    /**
     * Each lowercased segment is tested with startsWith, so a segment such as "saleintake(123)" is
     * excluded even though it has text after the parenthesis.
     */
    public static final Set<String> blockedCommandPrefixes = kotlin.collections.ArraysKt.toSet(
            new String[]{"saleintake(", "saleevents("}
    );

    private SessionLogoutHandler() {
    }

    /**
     * Forces a logout when session refresh fails with an exception.
     *
     * Only one forced logout can proceed at a time
     * If called from a background worker, just logs auth failure (does not force logout immediately)
     *
     * @param beforeLogout Optional callback to execute before emitting the logout event
     */
    public static void forceLogout(ForcedLogoutContext ctx,
                                   kotlin.jvm.functions.Function0<?> beforeLogout) {
        final ForcedLogoutContext forcedLogoutCtx = ctx;
        // Background workers never reach the logout gate below; they log and report at most once
        // through authFailureReported, then return.
        if (forcedLogoutCtx.isBackgroundWorker) {
            // If we already reported auth failure, don't continue logging/analytics for background tasks
            if (!authFailureReported.compareAndSet(false, true)) {
                LOG.info("Background auth failure, already reported this session. reason="
                        + forcedLogoutCtx.reason + " endpoint=" + forcedLogoutCtx.endpoint);
                return;
            }

            LOG.warn("Background auth failure, not forcing logout. reason=" + forcedLogoutCtx.reason
                    + " endpoint=" + forcedLogoutCtx.endpoint
                    + " requestStatusCode=" + forcedLogoutCtx.endpointStatusCode
                    + " refreshStatusCode=" + forcedLogoutCtx.refreshStatusCode
                    + " exception=" + forcedLogoutCtx.exceptionType);
            // Catching Throwable means a reporting failure cannot keep this path from returning
            // normally.
            try {
                Analytics.Companion.getInstance();
                AnalyticEvent event = new AnalyticEvent(AnalyticEventName.BackgroundAuthFailureSuppressed);
                event.addProperty("Reason", forcedLogoutCtx.reason);
                event.addProperty("Endpoint", forcedLogoutCtx.endpoint);
                event.addProperty("EndpointStatusCode", String.valueOf(forcedLogoutCtx.endpointStatusCode));
                event.addProperty("RefreshStatusCode", String.valueOf(forcedLogoutCtx.refreshStatusCode));
                event.addProperty("ExceptionType", forcedLogoutCtx.exceptionType);
                Analytics.getInstance().logEvent(event);
            } catch (Throwable t) {
                LOG.warn("Failed to log BackgroundAuthFailureSuppressed analytics: " + t.getMessage());
            }

            return;
        }

        // compareAndSet lets exactly one concurrent caller through; any other caller returns here
        // without posting a LogoutEvent.
        if (!logoutInProgress.compareAndSet(false, true)) {
            LOG.info("Forced logout already in progress, suppressing duplicate. reason="
                    + forcedLogoutCtx.reason + " endpoint=" + forcedLogoutCtx.endpoint
                    + " refreshStatusCode=" + forcedLogoutCtx.refreshStatusCode
                    + " exception=" + forcedLogoutCtx.exceptionType);
            return;
        }

        // The finally block posts the LogoutEvent even if logging, analytics or the callback
        // throws, so any caller that passed the gate triggers the logout.
        try {
            int pendingCheckpoints = 0;
            try {
                // Any failure while loading checkpoints leaves the count at 0, so a store error is
                // logged as zero pending checkpoints rather than stopping the logout.
                pendingCheckpoints = TenderRecoveryCheckpointStore.loadCheckpoints().size();
            } catch (Throwable t) {
                // Count unavailable; report zero
            }

            LOG.warn("Token refresh failed, forcing logout. reason=" + forcedLogoutCtx.reason
                    + " endpoint=" + forcedLogoutCtx.endpoint
                    + " requestStatusCode=" + forcedLogoutCtx.endpointStatusCode
                    + " refreshStatusCode=" + forcedLogoutCtx.refreshStatusCode
                    + " exception=" + forcedLogoutCtx.exceptionType
                    + " pendingTenderCheckpoints=" + pendingCheckpoints);

            try {
                Analytics.Companion.getInstance();
                AnalyticEvent event = new AnalyticEvent(AnalyticEventName.RefreshFailedForcedLogout);
                event.addProperty("Reason", forcedLogoutCtx.reason);
                event.addProperty("Endpoint", forcedLogoutCtx.endpoint);
                event.addProperty("EndpointStatusCode", String.valueOf(forcedLogoutCtx.endpointStatusCode));
                event.addProperty("RefreshStatusCode", String.valueOf(forcedLogoutCtx.refreshStatusCode));
                event.addProperty("ExceptionType", forcedLogoutCtx.exceptionType);
                // Background callers returned earlier, so on this path the property is always
                // "false".
                event.addProperty("IsBackgroundWorker", String.valueOf(forcedLogoutCtx.isBackgroundWorker));
                Analytics.getInstance().logEvent(event);
            } catch (Throwable t) {
                LOG.warn("Failed to log RefreshFailedForcedLogout analytics: " + t.getMessage());
            }

            // Log checkpoints are queued - recovered after next login
            if (pendingCheckpoints > 0) {
                LOG.info("Deferring " + pendingCheckpoints + " pending tender checkpoint(s) to post-login outbox recovery");
            }

            // A null callback is skipped; anything the callback throws is logged and swallowed, so
            // the finally block still posts the event.
            try {
                if (beforeLogout != null) {
                    beforeLogout.invoke();
                }
            } catch (Throwable t) {
                LOG.warn("beforeLogout callback failed: " + t.getMessage());
            }
        } finally {
            POSApplication.getInstance().getSessionState()
                    .post(new LogoutEvent(LogoutEvent.Source.TOKEN_REFRESH_FAILURE));
        }
    }

    /**
     * Checks whether the URL's path names an excluded endpoint: an ignored category segment,
     * a segment starting with a blocked command prefix, or consecutive "android" and "log" segments.
     */
    public static boolean isExcludedUrl(String url) {
        // Null, empty or whitespace-only input is never treated as excluded.
        if (url == null || kotlin.text.StringsKt.isBlank(url)) {
            return false;
        }
        List<String> segments;
        try {
            // A URI syntax error is caught below and gives false; an opaque URI such as "mailto:x"
            // has no path and is treated as empty, so it matches nothing.
            String path = new URI(url).getPath();
            if (path == null) {
                path = "";
            }
            // Splitting on '/' yields empty strings for leading, trailing and doubled slashes, and
            // the loop below drops them; "/api//Android/Log/" gives api, Android, Log.
            Iterable nonBlank = kotlin.text.StringsKt.split(path, new char[]{'/'}, false, 0);
            ArrayList<String> destination = new ArrayList<>();
            for (final Object next : nonBlank) {
                if (!kotlin.text.StringsKt.isBlank((String) next))
                    destination.add((String) next);
            }
            // Locale.ROOT keeps the lowercasing independent of the device language, so the set and
            // prefix lookups behave the same everywhere.
            ArrayList<String> lower = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(destination, 10));
            for (final String segment : destination) {
                lower.add(segment.toLowerCase(Locale.ROOT));
            }
            segments = lower;
        } catch (Throwable ignored) {
            return false;
        }

        // The single-segment checks run first and return on the first match.
        for (final String segment : segments) {
            if (ignoredCategories.contains(segment)) {
                return true;
            }

            for (final String prefix : blockedCommandPrefixes) {
                if (kotlin.text.StringsKt.startsWith(
                        segment,
                        prefix,
                        false
                )) {
                    return true;
                }
            }
        }

        // Pairs of consecutive segments
        List<Pair> pairs = new ArrayList<>();
        // Each adjacent pair is built once; n segments give n-1 pairs, and zero or one segment
        // gives none.
        Iterator<String> iterator = segments.iterator();
        if (iterator.hasNext()) {
            String previous = iterator.next();
            while (iterator.hasNext()) {
                String current = iterator.next();
                pairs.add(new Pair(previous, current));
                previous = current;
            }
        }

        // Only the order android then log counts: "/v1/android/log/x" is excluded, but
        // "/log/android" is not.
        for (final Pair pair : pairs) {
            final String first = (String) pair.component1();
            String second = (String) pair.component2();
            if (
                    Intrinsics.areEqual(first, "android")
                            && Intrinsics.areEqual(second, "log")
            ) {
                return true;
            }
        }
        return false;
    }

}
