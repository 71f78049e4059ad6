package unnamed;

import android.graphics.Point;

/**
 * Where a barcode lies in the decoded image: its four corners, in image pixels, and the size of
 * that image.
 */
public final class ScanGeometry {
    public Point topLeft;
    public Point topRight;
    public Point bottomRight;
    public Point bottomLeft;
    public int imageWidth;
    public int imageHeight;
}
