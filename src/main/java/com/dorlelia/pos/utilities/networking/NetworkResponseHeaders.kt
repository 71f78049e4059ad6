package com.dorlelia.pos.utilities.networking

import kotlin.Pair
import unnamed.Headers
import unnamed.StatusCode

/**
 * The header helpers of [NetworkResponseUtils] as the extensions Kotlin callers chain on [Headers].
 */
fun Headers.withAuthorizationHeader(): Headers = NetworkResponseUtils.withAuthorizationHeader(this)

fun Headers.withJsonContentType(): Headers = NetworkResponseUtils.withJsonContentType(this)

fun Headers.withAcceptHeader(): Headers = NetworkResponseUtils.withAcceptHeader(this)

fun Headers.withHeader(header: Pair<String, String>): Headers = NetworkResponseUtils.withHeader(this, header)

val successStatusCodes: Set<StatusCode>
    get() = NetworkResponseUtils.successStatusCodes
