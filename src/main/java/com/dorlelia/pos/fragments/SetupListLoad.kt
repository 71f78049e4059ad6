/*
 * Builds and wires the list display for a tree-selection fragment. run() reads the fragment's
 * visible nodes and then, on ExecutorHolder2's dispatcher, hands them to setupAdapter, which
 * installs a PrintLabelTreeAdapter over that list and the fragment's path list. Clicks go to
 * onItemClicked, which edits the path according to the list's choice mode. If loading fails, the
 * exception is shown on the UI thread, but only while the fragment is still attached.
 */
package com.dorlelia.pos.fragments

import android.app.Activity
import android.view.View
import android.widget.AdapterView
import com.dorlelia.pos.POSApplication
import com.dorlelia.pos.components.ConsoleNavController
import com.dorlelia.pos.models.ITreeNodeValue
import com.dorlelia.pos.models.TreeNode
import unnamed.ExecutorHolder2
import unnamed.MessageDisplay
import unnamed.PrintLabelTreeAdapter
import unnamed.SalesServiceLocator
import kotlinx.coroutines.withContext

class SetupListLoad(
    private val tree: TreeSelectFragmentBase<ITreeNodeValue>,
    private val activity: Activity,
    private val current: TreeSelectFragmentBase<ITreeNodeValue>
) {
    suspend fun run() {
        var error: Exception? = null
        try {
            val returnValue = tree.visibleNodes
            // The early return keeps the error branch below from running after a successful setup.
            withContext(ExecutorHolder2.dispatcher) { setupAdapter(returnValue as ArrayList<TreeNode>?) }
            return
        } catch (ex: Exception) {
            error = ex
        }
        val thisRef = error
        withContext(ExecutorHolder2.dispatcher) {
            // The activity and parent-fragment null checks come first, so requireParentFragment
            // cannot throw here.
            if (tree.activity != null && current.parentFragment != null && current.requireParentFragment().isVisible) {
                tree.requireActivity().runOnUiThread {
                    MessageDisplay.displayException(
                        thisRef,
                        ((POSApplication.getInstance().appGraph as SalesServiceLocator).consoleNavController() as ConsoleNavController).currentConsole
                    )
                }
            }
        }
    }

    private fun setupAdapter(returnValue: ArrayList<TreeNode>?) {
        val tree = this.tree
        if (returnValue != null && tree.activity != null) {
            if (tree.visibleNodes == null) {
                tree.visibleNodes = ArrayList<TreeNode>()
            }
            val visible = tree.visibleNodes
            // Copy the loaded nodes unless they already are the visible list
            if (visible !== returnValue) {
                visible!!.clear()
                visible.addAll(returnValue)
            }
            val path = tree.path
            // The adapter shares the visible-node list and the path list, so later edits to either
            // show up in the list view.
            val newAdapter = PrintLabelTreeAdapter(0, activity, visible!!)
            newAdapter.selectionEnabled = true
            newAdapter.list = path
            tree.adapter = newAdapter
            newAdapter.setNotifyOnChange(true)
            tree.listView.adapter = newAdapter
            tree.listView.onItemClickListener =
                AdapterView.OnItemClickListener { av: AdapterView<*>?, v: View?, i: Int, l: Long ->
                    onItemClicked(
                        i
                    )
                }
        }
    }

    private fun onItemClicked(i: Int) {
        val listView = tree.listView
        // Choice mode 0 is ListView's "none" mode, so clicks do nothing.
        if (listView.choiceMode == 0) {
            return
        }
        val fragment = tree.path
        // A negative position clears the selection and leaves the path unchanged.
        if (i < 0) {
            tree.selectNode(null)
        } else {
            val node = tree.adapter.getItem(i) as TreeNode
            // Multiple-choice modes toggle the node, other modes replace the selection
            if (listView.choiceMode != 2 && listView.choiceMode != 3) {
                fragment!!.clear()
                fragment.add(node)
            } else if (!fragment!!.contains(node)) {
                fragment.add(node)
            } else {
                fragment.remove(node)
            }
            tree.selectNode(node)
        }
        val listAdapter = tree.adapter
        // Setting the path again and notifying makes the list redraw its selection marks.
        listAdapter.list = fragment
        listAdapter.notifyDataSetChanged()
    }
}
