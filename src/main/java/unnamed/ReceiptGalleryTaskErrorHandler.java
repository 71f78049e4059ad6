package unnamed;

import com.dorlelia.pos.fragments.POSFragmentBase;
import com.dorlelia.pos.fragments.ReceiptImageGallery;
import com.dorlelia.pos.utilities.tasks.PlatformTaskWrapper;

/**
 * The receipt image gallery's background-task callback (ImageGalleryTask: saving the device with the chosen receipt image),
 * in the form of its sibling GalleryTaskErrorHandler for the background image gallery: a failed task shows its error on the
 * gallery's current screen.
 */
public final class ReceiptGalleryTaskErrorHandler extends PlatformTaskWrapper {
    public final ReceiptImageGallery gallery;
    public final byte mode;

    public ReceiptGalleryTaskErrorHandler(ReceiptImageGallery gallery, byte mode) {
        this.mode = mode;
        this.gallery = gallery;
    }

    @Override
    public final void logBackgroundError(Class backgroundTask, Exception backgroundError) {
        POSFragmentBase current = this.gallery.current;
        MessageDisplay.displayErrorText(MessageDisplay.describeException(backgroundError), current, null);
    }
}
