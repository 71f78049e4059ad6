/*
 * Asks the config store to delete the fragment's current printer by ID. It then switches to
 * ExecutorHolder2's dispatcher and runs the success step with the shared printer table, or runs
 * the error step with the caught exception.
 */
package com.dorlelia.pos.fragments.settings

import com.dorlelia.pos.models.printing.IPOSPrinter
import java.util.Hashtable
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import unnamed.ExecutorHolder2
import com.dorlelia.pos.fragments.settings.EditPrinterFragment as EditPrinterDialogFragment

class EditPrinterDialogFragmentOnDeleteDialogClosed1(
    private val fragment: EditPrinterDialogFragment,
    private val printers: Hashtable<UUID, IPOSPrinter>,
) {
    suspend operator fun invoke(_s: CoroutineScope) {
        try {
            // A null printer throws here and goes to the error step. A null configStore skips the
            // delete call, but the success step still runs.
            fragment.configStore?.DeletePrinter(fragment.printer!!.getID())
            withContext(ExecutorHolder2.dispatcher) {
                EditPrinterDialogFragmentOnDeleteDialogClosed11(printers, fragment)(this)
            }
        } catch (ex: Exception) {
            withContext(ExecutorHolder2.dispatcher) {
                EditPrinterDialogFragmentOnDeleteDialogClosed12(fragment, ex)(this)
            }
        }
    }
}
