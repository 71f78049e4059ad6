package com.dorlelia.pos.checkout

import com.dorlelia.pos.utilities.TokenRefreshOutcome
import java.io.IOException
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import unnamed.ForcedLogout
import unnamed.IRefreshUserTokens
import unnamed.OfflineError

class IntegratedPaymentTokenPreflightTest {
    private class FailingRefresh(private val failure: Exception, private val transient: Boolean) : IRefreshUserTokens {
        override suspend fun refreshToken(forceRefresh: Boolean): TokenRefreshOutcome = throw failure
        override suspend fun refreshTokenIfNecessary() {}
        override fun isTransient(exception: Exception) = transient
    }

    @Test
    fun transientFailureKeepsSessionOtherwiseForcesLogout() = runBlocking {
        val failure = IOException("down")
        val offline = IntegratedPaymentTokenPreflight(FailingRefresh(failure, true)) { 503 }.evaluate()
        assertEquals(OfflineError(failure), offline)

        val logout = IntegratedPaymentTokenPreflight(FailingRefresh(failure, false)) { 401 }.evaluate() as ForcedLogout
        assertEquals(401, logout.context.endpointStatusCode)
        assertEquals("IntegratedPaymentPreflightRefreshFailed", logout.context.reason)
        assertEquals("checkout/payment-method-selection", logout.context.endpoint)
        assertEquals("IOException", logout.context.exceptionType)
    }
}
