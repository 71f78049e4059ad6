package unnamed

import com.dorlelia.pos.models.catalog.CatalogItem

/**
 * A list whose rows are chosen one at a time (ClickDispatcher kinds 1 and 2, a row's click): the
 * click first selects the row's item, so the callback already sees the new selection, then hands
 * the item to the list's click callback.
 */
abstract class ButtonHandler(@JvmField val onItemClick: (Any?) -> Unit) {
    /** The item now selected (null: none). */
    var selectedItem: Any? = null
        private set

    /** Makes the item the selection; the list's rows show it on their next bind. */
    open fun selectItem(item: Any?) {
        selectedItem = item
    }
}

/** The same kind of list over catalog items (ClickDispatcher kind 2 hands the row's catalog item on). */
abstract class ButtonHandler2(onCatalogItemClick: (CatalogItem) -> Unit) :
    ButtonHandler({ item -> onCatalogItemClick(item as CatalogItem) })
