/*
 * Holds one Compose view, fixed at construction, so it can be passed around as one object.
 */
package unnamed;

import androidx.compose.ui.platform.AbstractComposeView;

public final class ComposeViewHolder {
    public final AbstractComposeView composeView;

    public ComposeViewHolder(AbstractComposeView composeView) {
        this.composeView = composeView;
    }
}
