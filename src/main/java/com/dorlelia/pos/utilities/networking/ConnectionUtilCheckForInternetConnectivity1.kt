package com.dorlelia.pos.utilities.networking

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Checks for internet connectivity by trying to connect to the DNS port 53 of the configured
 * connectivity-check host and,
 * if that fails, to an HTTPS endpoint on port 443.
 *
 * The check is marked as in progress while it runs. Exceptions are treated as non-fatal,
 * and the in-progress flag is cleared whatever the outcome.
 */
private fun checkForInternetConnectivity() {
    try {
        ConnectionUtil.connectivityCheckInProgress = true
        // The second host is tried only when the first is unreachable. An exception from either
        // call skips this assignment.
        ConnectionUtil.connected = ConnectionUtil.canReachHost(ConnectionUtil.connectivityCheckPort(), ConnectionUtil.connectivityCheckHost)
                || ConnectionUtil.canReachHost(443, "connectivity-check.example")
    } catch (e: Exception) {
        // Failures leave the previous connectivity state unchanged
    } finally {
        ConnectionUtil.connectivityCheckInProgress = false
    }

}

/**
 * Runs [checkForInternetConnectivity] in the background on the default dispatcher; the caller
 * does not wait for it.
 */
@OptIn(kotlinx.coroutines.DelicateCoroutinesApi::class)
fun launchConnectivityCheck() {
    GlobalScope.launch(Dispatchers.Default) { checkForInternetConnectivity() }
}
