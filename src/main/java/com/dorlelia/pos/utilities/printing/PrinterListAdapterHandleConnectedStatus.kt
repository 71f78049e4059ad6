/*
 * Looks up a printer's connection status through the app's service locator and writes a connected
 * or disconnected label into the row's tertiary text.
 */
package com.dorlelia.pos.utilities.printing

import com.dorlelia.pos.POSApplication
import com.dorlelia.pos.R
import unnamed.SalesServiceLocator
import unnamed.StringUtils
import unnamed.TextRowHolder
import java.util.UUID

private suspend fun handleConnectedStatus(printerID: UUID, viewHolder: TextRowHolder) {
    val appGraph = POSApplication.getInstance().appGraph as SalesServiceLocator
    val status = appGraph.printerGateway.get().getConnectedStatusForPrinter(printerID)
    // Every status other than Connected gets the disconnected label, and the assignment is skipped
    // when tertiaryText is null.
    viewHolder.tertiaryText?.text = when (status) {
        PrinterConnectionStatus.Connected -> StringUtils.getString(R.string.settings_connected)
        else -> StringUtils.getString(R.string.settings_disconnected)
    }
}
