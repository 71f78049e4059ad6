package com.dorlelia.pos.utilities.networking

import unnamed.StatusCode

/**
 * A response whose HTTP status is not one the caller expects: the status, and the response body
 * as text (null when there is none).
 */
data class NetworkTimeout(@JvmField val status: StatusCode, @JvmField val message: String?) : RequestFailure()
