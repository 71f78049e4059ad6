/*
 * Wraps an AndroidComposeView with a mutable setting that starts as
 * DefaultComposeViewSetting.INSTANCE and can be replaced later.
 */
package unnamed;

import androidx.compose.ui.platform.AndroidComposeView;

public final class ComposeViewWrapper implements ComposeViewPlugin {
    public final AndroidComposeView composeView;
    public ComposeViewSetting defaults;

    public ComposeViewWrapper(AndroidComposeView androidComposeView) {
        this.composeView = androidComposeView;
        this.defaults = DefaultComposeViewSetting.INSTANCE;
    }
}
