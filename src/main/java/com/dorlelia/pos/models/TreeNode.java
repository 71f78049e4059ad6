/*
 * Wraps an ITreeNodeValue and records its parent id and the ids of its children, not references to
 * the child nodes, so callers resolve children by id. The child list is created on the first
 * addChild call.
 */
package com.dorlelia.pos.models;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class TreeNode implements Serializable {
    public int level;
    public ITreeNodeValue Value;
    private List<Integer> _childNodes;
    private int _parentID;

    public TreeNode(ITreeNodeValue value) {
        this.Value = value;
        // Unboxes the Integer from getParentID into an int, so a null parent id throws
        // NullPointerException here.
        this._parentID = value.getParentID();
    }

    public void addChild(TreeNode node) {
        List<Integer> list;
        if (this._childNodes == null) {
            list = new ArrayList<>();
            this._childNodes = list;
        } else {
            list = this._childNodes;
        }
        // A child without a value is skipped, but the list has already been created. hasChildren
        // can then be false while getChildIDs returns an empty list instead of null.
        if (node.Value != null) {
            list.add(node.Value.getID());
        }
    }

    public boolean equals(Object obj) {
        return ((obj == null || !(obj instanceof TreeNode)) ? false : ((TreeNode) obj).Value.getID().equals(this.Value.getID()));
    }

    public List<Integer> getChildIDs() {
        return this._childNodes;
    }

    public int getID() {
        // Returns -1 for a node that has no value.
        return this.Value != null ? this.Value.getID() : -1;
    }

    public Integer getParentID() {
        return this._parentID;
    }

    public boolean hasChildren() {
        List<Integer> list = this._childNodes;
        return list != null && list.size() > 0;
    }

    public void setParentID(Integer ID) {
        this._parentID = ID;
    }

    @Override
    public String toString() {
        return this.Value.getDisplayString();
    }
}
