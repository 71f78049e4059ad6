package com.dorlelia.pos.fragments.content

import androidx.lifecycle.e0

suspend fun PrintLabelForProductListDialog.loadItemsAsync (items: List<PrintLabelDataLine>?, current: PrintLabelForProductListDialog)
{
    try
    {
        // A null items argument falls back to getItems(), whose exceptions also reach the error
        // path.
        val list: List<PrintLabelDataLine> = items ?: getItems()
        e0.b(this){ applyLoadedItems(current, list) }
    }
    catch(e: Exception)
    {
        e0.b(this){ showLoadError(current, e) }
    }
}
