/*
 * Lifecycle Observer that ignores the value it receives and rereads the owner's state to set the
 * visibility of input-field views. Kind 0 shows errorSupportingText (0, View.VISIBLE) only when
 * errorVisible is TRUE, and otherwise uses 8 (View.GONE), including for null.
 */
package unnamed;

import androidx.lifecycle.Observer;

import android.view.View;
import kotlin.jvm.internal.Intrinsics;

public final class VisibilityObserver implements Observer {
    public final byte kind;
    public final InputFieldHost owner;

    public VisibilityObserver(InputFieldHost owner, byte kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onChanged(Object value) {
        int visible = 0;
        InputFieldHost owner = this.owner;
        switch (this.kind) {
            case 0: {
                InputFieldBinding binding = owner.binding;
                binding.errorSupportingText.setVisibility(!Intrinsics.areEqual((Boolean) owner.getState().errorVisible.getValue(), Boolean.TRUE) ? 8 : visible);
                return;
            }
            default: {
                // Other kinds drive both icons from leadingIconVisible in opposite ways: TRUE
                // makes the leading icon visible and the trailing one INVISIBLE (4), and anything
                // else does the reverse.
                InputFieldBinding binding = owner.binding;
                View leadingIcon = binding.leadingIcon;
                Boolean leadingVisible = (Boolean) owner.getState().leadingIconVisible.getValue();
                Boolean trueValue = Boolean.TRUE;
                leadingIcon.setVisibility(Intrinsics.areEqual(leadingVisible, trueValue) ? 0 : 4);
                InputFieldBinding binding2 = owner.binding;
                binding2.trailingIcon.setVisibility(Intrinsics.areEqual((Boolean) owner.getState().leadingIconVisible.getValue(), trueValue) ? 4 : visible);
                return;
            }
        }
    }
}
