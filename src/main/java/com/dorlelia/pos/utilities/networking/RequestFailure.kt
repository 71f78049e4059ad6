package com.dorlelia.pos.utilities.networking

/**
 * Failure kinds are singletons; neither overrides equals, so compare by identity or instanceof.
 * The HTTP status failure ([NetworkTimeout]) and the decode failure ([DeserializationFailure])
 * are the other kinds, declared beside this class.
 */
sealed class RequestFailure {

    object TimeoutFailure : RequestFailure()

    object NetworkFailure : RequestFailure()
}
