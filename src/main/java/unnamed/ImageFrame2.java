/*
 * Describes one frame from either a media Image or a Bitmap. The Image constructor wraps the image
 * in an ImageHolder and records size, checked rotation, transform and format 35. The Bitmap
 * constructor takes the size from the bitmap and fixes rotation 0, format -1 and no transform.
 * Planes can be read only from an image-backed frame.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.media.Image;

import com.google.android.gms.common.internal.Preconditions;

public final class ImageFrame2 {
   public volatile Bitmap bitmap;
   public volatile ImageHolder imageProxy;
   public final int width;
   public final int height;
   public final int rotation;
   public final int format;
   public final Matrix transform;

   public ImageFrame2(Image img, int width, int height, int rotation, Matrix transform) {
      this.imageProxy = new ImageHolder(img);
      this.width = width;
      this.height = height;
      validateRotation(rotation);
      this.rotation = rotation;
      // ImageFormat.YUV_420_888
      this.format = 35;
      this.transform = transform;
   }

   public ImageFrame2(Bitmap bitmap) {
      Preconditions.g(bitmap);
      this.bitmap = bitmap;
      this.width = bitmap.getWidth();
      this.height = bitmap.getHeight();
      validateRotation(0);
      this.rotation = 0;
      // Format -1 sets bitmap-backed frames apart from the image-backed value 35.
      this.format = -1;
      this.transform = null;
   }

   public static void validateRotation(int rotation) {
      Preconditions.a("Invalid rotation. Only 0, 90, 180, 270 are supported currently.", rotation == 0 || rotation == 90 || rotation == 180 || rotation == 270);
   }

   public final Image.Plane[] getPlanes2() {
      // Bitmap-backed frames never set imageProxy, so they get null here.
      return this.imageProxy == null ? null : ((Image) this.imageProxy.image).getPlanes();
   }
}
