package com.dorlelia.pos.utilities.printing

import com.dorlelia.pos.models.printing.IPOSPrinter

fun PrinterDialogViewModel.onPrinterListClicked(printer: IPOSPrinter) {
    // Update the printerID's stored in requests to the user's choice
    val newRequests = requests.map {
        // Every request is redirected to the clicked printer, whatever it targeted before.
        it.copy(printerID = printer.id)
    }

    requests = newRequests

    // Set the uiState to create our LiveDataScope
    uiState.value = printRequests(newRequests)
}
