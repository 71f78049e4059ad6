/*
 * Stores the dialog's scale in device settings only after a test TCP connection to its IP address
 * and port succeeds, then reports success or any exception on ExecutorHolder2.dispatcher.
 */
package com.dorlelia.pos.fragments.settings

import unnamed.ExecutorHolder2
import com.dorlelia.pos.R
import com.dorlelia.pos.exceptions.POSException
import com.dorlelia.pos.utilities.scales.ScaleClient
import java.io.IOException
import java.net.InetSocketAddress
import java.net.Socket
import kotlinx.coroutines.withContext
import org.apache.log4j.Logger
import unnamed.AppContainer
import unnamed.StringUtils as ResourceStrings
import unnamed.ValueHolder

internal suspend fun AddScaleDialogFragment.saveScale() {
    try {
        // A null scale or ipAddress throws, and the outer catch passes it to saveFailed.
        val scaleSettings = scale!!
        ValueHolder(true)
        Logger.getLogger(ScaleClient::class.java)
        val ipAddress = scaleSettings.ipAddress!!
        val port = scaleSettings.scalePort.toInt()

        // Checks that the scale is reachable before it is stored
        try {
            val socket = Socket()
            // The connect attempt times out after 3000 milliseconds, and the socket is closed
            // right away because it only tests reachability.
            socket.connect(InetSocketAddress(ipAddress, port), 3000)
            socket.close()
        } catch (e: IOException) {
            e.printStackTrace()
            // Wraps the IOException in a POSException with a localized hint about IP, port and
            // network, which the outer catch hands to saveFailed.
            throw POSException(
                ResourceStrings.getString(R.string.settings_scale_Error_connecting_to_scal_please_check_IP_addressport_or_whether_network_is_on_same_connection),
                e)
        }

        AppContainer.deviceSettings.addScale(scale!!.ipAddress, scale)
        withContext(ExecutorHolder2.dispatcher) {
            saveSucceeded()
        }
    } catch (t: Exception) {
        withContext(ExecutorHolder2.dispatcher) {
            saveFailed(t)
        }
    }
}
