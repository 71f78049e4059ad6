/*
 * Groups three views of the printers settings pane into final fields set once by the constructor,
 * and returns the ConstraintLayout as the ViewBinding root through getRoot. Nothing is inflated or
 * searched for here, so whatever the constructor receives, null included, is exactly what each
 * field holds.
 */
package unnamed;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dorlelia.pos.controls.PlatformButton;
import com.dorlelia.pos.controls.PlatformTextView;

/**
 * View binding of settings_content_printers. The fragment looks the views up itself and hands them to the constructor.
 */
public final class SettingsContentPrintersBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final PlatformButton buttonAddPrinter;
    public final PlatformTextView textviewSettingsLabel;

    public SettingsContentPrintersBinding(ConstraintLayout rootView,
            PlatformButton buttonAddPrinter, PlatformTextView textviewSettingsLabel) {
        this.rootView = rootView;
        this.buttonAddPrinter = buttonAddPrinter;
        this.textviewSettingsLabel = textviewSettingsLabel;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
