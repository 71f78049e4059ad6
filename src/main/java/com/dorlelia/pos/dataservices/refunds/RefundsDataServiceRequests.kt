package com.dorlelia.pos.dataservices.refunds

import com.dorlelia.pos.utilities.networking.NetworkTimeout
import com.dorlelia.pos.utilities.networking.RequestFailure
import kotlinx.serialization.json.Json
import net.elrozo.domain.covaresult.CovaResult
import org.apache.log4j.Logger
import unnamed.Headers
import unnamed.HttpClient
import unnamed.NetworkResponse
import unnamed.ParseContext
import unnamed.StatusCode
import unnamed.decodeBody
import unnamed.put

/*
 * The request helpers RefundsDataService calls, under the names it calls them by; each hands on to
 * the app's network client (HttpClient, CovaNetworkClient) and its ParseContext.
 */

/** A request's headers, starting empty ([flags] sets none: the with* helpers add each one). */
@Suppress("UNUSED_PARAMETER")
internal fun RequestHeaders(flags: Int): Headers = Headers()

/**
 * POSTs [requestObjects] as one JSON list to [url]; a request that times out or finds no network is
 * sent again up to [retries] more times. A status outside [successCodes] is the request's failure
 * (a [NetworkTimeout] with the status and the body as text), whatever [deserializeOnFailure] says:
 * the body of a failed request is never decoded here.
 */
@Suppress("UNUSED_PARAMETER")
internal suspend fun HttpClient.postList(
    url: String,
    requestObjects: List<*>,
    headers: Headers,
    successCodes: Set<StatusCode>,
    timeoutMs: Int,
    retries: Int,
    logger: Logger?,
    deserializeOnFailure: Boolean,
): ParseContext {
    var context = handlePostRequest(url, requestObjects, headers, successCodes, timeoutMs, timeoutMs, logger, 0)
    var left = retries
    while (left > 0 && context.result.let {
            it is CovaResult.Failure && (it.error === RequestFailure.TimeoutFailure || it.error === RequestFailure.NetworkFailure)
        }) {
        left--
        context = handlePostRequest(url, requestObjects, headers, successCodes, timeoutMs, timeoutMs, logger, 0)
    }
    return context
}

/** PUTs [contentBytes] (a JSON body already encoded) to [url] with [headers]. */
internal suspend fun HttpClient.requestWithHeaders(
    url: String,
    contentBytes: ByteArray,
    headers: Headers,
): ParseContext = put(url, bytes = contentBytes, headers = headers)

/** The request's response, or why it failed. */
internal val ParseContext.first: CovaResult<NetworkResponse, RequestFailure>
    get() = result

/** The response's body read as [T] with [json]; a failed request stays its failure. */
internal inline fun <reified T> ParseContext.decode(json: Json): CovaResult<T, RequestFailure> = decodeBody<T>(json)

/** The HTTP status of a response whose status the caller does not accept. */
internal val NetworkTimeout.httpError: StatusCode
    get() = status

/** Runs [block] on the error of a failed result; the result is handed on unchanged. */
internal inline fun <V, E> CovaResult<V, E>.onError(block: (E) -> Unit): CovaResult<V, E> {
    if (this is CovaResult.Failure) block(error)
    return this
}

/**
 * A value being built for a request: the value, or the exception its building threw, until [catch]
 * turns that exception into an error result.
 */
internal class Mapping<V, E> @PublishedApi internal constructor(
    @PublishedApi internal val value: CovaResult.Success<V>?,
    @PublishedApi internal val exception: Exception?,
)

/** Builds a value with [block], keeping the exception it throws for [catch]. */
internal inline fun <V, E> map(block: () -> V): Mapping<V, E> =
    try {
        Mapping(CovaResult.Success(block()), null)
    } catch (e: Exception) {
        Mapping(null, e)
    }

/** The value built, or the error [handler] makes of the exception its building threw. */
internal inline fun <V, E> Mapping<V, E>.catch(handler: (Exception) -> CovaResult<V, E>): CovaResult<V, E> =
    value ?: handler(exception!!)
