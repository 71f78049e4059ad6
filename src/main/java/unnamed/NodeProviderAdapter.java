/*
 * Accessibility node provider that answers the framework by delegating to an AccessibilityBridge.
 * Node lookup and focus search return the wrapped AccessibilityNodeInfo, or null when the bridge
 * has no node, and actions pass through unchanged.
 */
package unnamed;

import android.os.Bundle;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityNodeProvider;

import java.util.List;

public class NodeProviderAdapter extends AccessibilityNodeProvider
{
    public final AccessibilityBridge bridge;
    
    public NodeProviderAdapter(final AccessibilityBridge bridge) {
        this.bridge = bridge;
    }
    
    @Override
    public final AccessibilityNodeInfo createAccessibilityNodeInfo(final int virtualViewId) {
        final AccessibilityNodeWrapper node = this.bridge.getNode(virtualViewId);
        if (node == null) {
            return null;
        }
        return node.info;
    }
    
    @Override
    public final List findAccessibilityNodeInfosByText(final String text, final int virtualViewId) {
        // Text search is not delegated, so the framework gets null rather than a list.
        return null;
    }
    
    @Override
    public final AccessibilityNodeInfo findFocus(final int focus) {
        final AccessibilityNodeWrapper focusNode = this.bridge.findFocusNode(focus);
        if (focusNode == null) {
            return null;
        }
        return focusNode.info;
    }
    
    @Override
    public final boolean performAction(final int virtualViewId, final int action, final Bundle arguments) {
        // The bridge's boolean tells the framework whether the action was handled.
        return this.bridge.performNodeAction(virtualViewId, action, arguments);
    }
}
