/*
 * Handles the outcome of a background task for an image gallery. On a result, it reloads the
 * gallery's list. On a background error, it shows a description of the exception as an error
 * message on the gallery's current fragment. The kind byte decides whether the reload first checks
 * that the gallery still has an activity and that its current fragment is added and not detached.
 */
package unnamed;

import com.dorlelia.pos.fragments.AssetListImageGallery;
import com.dorlelia.pos.fragments.POSFragmentBase;
import com.dorlelia.pos.utilities.tasks.PlatformTaskWrapper;

public final class AssetListRefreshWrapper extends PlatformTaskWrapper {

    public final AssetListImageGallery assTmp;
    public final byte kind;

    public AssetListRefreshWrapper(AssetListImageGallery gallery, byte b) {
        this.kind = b;
        assTmp = gallery;
    }

    @Override
    public final void onResult(Object result) {
        AssetListImageGallery assTmp = this.assTmp;
        switch (kind) {
            // 0: refresh only while the fragment is still attached
            case 0: {
                // Skipping the reload when the fragment is gone avoids working on a gallery with
                // no activity behind it.
                if (assTmp.getActivity() != null &&
                        assTmp.current.isAdded() && !assTmp.current.isDetached()) {
                    assTmp.RefreshList();
                }
                return;
            }
            // default: always refresh
            default:
                assTmp.RefreshList();
                return;
        }
    }

    @Override
    public final void logBackgroundError(Class cls, Exception exc) {
        POSFragmentBase fragment;
        // Both branches pick the same fragment, so kind does not change where the error is shown.
        switch (kind) {
            case 0:
                fragment = assTmp.current;
                break;
            default:
                fragment = assTmp.current;
                break;
        }
        MessageDisplay.displayErrorText(MessageDisplay.describeException(exc), fragment, null);
    }
}
