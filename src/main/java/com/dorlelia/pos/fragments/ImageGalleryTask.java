/*
 * Handles the result of an image-gallery background task and applies the chosen image asset to the
 * current POS device. With mode 0 the gallery is treated as a BackgroundImageGallery and the
 * asset's AmsId becomes the lock-screen image. With any other mode it is treated as a
 * ReceiptImageGallery and the AmsId becomes the receipt image. On a result the task shows any
 * non-blank error text, records the selection, saves the device asynchronously with a
 * gallery-specific error handler and ends the loading state. A background exception is instead
 * shown as error text on the gallery's current fragment.
 */
package com.dorlelia.pos.fragments;

import com.dorlelia.pos.models.ImageAssetModel;
import com.dorlelia.pos.models.devices.POSDevice;
import com.dorlelia.pos.utilities.tasks.PlatformTaskWrapper;

import unnamed.AppContext;
import unnamed.GalleryTaskErrorHandler;
import unnamed.MessageDisplay;
import unnamed.ReceiptGalleryTaskErrorHandler;
import kotlin.text.StringsKt;

public final class ImageGalleryTask extends PlatformTaskWrapper {

    /**
     * 0 means the background gallery and any other value means the receipt gallery; the mode has
     * to match the runtime type of gallery, or the casts below throw ClassCastException.
     */
    public final byte mode;
    public final AssetListImageGallery gallery;
    public final ImageAssetModel model;

    public ImageGalleryTask(AssetListImageGallery gallery, ImageAssetModel model, byte mode) {

        this.mode = mode;
        this.gallery = gallery;
        this.model = model;
    }

    @Override
    public final void onResult(Object returnValue) {
        switch (mode) {
            case 0: {
                String errorMessage = (String) returnValue;

                BackgroundImageGallery gallery = (BackgroundImageGallery) this.gallery;
                // A non-blank message is shown but does not stop the steps below, so the selection
                // and device save still happen.
                if (!StringsKt.isBlank(errorMessage)) {
                    POSFragmentBase fragment = gallery.current;
                    MessageDisplay.displayErrorText(errorMessage, fragment, null);
                }

                gallery.currentSelected = model;
                POSDevice device = AppContext.deviceProvider.getCurrentDevice();
                // The device object from deviceProvider is changed in place before the save is
                // started; save failures go to GalleryTaskErrorHandler.
                device.LockScreenImage = model.AmsId;
                gallery.getDeviceAs().SaveDeviceAsync(device, new GalleryTaskErrorHandler(gallery, (byte)0));
                // Loading ends as soon as the save is started, without waiting for it to finish.
                gallery.onLoadingEnd();

                return;
            }
            default: {
                String errorMessage = (String) returnValue;

                ReceiptImageGallery gallery = (ReceiptImageGallery) this.gallery;
                if (!StringsKt.isBlank(errorMessage)) {
                    POSFragmentBase fragment = gallery.current;
                    MessageDisplay.displayErrorText(errorMessage, fragment, null);
                }

                gallery.currentSelected = model;
                POSDevice device = AppContext.deviceProvider.getCurrentDevice();
                // Same steps as mode 0, except that the receipt image field is set and
                // ReceiptGalleryTaskErrorHandler handles save failures.
                device.ReceiptImage = model.AmsId;
                gallery.getDeviceAs().SaveDeviceAsync(device, new ReceiptGalleryTaskErrorHandler(gallery, (byte)0));
                gallery.onLoadingEnd();

                return;
            }
        }
    }

    @Override
    public final void logBackgroundError(Class taskClass, Exception exception) {
        // Throws NullPointerException right away if exception is null.
        exception.getClass();
        switch (mode) {
            case 0: {
                POSFragmentBase fragment = ((BackgroundImageGallery) gallery).current;
                // On this path the selection and the device are left unchanged.
                MessageDisplay.displayErrorText(MessageDisplay.describeException(exception), fragment, null);
                return;
            }
            default: {
                POSFragmentBase fragment = ((ReceiptImageGallery) gallery).current;
                MessageDisplay.displayErrorText(MessageDisplay.describeException(exception), fragment, null);
                return;
            }
        }
    }
}
