package unnamed;

import com.dorlelia.pos.fragments.POSFragmentBase;
import com.dorlelia.pos.utilities.tasks.PlatformTaskWrapper;

/**
 * The device save a receipt image gallery starts when its receipt image is deleted (mode 1): a
 * failed save is shown over the gallery's current fragment, as GalleryTaskErrorHandler does for
 * the background images.
 */
public final class DeviceSaveCallback extends PlatformTaskWrapper {
    public final POSFragmentBase gallery;
    public final byte mode;

    public DeviceSaveCallback(POSFragmentBase gallery, byte mode) {
        super();
        this.gallery = gallery;
        this.mode = mode;
    }

    @Override
    public final void logBackgroundError(Class backgroundTask, Exception backgroundError) {
        MessageDisplay.displayErrorText(MessageDisplay.describeException(backgroundError), gallery.current, null);
    }
}
