/*
 * Click listener that forwards to one of two static ImageGallery handlers, passing the gallery and
 * the clicked view. kind 0 calls the delete-selected handler. Any other value calls the
 * capture-picture handler.
 */
package unnamed;

import android.view.View;

import com.dorlelia.pos.fragments.ImageGallery;

public final class ImageGalleryClickListener implements View.OnClickListener {
    public final byte kind;
    public final ImageGallery gallery;

    public ImageGalleryClickListener(ImageGallery imageGallery, byte b) {
        this.kind = b;
        this.gallery = imageGallery;
    }

    @Override
    public void onClick(View view) {
        byte b = this.kind;
        ImageGallery imageGallery = this.gallery;
        switch (b) {
            case 0:
                ImageGallery.onDeleteSelectedClicked(imageGallery, view);
                break;
            default:
                ImageGallery.onCapturePictureClicked(imageGallery, view);
                break;
        }
    }
}
