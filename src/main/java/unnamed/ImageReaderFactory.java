/*
 * Creates an Android ImageReader with the given size, pixel format and maximum image count, and
 * wraps it in an ImageSession.
 */
package unnamed;

import android.media.ImageReader;

public final class ImageReaderFactory {
    private ImageReaderFactory() {
    }

    public static ImageSession create(int width, int height, int format, int maxImages) {
        ImageReader imageReader = ImageReader.newInstance(width, height, format, maxImages);
        return new ImageSession(imageReader);
    }
}
