package unnamed;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.dorlelia.pos.controls.PlatformButton;
import com.dorlelia.pos.controls.PlatformEditText;

/**
 * Row with two buttons, an input field and their container. item is the bound cart item and is set
 * after construction, so it may be null.
 */
public abstract class ButtonRowBinding extends ViewBase {
    public static final int FLAG_NONE = 0;

    public final PlatformButton firstButton;

    public final PlatformEditText inputField;

    public final LinearLayoutCompat buttonContainer;

    public final PlatformButton secondButton;

    public CartItem item;

    public ButtonRowBinding(BindingComponent component, View view2, PlatformButton firstButton, PlatformButton secondButton, PlatformEditText inputField, LinearLayoutCompat buttonContainer) {
        super(component, view2, 0);
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.inputField = inputField;
        this.buttonContainer = buttonContainer;
    }
}
