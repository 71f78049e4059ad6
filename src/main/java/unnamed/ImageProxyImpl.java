/*
 * Adapts an android.media.Image to the ImageProxy interface. Dimensions, format and closing go
 * straight to the image, while the plane wrappers and metadata are built once in the constructor
 * and returned as the same objects on every call.
 */
package unnamed;

import android.graphics.Matrix;
import android.media.Image;

public final class ImageProxyImpl implements ImageProxy {
    public final Image image;
    public final CanvasDrawer[] planes;
    public final FixedImageInfo imageInfo;

    public ImageProxyImpl(Image image) {
        this.image = image;
        final Image.Plane[] planes = image.getPlanes();
        // A null plane array becomes an empty array, so getPlanes never returns null.
        if (planes != null) {
            this.planes = new CanvasDrawer[planes.length];
            for (int i = 0; i < planes.length; i++) {
                this.planes[i] = new CanvasDrawer(planes[i], (byte)4);
            }
        } else {
            this.planes = new CanvasDrawer[0];
        }
        ImageTagBundle tagBundle = ImageTagBundle.EMPTY;
        long timestamp = image.getTimestamp();
        // A new Matrix is the identity transform.
        Matrix matrix = new Matrix();
        this.imageInfo = new FixedImageInfo(tagBundle, timestamp, 0, matrix, 0);
    }

    @Override
    public final void close() {
        // Closes the underlying image; the plane wrappers handed out earlier wrap its planes, so
        // they are not usable after this.
        this.image.close();
    }
    @Override
    public final int getFormat() {
        return this.image.getFormat();
    }
    @Override
    public final int getHeight() {
        return this.image.getHeight();
    }
    @Override
    public final int getWidth() {
        return this.image.getWidth();
    }
    @Override
    public final ImagePlane[] getPlanes() {
        return this.planes;
    }
    @Override
    public final ImageMetadata getMetadata() {
        return this.imageInfo;
    }
    @Override
    public final Image getImage() {
        return this.image;
    }
}
