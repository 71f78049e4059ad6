/*
 * Abstract view binding for a layout with two PlatformButtons, a max-size linear layout and a text
 * view, keeping a reference to each plus an assignable view model. The constructor passes the
 * binding component and root view up with 0 as the third argument, then stores the four child
 * views the subclass supplies.
 */
package unnamed;

import android.view.View;

import com.dorlelia.pos.controls.PlatformButton;
import com.dorlelia.pos.controls.PlatformMaxSizeLinearLayout;
import com.dorlelia.pos.controls.PlatformTextView;

public abstract class ProductTabsBinding extends BindingAdapters {
    /**
     * Not set by the constructor, so it stays null until assigned.
     */
    public ProductTabsViewModel viewModel;

    public static final int NO_FLAGS = 0;

    public final PlatformButton primaryButton;

    public final PlatformButton secondaryButton;

    public final PlatformMaxSizeLinearLayout container;

    public final PlatformTextView label;

    public ProductTabsBinding(BindingComponent bindingComponent, View view, PlatformButton platformButton, PlatformButton platformButton2, PlatformMaxSizeLinearLayout platformMaxSizeLinearLayout, PlatformTextView platformTextView) {
        super(bindingComponent, view, 0);
        this.primaryButton = platformButton;
        this.secondaryButton = platformButton2;
        this.container = platformMaxSizeLinearLayout;
        this.label = platformTextView;
    }
}
