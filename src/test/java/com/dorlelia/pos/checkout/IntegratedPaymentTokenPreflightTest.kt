/*
 * Checks how IntegratedPaymentTokenPreflight turns a failed token refresh into an outcome. With
 * FailingTokens, an IOException, the only kind counted as transient, gives OfflineError. An
 * IllegalStateException gives ForcedLogout, whose context carries the status code from the
 * trailing lambda, the exception's simple class name and fixed reason and endpoint strings.
 */
package com.dorlelia.pos.checkout

import java.io.IOException
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import unnamed.ForcedLogout
import unnamed.IRefreshUserTokens
import unnamed.OfflineError

class IntegratedPaymentTokenPreflightTest {
    private class FailingTokens(private val failure: Exception) : IRefreshUserTokens {
        /**
         * Only a forced refresh fails; refreshTokenIfNecessary below returns at once.
         */
        override suspend fun refreshToken(forceRefresh: Boolean) = throw failure
        override suspend fun refreshTokenIfNecessary() = Unit
        override fun isTransient(exception: Exception) = exception is IOException
    }

    @Test
    fun aTransientFailureKeepsTheSessionAndOthersForceLogout() = runBlocking {
        val offline = IntegratedPaymentTokenPreflight(FailingTokens(IOException("timeout"))) { 503 }.evaluate()
        assertTrue(offline is OfflineError)

        val logout = IntegratedPaymentTokenPreflight(FailingTokens(IllegalStateException("revoked"))) { 401 }.evaluate()
        val context = (logout as ForcedLogout).context
        assertEquals(401, context.endpointStatusCode)
        assertEquals("IntegratedPaymentPreflightRefreshFailed", context.reason)
        assertEquals("checkout/payment-method-selection", context.endpoint)
        assertEquals("IllegalStateException", context.exceptionType)
    }
}
