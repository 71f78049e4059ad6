package com.dorlelia.pos.firebase.messaging

import android.content.Context

/**
 * The push service's lifecycle logger: it writes to log4j under the owner's class and keeps the
 * owner, a context, for the work the push handlers start (token registration).
 */
class Logger(val owner: Context) {
    private val log = org.apache.log4j.Logger.getLogger(owner.javaClass)

    fun info(message: String) {
        log.info(message)
    }
}
