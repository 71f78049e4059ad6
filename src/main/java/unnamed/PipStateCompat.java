/*
 * Makes a PipUiStateInfo for a PictureInPictureUiState, calling the queries each Android release
 * provides: isStashed from API 31 and isTransitioningToPip from API 35.
 */
package unnamed;

import android.app.PictureInPictureUiState;
import android.os.Build;

public final class PipStateCompat {
    public PipStateCompat(int marker) {
        this();
    }

    public static PipUiStateInfo fromUiState(PictureInPictureUiState uiState) {
        PipUiStateInfo pipState;
        // Older releases lack these methods, so below API 31 none is called.
        if (Build.VERSION.SDK_INT >= 35) {
            uiState.isStashed();
            uiState.isTransitioningToPip();
            pipState = new PipUiStateInfo();
        } else if (Build.VERSION.SDK_INT >= 31) {
            uiState.isStashed();
            pipState = new PipUiStateInfo();
        } else {
            pipState = new PipUiStateInfo();
        }
        return pipState;
    }

    private PipStateCompat() {
    }
}
