/*
 * Holds the activation screen's root and six of its child views. It is built directly from views
 * that the caller passes in, with no lookup of its own, and getRoot returns the root.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.viewbinding.ViewBinding;

import com.dorlelia.pos.controls.PlatformButton;
import com.dorlelia.pos.controls.PlatformEditText;
import com.dorlelia.pos.controls.PlatformTextView;

/**
 * View binding of loginview_activationone: the activation screen's root and the views that
 * LoginActivationOneFragment finds in it.
 */
public final class LoginActivationOneBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final PlatformTextView createDevice;

    public final ProgressBar loadingAnimation;

    /**
     * A group of views, held as a LinearLayout rather than as a single control.
     */
    public final LinearLayout manualSetup;

    public final PlatformEditText keyActivationOne;

    public final PlatformButton logoutActivationOne;

    public final PlatformButton submitActivationOne;

    /**
     * Stores each argument exactly as given and checks none of them for null, so the caller must
     * pass the views that the layout really holds.
     */
    public LoginActivationOneBinding(LinearLayout rootView, PlatformTextView createDevice, ProgressBar loadingAnimation, LinearLayout manualSetup, PlatformEditText keyActivationOne, PlatformButton logoutActivationOne, PlatformButton submitActivationOne) {
        this.rootView = rootView;
        this.createDevice = createDevice;
        this.loadingAnimation = loadingAnimation;
        this.manualSetup = manualSetup;
        this.keyActivationOne = keyActivationOne;
        this.logoutActivationOne = logoutActivationOne;
        this.submitActivationOne = submitActivationOne;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
