/*
 * Prints the given requests through LiveData, emitting a placeholder Failure before the
 * repository's result.
 */
package com.dorlelia.pos.utilities.printing

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import kotlin.coroutines.EmptyCoroutineContext
import net.elrozo.domain.covaresult.CovaResult.Failure
import unnamed.PrintFlowResult

/**
 * The liveData block starts only when the LiveData gets an active observer, so printing waits
 * until something observes it.
 */
fun PrinterDialogViewModel.printRequests(printRequests: List<PrintRequest>): LiveData<Any?> = liveData<Any?>(EmptyCoroutineContext) {
    // Emit loading
    emit(Failure(PrintFlowResult(listOf(), "", PrinterFlowErrorType.None)))

    emit(printerRepository.printRequests(printRequests)) // Print the receipts!
}
