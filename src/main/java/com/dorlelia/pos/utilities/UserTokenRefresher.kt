package com.dorlelia.pos.utilities

import android.os.Handler
import android.os.Looper
import com.dorlelia.pos.constants.enums.TokenExpiryState
import com.dorlelia.pos.exceptions.POSNetworkException
import com.dorlelia.pos.exceptions.POSTimeoutException
import com.dorlelia.pos.models.Token
import com.dorlelia.pos.utilities.analytics.AnalyticEventName
import java.security.MessageDigest
import java.util.Date
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import org.apache.log4j.Logger
import com.dorlelia.pos.dataservices.AccountsDataService
import unnamed.AnalyticEvent
import unnamed.Analytics
import unnamed.AppContext
import unnamed.IRefreshUserTokens
import unnamed.UserSession
import unnamed.errorCodeOf

class UserTokenRefresher(
    private val authService: AccountsDataService
) : IRefreshUserTokens {

    @Transient
    private val logger = Logger.getLogger(UserTokenRefresher::class.java)

    // Endpoint path used in log lines.
    private val tokenEndpoint = "oauth2/token"

    // Single-flight guard to prevent concurrent refresh calls for the same token.
    private val refreshMutex = Mutex()

    @Volatile
    private var lastFailure: Exception? = null

    @Volatile
    private var lastFailureTime: Long = 0

    // Tracks which refresh token caused the last permanent failure.
    @Volatile
    private var lastFailedRefreshToken: String? = null

    companion object {
        // Once a refresh fails with a permanent error for a particular refresh token,
        // we cache that failure for this many milliseconds and reject any further
        // attempt using the SAME refresh token without calling the server. The instant
        // the app refreshes to a NEW refresh token (a fresh login session), the cached
        // failure is discarded and we attempt once to check whether the new token works.
        private const val PERMANENT_FAILURE_COOLDOWN_MS: Long = 60 * 1000

        // During proactive refresh while the access token is still valid, only refresh
        // tokens that will expire within this window.
        private const val PROACTIVE_REFRESH_WINDOW_MS: Long = 60 * 60 * 1000
    }

    /**
     * Classifies a token expiry [Date] against the current time and an
     * "almost expired" threshold.
     */
    private fun tokenStateFor(expiryDate: Date): TokenExpiryState {
        @Suppress("UseOfSystemTimeForMeasuringElapsedTime")
        val now = Date()
        // Consider the token "almost expired" if it is within five minutes
        // of the expiry time. We subtract the window from the expiry date to get a
        // threshold time to compare against.
        @Suppress("UseOfSystemTimeForMeasuringElapsedTime")
        val margin = Date().apply {
        // 300000 ms is five minutes. Expiry 12:00:00 gives a margin of 11:55:00, so at 11:57 the
        // state is AlmostExpired and at 12:00:01 it is Expired.
        time = expiryDate.time - 300000L
        }
        val expired = now.after(expiryDate)
        // Expired is excluded so that the two states never overlap.
        val aboutToExpire = !expired && now.after(margin)

        return when {
            expired -> TokenExpiryState.Expired
            aboutToExpire -> TokenExpiryState.AlmostExpired
            else -> TokenExpiryState.Valid
        }
    }

    /**
     * Determines whether the given exception represents a transient infrastructure
     * issue (network, timeout, server error) rather than a permanent auth failure.
     */
    override fun isTransient(exception: Exception): Boolean = isTransientException(exception)

    private fun isTransientException(exception: Exception): Boolean {
        // Only network errors, timeouts and 5xx codes count as transient. Every other error,
        // including any 4xx, is treated as permanent and cached.
        return exception is POSNetworkException ||
            exception is POSTimeoutException ||
            exception.errorCodeOf() in 500..599
    }

    /**
     * Returns a short fingerprint of a refresh token for correlation in log lines.
     * Never include the full token value in any log output.
     */
    private fun refreshTokenFingerprint(refreshToken: String?): String {
        // A null or empty token logs as "none", which keeps it distinct from a real fingerprint.
        if (refreshToken.isNullOrEmpty()) return "none"
        return try {
            val digest = MessageDigest.getInstance("SHA-256")
            val bytes = digest.digest(refreshToken.toByteArray(Charsets.UTF_8))
            // Each byte becomes two hex digits. Keeping 8 characters exposes only the first 4
            // bytes of the SHA-256 digest.
            bytes.joinToString("") { "%02x".format(it) }.take(8)
        } catch (ex: Throwable) {
            "unavailable"
        }
    }

    @Throws(Exception::class)
    /**
     * Refreshes the current user's OAuth access token.
     *
     * When [force] is false (the default) this is the reactive path: the token is
     * refreshed immediately unless it was last refreshed within the 3000 ms
     * debounce window.
     *
     * When [force] is true this is proactive: a still-valid token is refreshed only
     * when it will expire within [PROACTIVE_REFRESH_WINDOW_MS]. The same debounce
     * window prevents back-to-back refresh-token exchanges.
     */
    override suspend fun refreshToken(force: Boolean) = refreshMutex.withLock {
        // 0) Proactive scope guard: skip when there is no user or the token is not due.
        if (force) {
            val expiryDate = UserSession.getInstance().staticSettings.currentUser?.expiryDate
            if (expiryDate == null) {
                logger.warn("Proactive token refresh: skipped (missing user or expiry)")
                return@withLock TokenRefreshOutcome.SkippedMissingContext
            }
            // This is negative once the token has expired, which is still within the window, so
            // expired tokens are refreshed. With 30 min left, 1,800,000 ≤ 3,600,000 and the
            // refresh proceeds.
            val remainingMs = expiryDate.time - Date().time
            if (remainingMs > PROACTIVE_REFRESH_WINDOW_MS) {
                logger.info(
                    "Proactive token refresh: skipped (not due, remainingMs=$remainingMs " +
                        "windowMs=$PROACTIVE_REFRESH_WINDOW_MS)"
                )
                return@withLock TokenRefreshOutcome.SkippedNotDue
            }
        }

        // 1) Recency guard — applies to reactive and proactive paths.
        @Suppress("UseOfSystemTimeForMeasuringElapsedTime")
        val now = Date().time
        // The refresh runs under the mutex, so a caller that waited on the lock lands here after
        // the first caller succeeded. It then sees a sub-3000 ms gap and skips, which keeps
        // refreshes single-flight.
        val sinceLastRefresh = now - Token.LastRefreshed.time
        if (sinceLastRefresh < 3000L) {
            logger.info(
                "Skipping auth token refresh, last refresh was ${sinceLastRefresh}ms ago " +
                    "(debounce 3000ms). " +
                    "lastRefreshed=${Token.LastRefreshed}"
            )
            return@withLock TokenRefreshOutcome.SkippedRecentlyRefreshed
        }

        val currentRefreshToken = UserSession.getInstance().staticSettings.currentUser?.refresh_token

        // 2) Permanent-failure suppression.
        lastFailure?.let { cached ->
            val sameRefreshToken = (lastFailedRefreshToken == currentRefreshToken)
            val cacheStillValid =
                (lastFailureTime + PERMANENT_FAILURE_COOLDOWN_MS) > Date().time
            if (sameRefreshToken && cacheStillValid) {
                logger.info(
                    "Skipping auth token refresh, previous attempt failed permanently within the " +
                        "cooldown window. exception=${cached::class.java.simpleName}"
                )
                // Rethrows the same cached instance without a network call, so every caller inside
                // the cooldown sees the original permanent failure for this refresh token.
                throw cached
            } else {
                // Either the refresh token changed or the 60 s cooldown elapsed, so the cache is
                // cleared and exactly one new server attempt is let through.
                lastFailure = null
                lastFailureTime = 0L
                lastFailedRefreshToken = null
            }
        }

        // 3) Perform the refresh request.
        logger.info(
            "Refreshing auth token. refreshTokenFingerprint=" +
                refreshTokenFingerprint(currentRefreshToken)
        )
        try {
            val newToken = authService.refreshToken(currentRefreshToken)
            val staticSettings = UserSession.getInstance().staticSettings
            staticSettings.currentUser!!.setToken(newToken)
            // The debounce timestamp moves only on success. Failed attempts never start the 3000
            // ms window.
            Token.LastRefreshed = Date()
            AppContext.deviceSettings.addPreviousUser(UserSession.getInstance().staticSettings.currentUser)
            lastFailure = null
            lastFailureTime = 0L
            lastFailedRefreshToken = null
            val newRefreshToken = UserSession.getInstance().staticSettings.currentUser?.refresh_token
            val rotatedFingerprint =
                refreshTokenFingerprint(newRefreshToken)
            // This compares the refresh token from before and after the call, showing whether the
            // server issued a new one.
            val rotated = (newRefreshToken != currentRefreshToken)
            val expiresAt = UserSession.getInstance().staticSettings.currentUser?.expiryDate
            logger.info(
                "Auth token refreshed. refreshTokenFingerprint=$rotatedFingerprint " +
                    "rotated=$rotated expiresAt=$expiresAt"
            )
            // This becomes the value of withLock and is the method's result.
            TokenRefreshOutcome.Refreshed
        } catch (e: CancellationException) {
            // This must stay ahead of the Exception catch. Otherwise a cancelled coroutine would
            // be logged as a refresh failure and could be cached as permanent.
            throw e
        } catch (e: Exception) {
            // Only cache permanent failures (e.g. 401/400) to block future attempts.
            if (!isTransientException(e)) {
                // The failing refresh token is stored with the error so that a different token
                // bypasses the cooldown.
                lastFailure = e
                lastFailureTime = Date().time
                lastFailedRefreshToken = currentRefreshToken
            }
            logger.warn(
                "Auth token refresh failed. refreshTokenFingerprint=" +
                    refreshTokenFingerprint(currentRefreshToken) +
                    " exception=${e::class.java.simpleName}"
            )
            throw e
        }
    }

    override suspend fun refreshTokenIfNecessary() {
        val expiryDate = UserSession.getInstance().staticSettings.currentUser?.expiryDate
        if (expiryDate == null) {
            // With no user or expiry there is nothing to refresh, so only the abandonment is
            // reported.
            Analytics.getInstance().sendEvent(AnalyticEvent(AnalyticEventName.TokenRefreshAbandoned))
            return
        }

        val expiredState = tokenStateFor(expiryDate)

        when (expiredState) {
            // Token has fully expired: refresh is mandatory before we can safely make
            // authenticated API calls.
            TokenExpiryState.Expired -> {
                try {
                    // This is the reactive path with no proactive window check. Debounce and
                    // permanent-failure suppression still apply.
                    this.refreshToken()
                } catch (e: Exception) {
                    val errorCode = e.errorCodeOf()
                    // A transient error is only logged. A permanent error is thrown inside a
                    // main-looper runnable, so it is raised on the main thread and this method
                    // still returns normally to its caller.
                    if (isTransientException(e)) {
                        // Transient failure (network issue, timeout, server error):
                        // do NOT force logout or show error dialog.
                        logger.info("Token refresh failed due to transient error, skipping forced logout. " +
                            "endpoint=$tokenEndpoint statusCode=$errorCode exception=${e::class.java.simpleName}")
                    } else {
                        // Permanent failure (auth rejected, bad request, etc.): the refresh token is no
                        // longer usable, so the error is handed to the main thread.
                        Handler(Looper.getMainLooper()).post { throw e }
                    }
                }
            }
            // Token is close to expiry but not yet expired: perform a non-fatal
            // background refresh so we can avoid hard failures later, without blocking
            // the caller.
            TokenExpiryState.AlmostExpired -> {
                // The coroutine is launched in GlobalScope, so it is not tied to the caller and
                // this method returns before the refresh completes. The mutex still serialises it
                // with other refreshes.
                GlobalScope.launch(Dispatchers.IO) {
                    try {
                        refreshToken()
                    } catch (e: Exception) {
                        if (isTransientException(e)) {
                            logger.info("Almost-expired token refresh failed due to transient error, will retry later. " +
                                "endpoint=$tokenEndpoint statusCode=${e.errorCodeOf()} exception=${e::class.java.simpleName}")
                        } else {
                            logger.error("Almost-expired token refresh failed with permanent error. endpoint=$tokenEndpoint", e)
                        }
                    }
                }
            }
            // Token is comfortably valid; no action required.
            TokenExpiryState.Valid -> { }
        }
    }

    // Refreshes the token without forcing it; failures are only printed.
    private suspend fun refreshTokenOrLog() {
        try {
            refreshToken(false)
        } catch (ex: Exception) {
            // Printing instead of rethrowing keeps a failed refresh from stopping the caller.
            ex.printStackTrace()
        }
    }
}
