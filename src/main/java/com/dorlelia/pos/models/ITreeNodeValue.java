/*
 * Supplies a tree node's id, parent id, count, display text and icon.
 */
package com.dorlelia.pos.models;

public interface ITreeNodeValue {
    Integer getCount();

    String getDisplayString();

    String getIcon();

    Integer getID();

    Integer getParentID();
}
