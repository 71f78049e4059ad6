/*
 * Holds the settings for a scrollable node. It builds a new s16 node from them in f(), or pushes
 * them onto an existing node in h(). Equality and hashing cover all four fields, so an unchanged
 * element can be recognised. h() copies state and flingBehavior on every call, but sets
 * orientation and enabled only when they differ, then invalidates the node's owner through
 * ComposeHelpers3.
 */
package unnamed;

import androidx.compose.foundation.gestures.Orientation;
import kotlin.jvm.functions.Function0;

final class p16 extends tw6 {
    public final Function0 state;
    public final TextMeasureSource flingBehavior;
    public final Orientation orientation;
    public final boolean enabled;

    public p16(Function0 state, TextMeasureSource flingBehavior, Orientation orientation, boolean enabled) {
        this.state = state;
        this.flingBehavior = flingBehavior;
        this.orientation = orientation;
        this.enabled = enabled;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof p16)) {
            return false;
        }
        p16 scrollableElement = (p16) other;
        // state is compared by reference, so two distinct function objects make the elements
        // unequal even if they behave alike.
        return this.state == scrollableElement.state && fi5.b(this.flingBehavior, scrollableElement.flingBehavior) && this.orientation == scrollableElement.orientation && this.enabled == scrollableElement.enabled;
    }

    @Override
    public final int hashCode() {
        // enabled contributes Boolean's usual hash values, 1231 or 1237. A final constant 1237 is
        // mixed in, the same for every instance.
        return ((this.orientation.hashCode() + ((this.flingBehavior.hashCode() + (this.state.hashCode() * 31)) * 31)) * 31 + (this.enabled ? 1231 : 1237)) * 31 + 1237;
    }

    @Override
    public final BaseFunction f() {
        return new s16(this.state, this.flingBehavior, this.orientation, this.enabled);
    }

    @Override
    public final void h(BaseFunction node) {
        s16 scrollableNode = (s16) node;
        Function0 noArgFunction = this.state;
        scrollableNode.state = noArgFunction;
        TextMeasureSource textMeasureSource = this.flingBehavior;
        scrollableNode.flingBehavior = textMeasureSource;
        Orientation orientation = scrollableNode.orientation;
        Orientation orientation2 = this.orientation;
        if (orientation != orientation2) {
            scrollableNode.orientation = orientation2;
            ComposeHelpers3.invalidateOwner(scrollableNode);
        }
        boolean nodeEnabled = scrollableNode.enabled;
        boolean elementEnabled = this.enabled;
        if (nodeEnabled != elementEnabled) {
            scrollableNode.enabled = elementEnabled;
            // Called only on a real change and after the new value is stored, so the node sees the
            // updated flag.
            scrollableNode.onEnabledChanged();
            ComposeHelpers3.invalidateOwner(scrollableNode);
        }
    }
}
