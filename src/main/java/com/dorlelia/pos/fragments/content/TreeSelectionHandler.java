/*
 * Receives selection changes from a tree control and launches a coroutine in the inventory
 * content's lifecycle scope to handle the chosen TreeNode.
 */
package com.dorlelia.pos.fragments.content;

import com.dorlelia.pos.models.TreeNode;

import unnamed.CheckoutSupportUtils;
import unnamed.ScannerCallbackBase;

public final class TreeSelectionHandler extends ScannerCallbackBase {
    public final InventoryContent content;

    public TreeSelectionHandler(InventoryContent content){
        this.content = content;
    }

    @Override
    public void onSelectionChanged(Object val) {
        // The cast is unchecked, so the caller must pass a TreeNode; null also passes the cast.
        TreeNode node = (TreeNode)val;
        CheckoutSupportUtils.launchInScopeWithDefaults(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(this.content), null, null, new InventoryContent$onViewCreated$5$onSelectionChanged$1(this.content, node, null), 3);
    }

}
