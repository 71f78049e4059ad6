package com.dorlelia.pos.utilities.networking

/**
 * The network checks under the name the notifications' transport asks them by: whether the backend can be reached
 * (ConnectionUtil's connectivity check).
 */
object NetworkUtils {
    @JvmStatic
    fun hasInternetConnectivity(): Boolean = ConnectionUtil.isInternetAvailable()
}
