/*
 * Checks that cropToQuad crops a luminance buffer to the box of a barcode's four corners, clamped
 * to the image, and returns JPEG bytes. It returns null when the box lies wholly outside the
 * image.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Point;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ImageCropperTest {
    /**
     * Builds an axis-aligned quad whose corners sit on the given left, top, right and bottom
     * edges.
     */
    private static ScanGeometry quad(int left, int top, int right, int bottom) {
        ScanGeometry geometry = new ScanGeometry();
        geometry.topLeft = new Point(left, top);
        geometry.topRight = new Point(right, top);
        geometry.bottomRight = new Point(right, bottom);
        geometry.bottomLeft = new Point(left, bottom);
        return geometry;
    }

    @Test
    public void cropIsTheBoxOfTheBarcodeCornersClampedToTheImage() {
        byte[] luminance = new byte[8 * 6];

        // Worked case: the image is 8 by 6 and the corners span x 5 to 12 and y 2 to 4. Clamping x
        // to 8 gives a 3 by 2 crop.
        byte[] jpeg = ImageCropper.cropToQuad(luminance, 8, 6, quad(5, 2, 12, 4));
        Bitmap cropped = BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length);

        assertEquals(3, cropped.getWidth());
        assertEquals(2, cropped.getHeight());
    }

    @Test
    public void barcodeOutsideTheImageGivesNoCrop() {
        assertNull(ImageCropper.cropToQuad(new byte[16], 4, 4, quad(6, 6, 9, 9)));
    }
}
