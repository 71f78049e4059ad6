package com.dorlelia.pos.utilities

import com.dorlelia.pos.exceptions.POSNetworkException
import com.dorlelia.pos.exceptions.POSTimeoutException
import unnamed.errorCodeOf

/**
 * Tells LoginController whether a failed sign-in may be a passing fault (no network, a timeout, a
 * 5xx answer), in which case a user whose password matches the cached hash signs in offline.
 */
class TransientErrorChecker {
    fun isTransient(exception: Exception): Boolean {
        return exception is POSNetworkException ||
            exception is POSTimeoutException ||
            exception.errorCodeOf() in 500..599
    }
}
