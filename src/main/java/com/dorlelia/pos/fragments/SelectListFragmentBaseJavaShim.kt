/*
 * Loads a select list's items off the caller's thread, then binds them into the list fragment once
 * its lifecycle is at least STARTED. Items are read on the IO dispatcher. Binding then switches to
 * ExecutorHolder2.dispatcher: it copies the items, builds the adapter, wires the click, long-click
 * and search listeners, sizes the list and hides the loading view. A failure at any step goes to
 * the catch branch. That branch waits for STARTED too, hides loading and may show the exception.
 */
package com.dorlelia.pos.fragments

import android.app.Activity
import android.widget.ListView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.whenStateAtLeast
import androidx.core.widget.doOnTextChanged
import kotlinx.coroutines.Job
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.ExecutorHolder2
import unnamed.LoadItemsCallback
import unnamed.PosViewUtils
import unnamed.MessageDisplay
import unnamed.SelectListLoadCallback

object SelectListFragmentBaseJavaShim {

    // Loads the items in the background and fills the list once the owner is at least started
    fun loadItemsAsync(items: List<Any>?, lifecycleOwner: SelectListFragmentBase<Any>, callback: LoadItemsCallback): Job {
        // The returned Job lets the caller cancel the load, and because it runs in lifecycleScope
        // it is also cancelled when the owner is destroyed.
        return lifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            try {
                // When no items are passed, the owner's items property is read here on the IO
                // dispatcher.
                val newItems = items ?: lifecycleOwner.items
                lifecycleOwner.lifecycle.whenStateAtLeast(Lifecycle.State.STARTED) {
                    // Views are written on ExecutorHolder2.dispatcher. The fragment changed is the
                    // callback's fragment, which need not be lifecycleOwner.
                    withContext(ExecutorHolder2.dispatcher) {
                        val loadCallback = callback as SelectListLoadCallback
                        val fragment = loadCallback.fragment as SelectListFragmentBase<Any>
                        // With null items or a detached fragment nothing is bound and hideLoading
                        // is not reached.
                        if (newItems != null && fragment.activity != null) {
                            var current = fragment.Items
                            if (current == null) {
                                current = ArrayList()
                                fragment.Items = current
                            }
                            // Identity check: if newItems is the fragment's own list, clearing it
                            // would empty both, so the copy is skipped and its contents kept.
                            if (current !== newItems) {
                                current.clear()
                                fragment.Items.addAll(newItems)
                            }
                            fragment.listAdapter = fragment.getAdapter(loadCallback.activity as Activity)
                            fragment.listAdapter.setNotifyOnChange(true)
                            fragment.list.setAdapter(fragment.listAdapter)
                            fragment.list.setEmptyView(fragment.emptyList)
                            fragment.list.setOnItemClickListener(ListItemClickListener(loadCallback))
                            fragment.list.setOnItemLongClickListener(ListItemLongClickListener(loadCallback))
                            // Each text change passes the full current search text to onSearch.
                            fragment.txtSearch.doOnTextChanged { text, _, _, _ -> fragment.onSearch(text.toString()) }
                            fragment.setupListFinished()
                            // Inside a scroll view the ListView is given a fitted height by
                            // fitListViewHeight.
                            if (fragment.usedInScrollView) {
                                val listView = fragment.list
                                if (listView is ListView) {
                                    PosViewUtils.fitListViewHeight(listView)
                                }
                            }
                            fragment.refreshHeaderAndFooter()
                            fragment.hideLoading()
                        }
                    }
                }
            } catch (e: Exception) {
                lifecycleOwner.lifecycle.whenStateAtLeast(Lifecycle.State.STARTED) {
                    withContext(ExecutorHolder2.dispatcher) {
                        val loadCallback = callback as SelectListLoadCallback
                        val listFragment = loadCallback.fragment as SelectListFragmentBase<Any>
                        val fragment = loadCallback.fragment
                        if (fragment.activity != null) {
                            fragment.hideLoading()
                            // The error is shown only if the list has no parent or its parent is
                            // visible; hideLoading runs either way.
                            if (listFragment.parentFragment == null || listFragment.parentFragment!!.isVisible) {
                                // The message is posted to the activity's UI thread.
                                fragment.activity!!.runOnUiThread { MessageDisplay.displayException(e, fragment) }
                            }
                        }
                    }
                }
            }
        }
    }
}
