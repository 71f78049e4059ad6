/*
 * Hands a loaded label list to updateItemsOnMainThread, running that call on
 * ExecutorHolder2.dispatcher.
 */
package com.dorlelia.pos.fragments.content

import kotlinx.coroutines.withContext
import unnamed.ExecutorHolder2

suspend fun PrintLabelForProductListDialog.applyLoadedItems (
    current: PrintLabelForProductListDialog,
    list: List<PrintLabelDataLine>
)
{
    withContext(ExecutorHolder2.dispatcher) {
        updateItemsOnMainThread(current, list)
    }
}
