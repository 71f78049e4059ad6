/*
 * Loads a fragment's items in a coroutine, then replaces its item list, hides its loading
 * indicator and gives its recycler view a fresh layout manager and adapter. Any exception from
 * loading or applying the items is shown as a message, but only while the fragment still has an
 * activity and a visible parent.
 */
package com.dorlelia.pos.fragments

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import kotlinx.coroutines.withContext
import unnamed.ExecutorHolder2
import unnamed.MessageDisplay

suspend fun loadItemsAsync(lifecycleOwner: ItemListFragmentBase<Any>) {
    try {
        val newItems = lifecycleOwner.getItems()
        withContext(ExecutorHolder2.dispatcher) {
            @Suppress("UNCHECKED_CAST")
            val fragment = lifecycleOwner
            // Keep the existing list when there is one, so it is cleared and refilled rather than
            // replaced.
            fragment.items = fragment.items ?: ArrayList<Any?>()
            fragment.items?.clear()
            fragment.items?.addAll(newItems)
            fragment.loadingIndicator?.let {
                fragment.loading = false
                it.visibility = View.GONE
            }
            fragment.recyclerView?.let {
                it.layoutManager = LinearLayoutManager(
                    fragment.activity,
                    if (fragment.verticalLayout) LinearLayoutManager.VERTICAL else LinearLayoutManager.HORIZONTAL,
                    false
                )
                it.adapter = fragment.createAdapter()
            }
        }
    } catch (e: Exception) {
        // Failures while loading or while applying the loaded items end up here
        withContext(ExecutorHolder2.dispatcher) {
            val fragment = lifecycleOwner
            // requireParentFragment throws when the fragment has no parent fragment.
            if (fragment.activity != null && fragment.requireParentFragment().isVisible) {
                fragment.activity?.runOnUiThread {
                    MessageDisplay.displayException(e, fragment)
                }
            }
        }
    }
}
