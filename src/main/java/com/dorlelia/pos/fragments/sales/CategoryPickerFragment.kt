/*
 * Lets the user pick a catalog category or classification from a tree, keeping the category list
 * from the product library and the selected id across recreation. onCreate fetches the library
 * through the sales service locator, loads the categories and restores the selection before
 * calling super. An Otto-subscribed cache-update event reloads the list and re-runs selection
 * setup, but only once the fragment is started. findValue resolves an id by walking the tree with
 * findNodeById, which also stamps parent ids on the nodes it visits.
 */
package com.dorlelia.pos.fragments.sales

import android.os.Bundle
import androidx.lifecycle.whenStarted
import androidx.lifecycle.lifecycleScope
import com.dorlelia.pos.POSApplication
import com.dorlelia.pos.fragments.TreeSelectFragmentBase
import com.dorlelia.pos.models.ITreeNodeValue
import com.dorlelia.pos.models.catalog.CatalogTreeNode
import com.dorlelia.pos.models.catalog.Category
import com.dorlelia.pos.models.productlibrary.IProductLibraryModel
import kotlinx.coroutines.launch
import unnamed.ProductCacheUpdateCompletedEvent as CacheUpdatedEvent
import unnamed.SalesServiceLocator
import com.squareup.otto.Subscribe
import kotlinx.coroutines.Dispatchers

class CategoryPickerFragment : TreeSelectFragmentBase<CatalogTreeNode>() {
    private lateinit var productLibrary: IProductLibraryModel
    private lateinit var categories: ArrayList<CatalogTreeNode>

    init {
        initialId = 0
    }

    @Subscribe
    fun handleCacheUpdatedEvent(cacheUpdatedEvent: CacheUpdatedEvent) {
        // The handler switches to the main dispatcher, and whenStarted suspends until the
        // lifecycle reaches STARTED, so the list is never swapped while the fragment is stopped.
        lifecycleScope.launch(Dispatchers.Main) {
            // Reload the categories once the fragment's lifecycle allows it
            this@CategoryPickerFragment.whenStarted {
                categories = ArrayList(productLibrary.productCategories)
                initSelection()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        productLibrary = (POSApplication.getInstance().getServiceLocator() as SalesServiceLocator)
            .productLibraryProvider.get() as IProductLibraryModel
        // Saved state takes precedence over the creation arguments, and both are read with the
        // same "selected" key; with neither, this method sets neither the list nor the selection.
        val savedInstanceOrArgumentState = (savedInstanceState ?: arguments)
        if (savedInstanceOrArgumentState != null) {
            categories = ArrayList(productLibrary.productCategories)
            selectedId = savedInstanceOrArgumentState.getInt("selected")
        }
        super.onCreate(savedInstanceState)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // The !! throws if no selection was ever made when state is saved.
        outState.putInt("selected", selectedId!!)
        super.onSaveInstanceState(outState)
    }

    override fun getChildValues(parent: ITreeNodeValue?): ArrayList<ITreeNodeValue> {
        val values = ArrayList<ITreeNodeValue>()
        // Only Category nodes have children here, listing sub-categories first and then
        // classifications; any other node yields an empty list.
        if (parent is Category) {
            values.addAll(parent.Categories)
            values.addAll(parent.Classifications)
        }
        return values
    }

    /**
     * Top-level nodes get parent id -1, and the !! throws when no node carries the id.
     */
    override fun findValue(id: Int): CatalogTreeNode {
        return findNodeById(
            itemList = categories,
            targetId = id,
            parentId = -1
        )!!
    }

    companion object {
        /**
         * Searches the category tree for the node with the given id,
         * assigning parent ids to the visited nodes along the way.
         */
        fun findNodeById(
            itemList: ArrayList<out CatalogTreeNode?>?,
            targetId: Int,
            parentId: Int
        ): CatalogTreeNode? {
            var foundItem: CatalogTreeNode? = null
            for (item in itemList!!) {
                // Every visited node has its ParentId overwritten, even after a match has been
                // found.
                item!!.ParentId = parentId
                // The cast throws if any list entry is not a Category.
                val category = item as Category
                // Each classification is stamped and checked. For example, with target 7 held by a
                // classification under category 3, that classification gets ParentId 3 and becomes
                // foundItem.
                for (cls in category.Classifications!!) {
                    cls.ParentId = category.Id
                    if (cls.Id == targetId) {
                        foundItem = cls
                    }
                }
                // A category match returns at once, so a category with the target id later in the
                // same list wins over an earlier classification match.
                if (category.Id == targetId) return item
                // The search descends into sub-categories only while nothing has matched, passing
                // this category's id as their parent id.
                if (foundItem == null) {
                    foundItem = findNodeById(
                        ArrayList(category.Categories),
                        targetId,
                        category.Id
                    )
                }
            }
            return foundItem
        }
    }
}
