/*
 * Refreshes the user token before an integrated payment and turns the outcome into a
 * CheckoutResult, using the injected mapper for a status code and the token service to judge
 * whether a failure is transient.
 */
package com.dorlelia.pos.checkout

import unnamed.ForcedLogout
import unnamed.ForcedLogoutContext
import unnamed.IRefreshUserTokens
import unnamed.OfflineError
import kotlin.coroutines.cancellation.CancellationException

/**
 * Token-refresh preflight for integrated payments.
 * Returns CheckoutResult.Success when proceeding is allowed, OfflineError for transient
 * auth problems, or ForcedLogout for non-transient failures.
 */
class IntegratedPaymentTokenPreflight(
    private val tokenService: IRefreshUserTokens,
    private val errorMapper: (Exception) -> Int
) {
    private val screenRoute = "checkout/payment-method-selection"
    private val failureCode = "IntegratedPaymentPreflightRefreshFailed"

    suspend fun evaluate(): CheckoutResult {
        return try {
            tokenService.refreshToken(false)
            CheckoutResult.Success.INSTANCE
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            val statusCode = errorMapper(e)
            val isTransient = tokenService.isTransient(e)

            if (isTransient) {
                OfflineError(e)
            } else {
                // The mapped status code fills two fields, alongside the fixed failure code and
                // route and the exception's simple class name.
                ForcedLogout(
                    ForcedLogoutContext(
                        statusCode,
                        statusCode,
                        failureCode,
                        screenRoute,
                        e::class.java.simpleName,
                        false
                    )
                )
            }
        }
    }
}
