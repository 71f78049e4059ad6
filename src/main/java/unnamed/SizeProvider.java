package unnamed;

import android.util.Size;

import java.util.List;
import java.util.Set;

/**
 * Supplies output and preview sizes per ColorRange, plus the supported formats. DEFAULT is one
 * shared DefaultSizeProvider instance.
 */
public interface SizeProvider {

    /** Default implementation of the SizeProvider interface. */
    SizeProvider DEFAULT = new DefaultSizeProvider();

    /**
     * Returns a list of supported output sizes for the given range.
     *
     * @param dynamicRange the range
     * @return a list of output sizes
     */
    List getOutputSizes(ColorRange dynamicRange);

    /**
     * Returns the preview size for the given target and range.
     *
     * @param targetSize   the target size to match
     * @param dynamicRange the range
     * @return the preview size
     */
    Size getPreviewSize(QualityRatios targetSize, ColorRange dynamicRange);

    /**
     * Returns all supported formats.
     *
     * @return a set of supported formats.
     */
    Set getSupportedFormats();
}
