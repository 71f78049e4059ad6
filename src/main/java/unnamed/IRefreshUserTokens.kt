package unnamed

import com.dorlelia.pos.utilities.TokenRefreshOutcome

/**
 * Keeps the signed-in user's access token fresh.
 */
interface IRefreshUserTokens {

    /**
     * Exchanges the refresh token for a new access token. With [forceRefresh] a still-valid token
     * is refreshed only when it is about to expire.
     */
    suspend fun refreshToken(forceRefresh: Boolean = false): TokenRefreshOutcome

    /**
     * Refreshes the token when it has expired or is about to.
     */
    suspend fun refreshTokenIfNecessary()

    /**
     * Whether a failed refresh may succeed on retry (network errors, timeouts, 5xx codes).
     */
    fun isTransient(exception: Exception): Boolean
}
