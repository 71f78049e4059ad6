package com.dorlelia.pos.models;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.Test;

public class TreeNodeTest {
    private static ITreeNodeValue value(Integer id, Integer parentId) {
        return new ITreeNodeValue() {
            public Integer getCount() { return 0; }
            public String getDisplayString() { return "node " + id; }
            public String getIcon() { return ""; }
            public Integer getID() { return id; }
            public Integer getParentID() { return parentId; }
        };
    }

    @Test
    public void childrenAreKeptByIdAndNodesCompareById() {
        TreeNode root = new TreeNode(value(1, 0));
        assertFalse(root.hasChildren());
        root.addChild(new TreeNode(value(2, 1)));
        root.addChild(new TreeNode(value(3, 1)));
        assertTrue(root.hasChildren());
        assertEquals(Arrays.asList(2, 3), root.getChildIDs());
        assertEquals(new TreeNode(value(2, 9)), new TreeNode(value(2, 1)));
        assertEquals("node 1", root.toString());
    }
}
