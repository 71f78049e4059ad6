/*
 * Base for catalog tree nodes, exposing id, name, product count and parent id through the
 * ITreeNodeValue getters.
 */
package com.dorlelia.pos.models.catalog;

import com.dorlelia.pos.models.ITreeNodeValue;

import java.io.Serializable;

public abstract class CatalogTreeNode implements Serializable, ITreeNodeValue {
    public int Id;
    public String Name;
    public int Order;
    public int ProductCount;
    public int ParentId;

    @Override
    public Integer getID() {
        return Id;
    }

    @Override
    public String getDisplayString() {
        return Name;
    }

    @Override
    public Integer getCount() {
        return ProductCount;
    }

    @Override
    public String getIcon() {
        // No icon is provided for any catalog node.
        return null;
    }

    @Override
    public Integer getParentID() {
        return ParentId;
    }

    @Override
    public boolean equals(Object node)
    {
        // Equality looks only at Id, not at subtype or name, so a Category and a Classification
        // with Id 5 compare equal.
        return node instanceof CatalogTreeNode && this.Id == ((CatalogTreeNode) node).getID();
    }
}
