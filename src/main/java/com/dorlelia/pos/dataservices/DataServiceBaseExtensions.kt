package com.dorlelia.pos.dataservices

import java.io.Serializable

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import unnamed.ApiRequest

/**
 * Sends [request] through the volley utility of [self] and waits for the result, logging when it begins and
 * finishes. If anything fails, the exception is handed to [DataServiceBase.handleException] and the result of
 * [awaitSuspending] is returned instead.
 */
suspend fun DataServiceBase.getSuspending(request: ApiRequest, self: DataServiceBase): Serializable =
    withContext(Dispatchers.IO) {
        try {
            logger.info("begin sync ${getMethod(request.method)} request ${request.url}")
            printRequestBody(request)
            val result = sendAndAwait(request, self.volleyUtility)
            logger.info("finish sync ${getMethod(request.method)} request ${request.url}")
            // Labelled return leaves withContext directly, so the fallback below never runs on
            // success.
            return@withContext result
        } catch (e: Exception) {
            handleException(e, request)
        }
        // Reached only after an exception has gone to handleException; its return value is
        // discarded and this result is used instead.
        request.sendAndAwait(this@getSuspending)
    }
