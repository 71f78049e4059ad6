package unnamed

/**
 * The content type of an inlined `LazyListScope.items(items)` call that keeps the library's default
 * `contentType = { null }` (DispatchingFunction's refund item list): the item at the index is looked up and
 * every item has the same (null) content type. [kind] is the compiled lambda's tag.
 */
class ItemContentType(private val items: List<*>, private val kind: Int) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        items[index]
        return null
    }
}
