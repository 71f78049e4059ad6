package unnamed

/**
 * One catalog item of a stored cart as its rows: the item's own row and the rows of its vendor
 * SKUs (notes), UPCs (links) and keywords (tags), in the order they were written.
 */
class CacheBundle(
    @JvmField val entry: CacheEntryRow,
    @JvmField val notes: List<NoteRow>,
    @JvmField val links: List<LinkRow>,
    @JvmField val tags: List<TagRow>,
)
