package com.dorlelia.pos.fragments.checkoutV2.covapay

import unnamed.StatusCode

/*
 * The HTTP statuses the payment getters tell apart in a NetworkTimeout failure, named as the
 * getters name them.
 */

val StatusCode.Companion.InternalServerError: StatusCode get() = StatusCode(500)

val StatusCode.Companion.ServiceUnavailable: StatusCode get() = StatusCode(503)

fun StatusCode.Companion.conflict(): StatusCode = StatusCode.Conflict

fun StatusCode.Companion.unauthorized(): StatusCode = StatusCode.Unauthorized

fun StatusCode.Companion.notFound(): StatusCode = StatusCode.NotFound

fun StatusCode.Companion.serviceUnavailable(): StatusCode = ServiceUnavailable

fun StatusCode.Companion.internalServerError(): StatusCode = InternalServerError
