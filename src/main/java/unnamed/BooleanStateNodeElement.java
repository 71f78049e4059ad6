/*
 * Describes a toggle node for the modifier system. create builds a ToggleableModifierNode from the
 * stored values, and update copies them onto an existing node so the node can be reused. equals
 * and hashCode decide when two elements count as the same, which the modifier system uses to
 * choose between updating a node and replacing it. The callback is compared by reference, so a new
 * lambda instance makes the elements unequal.
 */
package unnamed;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

final class BooleanStateNodeElement extends ModifierNodeElement {
    public final boolean enabled;
    public final EventMarker shape;
    public final boolean clip;
    public final BrushHolder brush;
    public final Function1 callback;

    public BooleanStateNodeElement(boolean enabled, EventMarker shape, boolean clip, BrushHolder brush, Function1 callback) {
        this.enabled = enabled;
        this.shape = shape;
        this.clip = clip;
        this.brush = brush;
        this.callback = callback;
    }

    @Override
    public final boolean equals(Object o) {
        boolean result;
        if (this == o) {
            result = true;
        } else {
            result = false;
            if (o != null) {
                Class<?> type = o.getClass();
                // Requires the exact class, so a subclass instance is never equal to this element.
                if (BooleanStateNodeElement.class == type) {
                    BooleanStateNodeElement other = (BooleanStateNodeElement) o;
                    if (this.enabled == other.enabled) {
                        if (Intrinsics.areEqual(this.shape, other.shape) && this.clip == other.clip) {
                            // Reference comparison of the callback: two distinct but identical
                            // lambdas are not equal.
                            if (Intrinsics.areEqual(this.brush, other.brush) && this.callback == other.callback) {
                                result = true;
                            }
                        }
                    }
                }
            }
        }

        return result;
    }

    @Override
    public final BaseFunction create() {
        BrushHolder brush = this.brush;
        Function1 callback = this.callback;
        boolean enabled = this.enabled;
        EventMarker shape = this.shape;
        boolean clip = this.clip;
        return new ToggleableModifierNode(enabled, shape, clip, brush, callback);
    }

    @Override
    public final void update(BaseFunction node) {
        ToggleableModifierNode toggle = (ToggleableModifierNode) node;
        boolean checked = toggle.checked;
        boolean enabledValue = this.enabled;
        // The node's owner is invalidated only when the value actually changes, so an update with
        // the same value causes no invalidation.
        if (checked != enabledValue) {
            toggle.checked = enabledValue;
            ComposeHelpers3.invalidateOwner(toggle);
        }
        // The callback and the clickable settings are reassigned on every update, even when
        // nothing differs.
        toggle.onCheckedChange = this.callback;
        LayoutState toggleSemantics = toggle.toggleSemantics;
        toggle.updateClickable(this.shape, null, false, this.clip, null, this.brush, toggleSemantics);
    }

    @Override
    public final int hashCode() {
        // 1231 and 1237 are the hash codes that Boolean gives to true and false.
        int result = this.enabled ? 1231 : 1237;
        int i = result * 31;
        EventMarker shape = this.shape;
        int i5 = 0;
        if (shape != null) {
            i5 = shape.hashCode();
        }
        // 961 is 31 squared, so this step mixes in two extra slots and adds the constant 1237. The
        // constant depends on no field, so equal elements still hash equally.
        i = ((((i + i5) * 961) + 1237) * 31);
        if (this.clip) {
            i5 = 1231;
        } else {
            i5 = 1237;
        }
        int i11 = ((i5 + i) * 31);
        BrushHolder brush = this.brush;
        i5 = 0;
        if (brush != null) {
            // A null brush contributes 0; otherwise its value field stands in for its hash.
            i5 = brush.value;
        }
        return this.callback.hashCode() + (i5 + i11) * 31;
    }
}
