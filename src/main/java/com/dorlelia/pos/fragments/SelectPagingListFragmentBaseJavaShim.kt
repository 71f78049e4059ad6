/*
 * Lets Java code start a fragment's item load as a coroutine in its lifecycle scope. The fragment
 * to update is reached by casting the callback to TaggedDelegate and its target to
 * PagingScrollListener; it is then told of success or shown the error, and its loading state is
 * reset.
 */
package com.dorlelia.pos.fragments

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.whenStateAtLeast
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.ItemsCallback
import unnamed.MessageDisplay
import unnamed.TaggedDelegate

object SelectPagingListFragmentBaseJavaShim {
    // Loads the items off the main thread; every UI step waits for STARTED and then runs on the main dispatcher.
    @JvmStatic
    fun loadItemsAsync(lifecycleOwner: SelectPagingListFragmentBase<Any>, url: String, callback: ItemsCallback) {
        lifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            try {
                // Any Exception thrown by getItems skips the success step and goes to the catch
                // block.
                val items = lifecycleOwner.getItems(url)
                lifecycleOwner.lifecycle.whenStateAtLeast(Lifecycle.State.STARTED) {
                    withContext(Dispatchers.Main) {
                        ((callback as TaggedDelegate).target as PagingScrollListener).fragment.setupListFinished()
                    }
                }
            } catch (ex: Exception) {
                lifecycleOwner.lifecycle.whenStateAtLeast(Lifecycle.State.STARTED) {
                    withContext(Dispatchers.Main) {
                        MessageDisplay.displayException(ex, ((callback as TaggedDelegate).target as PagingScrollListener).fragment.current)
                    }
                }
            } finally {
                // The finally block runs after success or failure, so the loading flag is cleared
                // and the loading view hidden in both cases.
                lifecycleOwner.lifecycle.whenStateAtLeast(Lifecycle.State.STARTED) {
                    withContext(Dispatchers.Main) {
                        ((callback as TaggedDelegate).target as PagingScrollListener).fragment.setLoading(false)
                        (callback.target as PagingScrollListener).fragment.loading.visibility = View.GONE
                    }
                }
            }
        }
    }
}
