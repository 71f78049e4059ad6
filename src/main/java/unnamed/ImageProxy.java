/*
 * Closable view of an image: its planes, size, format, metadata and the backing
 * android.media.Image.
 */
package unnamed;

import android.media.Image;

public interface ImageProxy extends AutoCloseable {
   ImagePlane[] getPlanes();

   int getWidth();

   int getHeight();

   int getFormat();

   ImageMetadata getMetadata();

   Image getImage();
}
