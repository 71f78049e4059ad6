/*
 * Crops a luminance buffer to the bounding box of a four-point quad and returns that region as
 * JPEG bytes. toArgbPixels turns each byte of the box into an opaque gray pixel, which is drawn
 * into an ARGB_8888 Bitmap and compressed at quality 100.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Point;

import java.io.ByteArrayOutputStream;

public class ImageCropper {

  public static byte[] cropToQuad(byte[] lum, int imgWidth, int imgHeight, ScanGeometry quad) {
    try {
      Point tl = quad.topLeft;
      Point tr = quad.topRight;
      Point bl = quad.bottomLeft;
      Point br = quad.bottomRight;
      
      // The box spans the min and max of all four corners and is then clamped to the image, e.g.
      // corner x values -5..700 in a 640-wide image give 0..640.
      int leftX = Math.min(Math.min(tl.x, br.x), Math.min(bl.x, tr.x));
      int rightX = Math.max(Math.max(tl.x, br.x), Math.max(bl.x, tr.x));
      int topY = Math.min(Math.min(tl.y, br.y), Math.min(bl.y, tr.y));
      int bottomY = Math.max(Math.max(tl.y, br.y), Math.max(bl.y, tr.y));
      
      leftX = Math.max(leftX, 0);
      rightX = Math.min(rightX, imgWidth);
      topY = Math.max(topY, 0);
      bottomY = Math.min(bottomY, imgHeight);
      
      int cropWidth = rightX - leftX;
      int cropHeight = bottomY - topY;
      
      int[] colors = toArgbPixels(imgWidth, topY, leftX, cropWidth, cropHeight, lum);
      
      Bitmap croppedBitmap = Bitmap.createBitmap(cropWidth, cropHeight, Bitmap.Config.ARGB_8888);
      croppedBitmap.setPixels(colors, 0, cropWidth, 0, 0, cropWidth, cropHeight);
      
      ByteArrayOutputStream stream = new ByteArrayOutputStream();
      croppedBitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
      stream.flush();
      stream.close();
      
      byte[] jpegData = stream.toByteArray();
      croppedBitmap.recycle();
      
      return jpegData;
    } catch (Exception e) {
      ErrorLogger2.logError(e);
      return null;
    }
  }
  
  public static int[] toArgbPixels(int srcStride, int srcTop, int srcLeft, int srcWidth, int srcHeight, byte[] srcY) {
    int[] pixels = new int[srcWidth * srcHeight];
    
    int srcCenterOffset = srcTop * srcStride + srcLeft;
    for (int row = 0; row < srcHeight; row++) {
      int pixelOffset = row * srcWidth;
      for (int col = 0; col < srcWidth; col++) {
        int grayLevel = srcY[srcCenterOffset + col] & 0xFF;
        // Multiplying by 0x00010101 copies the byte into red, green and blue, so gray 0x80 gives
        // 0xFF808080.
        pixels[pixelOffset + col] = 0xFF000000 | grayLevel * 0x00010101;
      }
      srcCenterOffset += srcStride;
    }
    
    return pixels;
  }
}
