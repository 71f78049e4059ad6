package com.dorlelia.pos.models.productlibrary;

import java.io.Serializable;

public class ProductClassification extends Identifiable<Integer> implements Serializable{

    public int Order;
    /**
     * Order and TreeId default to zero when not supplied.
     */
    public int TreeId;

    @Override
    public String toString() {
        return Name;
    }

    public int getOrder() {
        return Order;
    }
    public int getTreeId() {
        return TreeId;
    }
    public void setOrder(int order) { this.Order = order; }
    public void setTreeId(int treeId) { this.TreeId = treeId; }
}
