/*
 * Immutable holder for a single CatalogTreeNode.
 */
package unnamed;

import com.dorlelia.pos.models.catalog.CatalogTreeNode;

public final class CatalogNodeHolder {
    public final CatalogTreeNode node;

    public CatalogNodeHolder(CatalogTreeNode node) {
        this.node = node;
    }
}
