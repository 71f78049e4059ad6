/*
 * Callable object whose suspending invoke takes no arguments and returns an empty string.
 */
package com.dorlelia.pos.fragments.settings

class EditPrinterDialogFragmentGetPrintDataForPrinterTest9 {
    suspend operator fun invoke(): String {

        return ""
    }
}
