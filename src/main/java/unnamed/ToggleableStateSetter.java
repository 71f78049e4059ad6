/*
 * Applies an autofill toggle value to a ConstrainScope. The input is cast to AutofillValueWrapper,
 * and a non-null toggleValue becomes ToggleableState.On or Off and is stored with
 * RuleSet.setToggleState. invoke returns true when it stored a state, and false when the value was
 * null, leaving the scope unchanged.
 */
package unnamed;

import androidx.compose.ui.state.ToggleableState;

public final class ToggleableStateSetter implements g74 {
    public final byte mode;

    public final ConstrainScope state;

    public ToggleableStateSetter(ConstrainScope state, byte mode) {
        this.mode = mode;
        this.state = state;
    }

    @Override
    public final Object invoke(Object input) {
        byte mode = this.mode;
        boolean handled = false;
        ConstrainScope constrainScope = this.state;
        // The input must be an AutofillValueWrapper; any other kp3 throws ClassCastException in
        // either branch.
        kp3 autofillValue = (kp3) input;
        switch (mode) {
            case 0: {
                AutofillValueWrapper autofillValueWrapper0 = (AutofillValueWrapper) autofillValue;
                Boolean bol = autofillValueWrapper0.toggleValue();
                if (bol != null) {
                    ToggleableState ranOn = bol.booleanValue() ? ToggleableState.On : ToggleableState.Off;
                    RuleSet.setToggleState(constrainScope, ranOn);
                    handled = true;
                }

                return handled;
            }

            default: {
                AutofillValueWrapper autofillValueWrapper1 = (AutofillValueWrapper) autofillValue;
                Boolean bol = autofillValueWrapper1.toggleValue();
                if (bol != null) {
                    ToggleableState ranOff = bol.booleanValue() ? ToggleableState.On : ToggleableState.Off;
                    RuleSet.setToggleState(constrainScope, ranOff);
                    handled = true;
                }

                return handled;
            }
        }
    }
}
