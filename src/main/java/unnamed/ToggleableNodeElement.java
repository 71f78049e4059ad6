/*
 * Compose modifier element that creates and updates ToggleableNode. Its only constructor fixes
 * enabledFlag and shared to true, so key and factory are what vary between instances.
 */
package unnamed;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

final class ToggleableNodeElement extends ModifierNodeElement {
    public final ShapeHolder key;
    public final boolean enabledFlag;
    public final Function0 factory;
    public final boolean shared;

    public ToggleableNodeElement(ShapeHolder key, Function0 factory) {
        this.key = key;
        this.enabledFlag = true;
        this.factory = factory;
        this.shared = true;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other != null) {
                Class cls = other.getClass();
                if (ToggleableNodeElement.class == cls) {
                    ToggleableNodeElement element = (ToggleableNodeElement) other;
                    // key is compared by value and factory by reference; the exact-class check
                    // keeps subclasses unequal.
                    if (Intrinsics.areEqual(this.key, element.key)
                            && this.enabledFlag == element.enabledFlag
                            && this.factory == element.factory
                            && this.shared == element.shared) {
                        return true;
                    }
                }
            }

            return false;
        }

        return true;
    }

    @Override
    public final BaseFunction createNode() {
        ShapeHolder key = this.key;
        boolean enabled = this.enabledFlag;
        Function0 factory = this.factory;
        boolean shared = this.shared;

        return new ToggleableNode(factory, shared, key, enabled);
    }

    @Override
    public final void updateNode(BaseFunction baseFunction) {
        ToggleableNode node = (ToggleableNode) baseFunction;
        node.shared = this.shared;
        ShapeHolder key = this.key;
        boolean enabled = this.enabledFlag;
        Function0 factory = this.factory;
        // Read before node.update, so it holds the node's previous enabled value; when that
        // differs, both invalidate calls follow the update.
        boolean hasStateChanged = node.enabled != enabled;

        node.update(key, null, false, enabled, null, null, factory);
        if (hasStateChanged) {
            node.invalidate(false);
            node.invalidate(true);
        }
    }

    @Override
    public final int hashCode() {
        // A 31-based hash: 961, 29791 and 923521 are 31 squared, cubed and to the fourth, and 1231
        // and 1237 are Boolean.hashCode of true and false. The arithmetic wraps on overflow.
        // Example: with a null key the first term is 0*961+1237 = 1237.
        int keyHash = this.key != null ? this.key.hashCode() : 0;
        return (((((((keyHash * 961) + 1237) * 31) + (this.enabledFlag ? 1231 : 1237))
                * 29791) + this.factory.hashCode()) * 923521) + (this.shared ? 1231 : 1237);
    }
}
