/*
 * Reports a background task's failure to the user. When the task wrapper logs an error, the
 * exception is turned into text by MessageDisplay.describeException and shown as error text on the
 * gallery's current fragment, with null as the last argument. Both branches of the mode switch do
 * the same thing.
 */
package unnamed;

import com.dorlelia.pos.fragments.BackgroundImageGallery;
import com.dorlelia.pos.fragments.POSFragmentBase;
import com.dorlelia.pos.utilities.tasks.PlatformTaskWrapper;

public final class GalleryTaskErrorHandler extends PlatformTaskWrapper {
    public final BackgroundImageGallery gallery;
    public final byte mode;

    public GalleryTaskErrorHandler(BackgroundImageGallery gallery, byte mode) {
        this.mode = mode;
        this.gallery = gallery;
    }

    @Override
    public final void logBackgroundError(Class backgroundTask, Exception backgroundError) {
        byte mode = this.mode;
        POSFragmentBase gallery = this.gallery;
        switch (mode) {
            case 0: {
                // current is read when the failure is logged, not when the handler is built, so
                // the message goes to whichever fragment is current at that moment.
                POSFragmentBase current = gallery.current;
                MessageDisplay.displayErrorText(MessageDisplay.describeException(backgroundError), current, null);
                return;
            }
            default: {
                POSFragmentBase current = gallery.current;
                MessageDisplay.displayErrorText(MessageDisplay.describeException(backgroundError), current, null);
                return;
            }
        }
    }
}
