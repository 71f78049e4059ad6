/*
 * Orders layout nodes by their q_2 field through fi5.c, comparing hash codes the same way when q_2
 * ties.
 */
package unnamed;

import androidx.compose.ui.node.LayoutNode;

import java.util.Comparator;

public final class LayoutNodeComparator implements Comparator {
    @Override
    public final int compare(Object a, Object b) {
        LayoutNode first = (LayoutNode) a;
        LayoutNode second = (LayoutNode) b;
        int result = fi5.c(first.q_2, second.q_2);
        return result != 0 ? result : fi5.c(first.hashCode(), second.hashCode());
    }
}
