/*
 * Copies the loaded lines into the dialog's item list, binds a new tree adapter to the list view
 * and swaps the loading animation for the list.
 */
package com.dorlelia.pos.fragments.content

import android.view.View
import net.elrozo.compose.R
import unnamed.PrintLabelTreeAdapter

suspend fun PrintLabelForProductListDialog.updateItemsOnMainThread (
    current: PrintLabelForProductListDialog,
    list: List<PrintLabelDataLine>
)
{
    // Nothing happens when the fragment has no activity.
    if(activity != null) {
        if(current.items == null) {
            current.items = ArrayList()
        }
        // Equal lists skip the copy, so passing current.items itself never clears it.
        if(current.items != list){
            current.items?.clear()
            current.items?.addAll(list)
        }
        val activity = requireActivity()
        itemAdapter = PrintLabelTreeAdapter(activity, items ?: emptyList<PrintLabelDataLine>().toMutableList(), this).apply {
            setNotifyOnChange(true)
        }
        listView?.adapter = itemAdapter
        listView?.setBackgroundColor(resources.getColor(R.color.whiteHigh, null))
        if(this.activity != null) {
            loadingAnimation?.visibility = View.GONE
            listContainer?.visibility = View.VISIBLE
        }
    }
}
