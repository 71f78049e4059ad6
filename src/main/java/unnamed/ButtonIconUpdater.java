/*
 * Holds a MaterialButton, a Drawable and a kind byte, and when run sets the drawable as the
 * button's icon.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import com.google.android.material.button.MaterialButton;

public final class ButtonIconUpdater implements Runnable {
    public final byte actionKind;
    public final MaterialButton button;
    public final Drawable icon;

    public ButtonIconUpdater(MaterialButton materialButton, Drawable drawable, byte actionKind) {
        this.actionKind = actionKind;
        this.button = materialButton;
        this.icon = drawable;
    }

    @Override
    public void run() {
        byte actionKind = this.actionKind;
        Drawable drawable = this.icon;
        MaterialButton materialButton = this.button;
        // The kind-0 branch and the default branch do the same work, so every actionKind value
        // ends with the stored icon set on the stored button and nothing else.
        switch (actionKind) {
            case 0: {
                int[] stateSet = MaterialButton.o1;
                materialButton.setIcon(drawable);
                return;
            }
            default: {
                int[] stateSet = MaterialButton.o1;
                materialButton.setIcon(drawable);
                return;
            }
        }
    }
}
