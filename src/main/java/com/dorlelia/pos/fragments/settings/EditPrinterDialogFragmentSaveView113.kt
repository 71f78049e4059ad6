/*
 * Final step of the save flow, run on success and on failure: it re-enables the Save button.
 */
package com.dorlelia.pos.fragments.settings

import kotlinx.coroutines.CoroutineScope
import unnamed.ScreenBinding

class EditPrinterDialogFragmentSaveView113(
    private val thisApply: ScreenBinding,
) {
    suspend operator fun invoke(_s: CoroutineScope) {
        thisApply.btnSave.isEnabled = true
    }
}
