/*
 * Abstract base that joins three interfaces and adds no members of its own.
 */
package unnamed;

import android.media.ImageReader;

public abstract class ImageReaderListener implements ResultProvider, AutoCloseable, ImageReader.OnImageAvailableListener {
}
