package com.dorlelia.pos.utilities

internal class UserTokenRefresher {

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
