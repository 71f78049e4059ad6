/*
 * A clickable node whose accessibility semantics describe a three-state toggle, read from the
 * mutable public toggleState field.
 */
package unnamed;

import androidx.compose.ui.state.ToggleableState;

public final class TriStateCheckBox extends ClickableNodeBase {
    public ToggleableState toggleState;

    public TriStateCheckBox(InteractionSourceRef interactionSource, IndicationFactory indication, boolean bl, boolean bl2, String string2, SemanticRole role, ClickCallback onClick) {
        super(interactionSource, indication, bl, bl2, string2, role, onClick);
    }

    @Override
    public final void applySemantics(SemanticsReceiver receiver) {
        // Publishes the current toggleState and the toggle role, then a state hint, then a click
        // action, reading the field at the moment semantics are applied.
        SemanticsSetters.setToggleableState(receiver, this.toggleState);
        SemanticsSetters.setRole(receiver, Roles.TOGGLE);
        int level = SemanticsDefaults.LEVEL;
        // On and Off count as determinate and Indeterminate does not; if no hint comes back,
        // setting it is skipped.
        StateHint hint = StateHints.forDeterminate(toggleState != ToggleableState.Indeterminate);
        if (hint != null) {
            SemanticsSetters.setStateHint(receiver, hint);
        }
        SemanticsSetters.setClickAction(receiver, new ToggleableStateSetter(receiver, (byte)1));
    }
}
