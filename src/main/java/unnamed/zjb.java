/*
 * Describes a tri-state checkbox node by its toggle state, five further values and the
 * onCheckedChange callback. f() builds a new TriStateCheckBox from these fields, and h() brings an
 * existing one up to date. equals and hashCode cover all six fields, with the callback compared by
 * reference.
 */
package unnamed;

import androidx.compose.ui.state.ToggleableState;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

final class zjb extends tw6 {
    public final ToggleableState state;
    public final EventMarker modifier;
    public final InteractionHandler interactionSource;
    public final boolean enabled;
    public final BrushHolder role;
    public final Function0 onCheckedChange;

    public zjb(ToggleableState toggleableState, EventMarker eventMarker, InteractionHandler interactionHandler, boolean enabled, BrushHolder brushHolder, Function0 noArgFunction) {
        this.state = toggleableState;
        this.modifier = eventMarker;
        this.interactionSource = interactionHandler;
        this.enabled = enabled;
        this.role = brushHolder;
        this.onCheckedChange = noArgFunction;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            // State is compared by identity and the callback by reference, so two descriptions
            // holding distinct but equivalent lambdas are unequal.
            return obj != null && zjb.class == obj.getClass() && this.state == ((zjb) obj).state && Intrinsics.areEqual(this.modifier, ((zjb) obj).modifier) && Intrinsics.areEqual(this.interactionSource, ((zjb) obj).interactionSource) && this.enabled == ((zjb) obj).enabled && Intrinsics.areEqual(this.role, ((zjb) obj).role) && this.onCheckedChange == ((zjb) obj).onCheckedChange;
        }
        return true;
    }

    @Override
    public final BaseFunction f() {
        TriStateCheckBox triStateCheckBox = new TriStateCheckBox(this.modifier, this.interactionSource, false, this.enabled, null, this.role, this.onCheckedChange);
        triStateCheckBox.toggleState = this.state;
        return triStateCheckBox;
    }

    @Override
    public final void h(BaseFunction baseFunction) {
        TriStateCheckBox triStateCheckBox = (TriStateCheckBox) baseFunction;
        ToggleableState currentState = triStateCheckBox.toggleState;
        ToggleableState newState = this.state;
        // Only a changed toggle state triggers invalidateOwner; the update call below runs on
        // every call to h().
        if (currentState != newState) {
            triStateCheckBox.toggleState = newState;
            ComposeHelpers3.invalidateOwner(triStateCheckBox);
        }
        triStateCheckBox.update(this.modifier, this.interactionSource, false, this.enabled, null, this.role, this.onCheckedChange);
    }

    @Override
    public final int hashCode() {
        int hash = this.state.hashCode() * 31;
        EventMarker eventMarker = this.modifier;
        int hash2 = (hash + (eventMarker != null ? eventMarker.hashCode() : 0)) * 31;
        InteractionHandler interactionHandler = this.interactionSource;
        // The literal 1237 is the hash of false, matching the fixed false passed as the third
        // checkbox argument; enabled adds 1231 when true and 1237 when false, as Boolean.hashCode
        // does.
        int hash3 = (((hash2 + (interactionHandler != null ? interactionHandler.hashCode() : 0)) * 31 + 1237) * 31 + (this.enabled ? 1231 : 1237)) * 31;
        BrushHolder brushHolder = this.role;
        // role contributes its value byte rather than its own hashCode, and 0 when it is null.
        int hash4 = (hash3 + (brushHolder != null ? brushHolder.value : (byte) 0)) * 31;
        return this.onCheckedChange.hashCode() + hash4;
    }
}
