package com.dorlelia.pos.fragments

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import kotlinx.coroutines.withContext
import unnamed.ExecutorHolder2
import unnamed.LoadCallback
import unnamed.TaggedDelegate

suspend fun loadItemsAsync(lifecycleOwner: ItemListFragmentBase<Any>, callback: LoadCallback) {
    try {
        // Items are fetched on the caller's context. Only applying them switches to the UI
        // dispatcher.
        val newItems = lifecycleOwner.getItems()
        withContext(ExecutorHolder2.dispatcher) {
            @Suppress("UNCHECKED_CAST")
            val fragment = (callback as TaggedDelegate).target as ItemListFragmentBase<Any>
            // Keeps any existing list instance and replaces its contents.
            fragment.items = fragment.items ?: ArrayList()
            fragment.items?.clear()
            fragment.items?.addAll(newItems)
            // The loading flag clears only when an indicator view exists.
            fragment.loadingIndicator?.let {
                fragment.loading = false
                it.visibility = View.GONE
            }
            fragment.recyclerView?.let {
                // A new layout manager and adapter are set on every load.
                it.layoutManager = LinearLayoutManager(
                    fragment.activity,
                    if (fragment.isVertical) LinearLayoutManager.VERTICAL else LinearLayoutManager.HORIZONTAL,
                    false
                )
                it.adapter = fragment.createAdapter()
            }
        }
    } catch (e: Exception) {
        // Failures while loading or while applying the loaded items end up here
        withContext(ExecutorHolder2.dispatcher) {
            val fragment = (callback as TaggedDelegate).target as ItemListFragmentBase<*>
            // The error shows only with an attached activity and a visible parent.
            // requireParentFragment throws if there is no parent.
            if (fragment.activity != null && fragment.requireParentFragment().isVisible) {
                fragment.activity?.runOnUiThread {
                    handleGetItemsForDrawerError(e)
                }
            }
        }
    }
}
