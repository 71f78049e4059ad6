/*
 * Routes a load failure to showLoadErrorDialog, running that call on ExecutorHolder2.dispatcher.
 */
package com.dorlelia.pos.fragments.content

import kotlinx.coroutines.withContext
import unnamed.ExecutorHolder2

suspend fun PrintLabelForProductListDialog.showLoadError (
    current: PrintLabelForProductListDialog,
    e: Exception
)
{
    withContext(ExecutorHolder2.dispatcher) {
        showLoadErrorDialog(current, e)
    }
}
