package unnamed

import com.dorlelia.pos.models.catalog.Category

/**
 * The product library's category tree as the cart's promotion rules walk it (GraphClosure): each
 * category becomes a node with its sub-categories as children and its classifications' ids.
 */
object CategoryMapper {
    /** Null for a missing category (the library's lists may hold nulls); its missing lists count as empty. */
    fun toEntry(category: Category?): ClassificationNode? {
        category ?: return null
        return ClassificationNode(
            category.Id,
            category.Categories.orEmpty().mapNotNull { toEntry(it) },
            category.Classifications.orEmpty().filterNotNull().map { ClassificationId(it.Id) },
        )
    }
}
