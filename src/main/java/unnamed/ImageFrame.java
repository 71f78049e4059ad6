/*
 * Wraps image bytes in a LuminanceData, with separate row dimensions and mutable crop and mirror
 * settings.
 */
package unnamed;

import android.graphics.Rect;

public final class ImageFrame {
    public Rect cropRect;
    public boolean mirrored;
    public final LuminanceData luminanceSource;
    public final int rowHeight;
    public final int rowWidth;

    public ImageFrame(byte[] imageData, int dataWidth, int dataHeight, int rowWidth, int rowHeight) {
        this.luminanceSource = new LuminanceData(imageData, dataWidth, dataHeight);
        this.rowHeight = rowHeight;
        this.rowWidth = rowWidth;
        // Rejects data shorter than width times height; for example, 640 by 480 needs 307200
        // bytes. The LuminanceData is already built when this throws.
        if (dataWidth * dataHeight > imageData.length) {
            throw new IllegalArgumentException(
                    CommonUtils4.buildIntsWithStrings(dataWidth, dataHeight,
                            "Image data does not match the resolution. ", "x", " > ").append(imageData.length).toString());
        }
    }
}
