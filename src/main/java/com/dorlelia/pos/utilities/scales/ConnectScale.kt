/*
 * Builds a ScaleClient for the first scale in the repository, stores it as the connector's handler
 * and runs it, suspending until that connection ends.
 */
package com.dorlelia.pos.utilities.scales

import kotlinx.coroutines.CoroutineScope
import org.apache.log4j.Logger
import unnamed.AppContext
import unnamed.WeightListener

suspend fun CoroutineScope.connectScale(connector: ScaleConnector, listener: WeightListener) {
    try {
        val scale = AppContext.scaleRepository.scales()[0]!!
        connector.handler = ScaleClient(
            scale,
            connector.connected,
            ScaleMessageReceiver(connector, listener)
        )
        (connector.handler as ScaleClient).start()
    } catch (e: Exception) {
        // Any failure, including an empty scale list or a null first entry, is only logged at
        // debug level.
        Logger.getLogger(this.javaClass).debug("connectScale exception caught: $e")
    }
}
