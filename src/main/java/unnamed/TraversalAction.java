/*
 * Traversal callback over ProvidedValueNode objects, whose type byte selects which way a value
 * flows between the owner node and each visited node.
 */
package unnamed;

import androidx.compose.ui.node.TraversableNode$Companion$TraverseDescendantsAction;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class TraversalAction implements Function1 {
    public final byte type;
    public final ProvidedValueNode action;

    public TraversalAction(ProvidedValueNode providedValueNode, byte type) {
        this.type = type;
        this.action = providedValueNode;
    }

    @Override
    public final Object invoke(Object obj) {
        byte type = this.type;
        ProvidedValueNode owner = this.action;
        TraversalTarget target = (TraversalTarget) obj;
        switch (type) {
            case 0: {
                target.getClass();
                ProvidedValueNode node = (ProvidedValueNode) target;
                ProvidedValue ownValue = owner.ownValue;
                // Type 0 pushes the owner's ownValue into each visited node and calls
                // onValueChanged only when the value differs by equals. It returns
                // SkipSubtreeAndContinueTraversal, so that node's descendants are not visited but
                // its siblings are.
                if (!Intrinsics.areEqual(node.currentValue, ownValue)) {
                    node.currentValue = ownValue;
                    node.onValueChanged();
                }
                return TraversableNode$Companion$TraverseDescendantsAction.SkipSubtreeAndContinueTraversal;
            }
            default: {
                target.getClass();
                // Any other type pulls the visited node's ownValue into the owner and returns
                // false.
                owner.currentValue = ((ProvidedValueNode) target).ownValue;
                return Boolean.FALSE;
            }
        }
    }
}
