package com.dorlelia.pos.dataservices

import java.io.Serializable

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

import unnamed.ApiRequest
import unnamed.ServiceConfig

/**
 * Sends [request] through the volley utility of [self] and waits for the result, logging when it begins and
 * finishes. If anything fails, the exception is handed to [DataServiceBase.handleException] and the result of
 * [awaitSuspending] is returned instead.
 */
suspend fun DataServiceBase.getSuspending(request: ApiRequest<*>, self: DataServiceBase): Serializable =
    withContext(Dispatchers.IO) {
        try {
            logger.info("begin sync ${getMethod(request.method)} request ${request.url}")
            printRequestBody<Serializable>(request)
            val result = sendAndAwait<Serializable>(request, self.getVolleyUtility())
            logger.info("finish sync ${getMethod(request.method)} request ${request.url}")
            // Labelled return leaves withContext directly, so the fallback below never runs on
            // success.
            return@withContext result
        } catch (e: Exception) {
            handleException(e, request)
        }
        // Reached only after an exception has gone to handleException; its return value is
        // discarded and this result is used instead.
        request.awaitSuspending(this@getSuspending)
    }

/** Kotlin's call of [DataServiceRequests.awaitSuspending], which takes the continuation itself. */
suspend fun <T> awaitSuspending(request: ApiRequest<T>, dataService: DataServiceBase): T =
    suspendCoroutineUninterceptedOrReturn<T> { DataServiceRequests.awaitSuspending(request, dataService, it) }

/** Kotlin's call of [DataServiceRequests.sendAndAwait], which takes the continuation itself. */
suspend fun <T> sendAndAwait(request: ApiRequest<*>, serviceConfig: ServiceConfig): T =
    suspendCoroutineUninterceptedOrReturn<T> { DataServiceRequests.sendAndAwait(request, serviceConfig, it) }

/**
 * The same through [dataService]: its request queue and its error handling ([DataServiceBase.getSuspending]), so a
 * refused request reaches the caller as the POSException its catch blocks expect (status code kept), not as
 * Volley's ExecutionException.
 */
@Suppress("UNCHECKED_CAST")
suspend fun <T> sendAndAwait(request: ApiRequest<*>, dataService: DataServiceBase): T =
    dataService.getSuspending(request, dataService) as T
