/*
 * Runnable that shows or hides a content-loading progress bar: a visibility code of 0 sets it
 * GONE, and any other code sets it VISIBLE.
 */
package unnamed;

import android.view.View;

import androidx.core.widget.ContentLoadingProgressBar;

public final class VisibilityToggleRunnable implements Runnable {
    /**
     * The code is fixed at construction, so each instance always applies the same one of the two
     * actions.
     */
    public final byte visibility;
    public final ContentLoadingProgressBar progressBar;

    public VisibilityToggleRunnable(ContentLoadingProgressBar progressBar, byte visibility) {
        this.visibility = visibility;
        this.progressBar = progressBar;
    }

    @Override
    public final void run() {
        // Only 0 hides the bar; 1 or -1, for example, both fall to the default branch and show it.
        switch (visibility) {
            case 0: {
                int i = ContentLoadingProgressBar.c;
                progressBar.setVisibility(View.GONE);
                return;
            }
            default: {
                int i = ContentLoadingProgressBar.c;
                System.currentTimeMillis();
                progressBar.setVisibility(View.VISIBLE);
            }
        }
    }
}
