/*
 * Loads the dialog's lines from the given list or getItems, and once started shows either them or
 * an error dialog.
 */
package com.dorlelia.pos.fragments.content

import androidx.lifecycle.whenStarted

suspend fun PrintLabelForProductListDialog.loadItemsAsync (items: List<PrintLabelDataLine>?, current: PrintLabelForProductListDialog)
{
    try
    {
        val list: List<PrintLabelDataLine> = items ?: getItems()
        this.whenStarted { applyLoadedItems(current, list) }
    }
    catch(e: Exception)
    {
        this.whenStarted { showLoadError(current, e) }
    }
}
