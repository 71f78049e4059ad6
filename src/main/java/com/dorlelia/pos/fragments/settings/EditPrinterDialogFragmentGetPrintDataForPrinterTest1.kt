/*
 * Callable object whose suspending invoke returns an empty string and ignores utility.
 */
package com.dorlelia.pos.fragments.settings

import unnamed.UtilityBase

class EditPrinterDialogFragmentGetPrintDataForPrinterTest1 {
    suspend operator fun invoke(utility: UtilityBase): String {
        return ""
    }
}
