/*
 * Clickable modifier node for an on/off control. It passes the base class a ToggleAction built
 * from the callback and the initial value. Its semantics expose the On/Off state, the toggle role,
 * an autofill value and a state-setting action.
 */
package unnamed;

import androidx.compose.ui.state.ToggleableState;

public final class ToggleableModifierNode extends ClickableNodeBase {

    public final LayoutState layoutState;

    public boolean value;

    public Lambda1 onValueChange;

    public ToggleableModifierNode(boolean value, EventMarker interactionSource, boolean enabled, BrushHolder brushHolder, Lambda1 onValueChange) {
        super(interactionSource, null, false, enabled, null, brushHolder, new ToggleAction(onValueChange, value, (byte) 2));
        this.value = value;
        this.onValueChange = onValueChange;
        this.layoutState = new LayoutState(this, (byte) 5);
    }

    @Override
    public final void applySemantics(PromotionBinder binder) {
        // The value field's current state decides On or Off on each semantics pass.
        RuleSet.setToggleableState(binder, this.value ? ToggleableState.On : ToggleableState.Off);
        RoleHolder.Companion.getClass();
        RuleSet.setRole(binder, RoleValues.TOGGLE);
        int i = ConstantHolder.VALUE;
        AutofillValueWrapper autofillValue = BitmapConverter.toAutofillValue(this.value);
        // An autofill value is set only when the conversion returns one.
        if (autofillValue != null) {
            RuleSet.setAutofillValue(binder, autofillValue);
        }
        RuleSet.setAction(binder, new ToggleableStateSetter(binder, (byte) 0));
    }
}
