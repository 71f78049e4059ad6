package com.dorlelia.pos.firebase.messaging

/**
 * The push service's message dispatcher, built with the service's lifecycle logger. The service
 * keeps it ready but calls none of its members yet, so it holds only its logger.
 */
class DispatchPushMessage(val logger: Logger)
