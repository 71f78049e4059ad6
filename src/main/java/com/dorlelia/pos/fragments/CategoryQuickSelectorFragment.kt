/*
 * Builds a horizontal, single-selection strip of catalog nodes and keeps its selection in step
 * with a bus event. getItems flattens the first product category's tree into a short list.
 * Choosing a node posts a CatalogNodeHolder on the session bus. The subscriber receives such
 * events, replaces the selection and reloads once the fragment is started. The init block picks
 * the root category as the default selection.
 */
package com.dorlelia.pos.fragments

import kotlinx.coroutines.launch
import androidx.lifecycle.whenStarted
import androidx.lifecycle.lifecycleScope
import com.dorlelia.pos.POSApplication
import com.dorlelia.pos.R
import com.dorlelia.pos.models.catalog.CatalogTreeNode
import com.dorlelia.pos.models.catalog.Category
import com.dorlelia.pos.models.productlibrary.IProductLibraryModel
import net.elrozo.compose.R as ComposeR
import unnamed.SalesServiceLocator as AppComponent
import unnamed.CategoryQuickSelectAdapter
import unnamed.CatalogNodeHolder
import unnamed.CheckoutSupportUtils
import unnamed.ExecutorHolder2
import unnamed.SelectionAdapter as ItemListAdapter
import com.squareup.otto.Subscribe

class CategoryQuickSelectorFragment : ItemListFragmentBase<CatalogTreeNode>() {
    lateinit var productLibraryModel: IProductLibraryModel
    override fun getItems(): List<CatalogTreeNode> {
            val categories: ArrayList<CatalogTreeNode> = ArrayList()
            // The root comes first, then each direct child's non-empty subcategories and
            // classifications; the direct children themselves are skipped. Example: root with
            // child A holding A1 (count 3), A2 (count 0) and classification C (count 1) gives
            // [root, A1, C].
            if (!productLibraryModel.productCategories.isEmpty()) {
                categories.add(productLibraryModel.productCategories.get(0))
                // Assumes the first product category is a Category; the cast throws otherwise.
                val category: Category = categories[0] as Category
                for (directCategory in category.Categories) {
                    for (subCategory in directCategory.Categories) {
                        if (subCategory.count > 0) {
                            categories.add(subCategory)
                        }
                    }
                    for (classification in directCategory.Classifications) {
                        if (classification.count > 0) {
                            categories.add(classification)
                        }
                    }
                }
            }
            return categories
        }

    override fun createAdapter(): ItemListAdapter {
        return CategoryQuickSelectAdapter(
            this,
            items,
            selectedItems,
            R.layout.category_quick_select_item_layout,
            singleSelection
        )
    }

    override fun setSelectedItem(item: CatalogTreeNode?) {
        super.setSelectedItem(item)
        POSApplication.getInstance().sessionState.post(CatalogNodeHolder(item))
    }

    @Subscribe
    fun handleSalesConsoleCategoryChangedEvent(e: CatalogNodeHolder) {
        // Runs on ExecutorHolder2's dispatcher and is cancelled with the fragment's lifecycle
        // scope.
        lifecycleScope.launch(ExecutorHolder2.dispatcher) {
            // The selection is applied through the fragment's lifecycle
            this@CategoryQuickSelectorFragment.whenStarted {
                // Nodes already selected are ignored, so an event naming the current selection
                // triggers no reload.
                if (!selectedItems.contains(e.node)) {
                    selectedItems = ArrayList<CatalogTreeNode>(arrayListOf(e.node))
                    // A reload already in progress is not restarted.
                    if (!loading) {
                        loadItems(true)
                    }
                }
            }
        }
    }

    init {
        singleSelection = true
        verticalLayout = false
        backgroundColorRes = ComposeR.color.whiteHigh
        val appGraph: AppComponent = POSApplication.getInstance().appGraph as AppComponent
        productLibraryModel = appGraph.productLibraryModelProvider.get()
        if (!productLibraryModel.productCategories.isEmpty()) {
            // Matches the root that getItems places first, so the root starts highlighted.
            selectedItems = ArrayList<CatalogTreeNode>(arrayListOf(productLibraryModel.productCategories.get(0)))
        }
    }
}
