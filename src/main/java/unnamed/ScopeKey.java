/*
 * Modifier element that pairs a ChartInsets parent with a block. create builds a ScopeKeyNode from
 * both, fold and any treat it as a single element, and then chains it through
 * CommonUtils2.andThen.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ScopeKey extends AmountDistributor implements ScopeElement {
    public final ChartInsets parent;

    public ScopeKey(ChartInsets parent, Function1 block) {
        this.parent = parent;
        this.block = block;
    }

    @Override
    public final Object create(NodeDensity $this$create, Object modifier) {
        return new ScopeKeyNode(parent, block);
    }

    @Override
    public final Object fold(Object obj, Function2 function2) {
        return function2.invoke(obj, this);
    }

    @Override
    public final boolean any(Function1 function1) {
        return ((Boolean) function1.invoke(this)).booleanValue();
    }

    @Override
    public final Modifier then(Modifier other) {
        return CommonUtils2.andThen(this, other);
    }

    @Override
    public final boolean equals(Object obj) {
        // Equality compares only block, by reference, and ignores parent, so keys with different
        // parents but the same block are equal, and hashCode agrees by hashing block.
        ScopeKey other = obj instanceof ScopeKey ? (ScopeKey) obj : null;
        Function1 otherBlock = other != null ? other.block : null;
        return this.block == otherBlock;
    }

    @Override
    public final int hashCode() {
        return block.hashCode();
    }

    public final Function1 block;
}
