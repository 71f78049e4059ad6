package unnamed

/**
 * One catalog item of a stored cart as its rows: the item's own row and the rows of its vendor
 * SKUs (notes), UPCs (links) and keywords (tags), in the order they were written.
 */
class CacheBundle(
    @JvmField val entry: CacheEntryRow,
    @JvmField val noteRows: List<NoteRow>,
    @JvmField val linkRows: List<LinkRow>,
    @JvmField val tagRows: List<TagRow>,
)
