/*
 * Overlay view that renders layout index 0 into an offscreen bitmap sized to the barcode box in
 * oldArData, then draws it centered on that box. The ageVerified and symbologyFound flags are set
 * by DLAgeVerficationPlugin, and they choose what onDraw shows. When verified, it draws the
 * full-size copy rotated to the barcode's angle and adds the found image. When not verified, it
 * draws a half-size upright copy, plus the not-found image if symbologyFound is true. Each draw
 * allocates fresh bitmaps and recycles them before returning.
 */
package com.honeywell.plugins.ar.DLAgeVerfication;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;

import com.honeywell.R;
import com.honeywell.plugins.ar.arbase.ARBasePlugin;
import com.honeywell.plugins.ar.arbase.AROverlayView;

import unnamed.DecodeResult2;
import unnamed.LicenseParser;

public class AgeVerificationOverlayView extends AROverlayView {
  
    /**
     * When true, onDraw uses the rotated overlay and the found image, and symbologyFound is then
     * ignored.
     */
    public boolean ageVerified;
    /**
     * Only consulted when ageVerified is false: true adds the not-found image, while false draws
     * the overlay alone.
     */
    public boolean symbologyFound;
    /**
     * Assigned by DLAgeVerficationPlugin.getAROverlayViewInst; while it is null, onTouchEvent does
     * nothing beyond consuming the event.
     */
    public DLAgeVerficationPlugin plugin;

    public AgeVerificationOverlayView(Context context, int[] layoutIDs, ARBasePlugin plugin) {
        super(context, layoutIDs, plugin);
    }
    
    /**
     * @return Zero, the only supported value.
     */
    @Override
    public int getLayoutIndex() {
        return 0;
    }
    
    /**
     * The onDraw method for this view.
     *
     * @param c The canvas to draw on.
     */
    @Override
    public final void onDraw(Canvas c) {
        // Perform base class behavior
        super.onDraw(c);
    
         // getLayoutIndex always returns 0 here, so the first inflated layout is the one drawn.
         int layoutIndex = getLayoutIndex();
        View view = layouts[layoutIndex];
    
        // Bitmap.createBitmap rejects zero or negative sizes, so a box without a valid size draws
        // nothing beyond the base class.
        if (view == null || oldArData.width <= 0 || oldArData.height <= 0) {
            return;
        }
        // Measuring with EXACTLY specs and laying out first gives the layout the box's size; a
        // view that was never laid out would draw at zero size.
        view.measure(View.MeasureSpec.makeMeasureSpec(oldArData.width, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(oldArData.height, View.MeasureSpec.EXACTLY));
        layouts[layoutIndex].layout(0, 0, oldArData.width, oldArData.height);
        Bitmap bitmap = Bitmap.createBitmap(oldArData.width, oldArData.height, Bitmap.Config.ARGB_8888);
        Canvas overlayCanvas = new Canvas(bitmap);
        
        layouts[layoutIndex].draw(overlayCanvas);
    
        // rotate the overlay and calculate the position as well
        float angle;
    
        // The angle is taken from the barcode's top edge. For example, topLeft (0,0) and topRight
        // (100,100) give atan2(100,100) = 45 degrees, and because screen y grows downward this
        // turns clockwise.
        angle = (float) Math.toDegrees(Math.atan2(oldArData.topRight.y - oldArData.topLeft.y, oldArData.topRight.x - oldArData.topLeft.x)); //rotation angle of the barcode
    
        // The division happens on ints before widening, so a width of 101 gives a pivot of 50.0.
        float pivotX = oldArData.width / 2;
        float pivotY = oldArData.height / 2;
    
        // Create a matrix for the rotation
        rotationMatrix.setRotate(angle, pivotX, pivotY);
    
        // Create the rotated bitmap
        Bitmap rotatedBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), rotationMatrix, true);
        // This is the center of the bounding box, for example (100 + 300) / 2 = 200; both overlays
        // and the status images are centered on it.
        float centerLandmark1 = (oldArData.left + oldArData.right) / 2;
        float centerLandmark2 = (oldArData.top + oldArData.bottom) / 2;
    
        // Rotation enlarges the bitmap's bounds (a 100x100 square at 45 degrees becomes about
        // 142x142), so the offset uses the rotated size to keep it centered.
        float overlayX = centerLandmark1 - rotatedBitmap.getWidth() / 2;
        float overlayY = centerLandmark2 - rotatedBitmap.getHeight() / 2;
    
        if (!ageVerified) {
            // Scales to a square half the shorter side, ignoring aspect ratio. With a 200x120 box,
            // overlaySize is 120, the bitmap becomes 60x60 and is offset by 30, which centers it
            // on the box.
            int overlaySize = Math.min(oldArData.width, oldArData.height); // The smaller side of the overlay
            int measured6Inch = overlaySize / 2;
            Bitmap resizedBitmap = Bitmap.createScaledBitmap(bitmap, measured6Inch, measured6Inch, true);
            float resizedX = centerLandmark1 - overlaySize / 4;
            float resizedY = centerLandmark2 - overlaySize / 4;
            c.drawBitmap(resizedBitmap, resizedX, resizedY, null);
            // The scaled copy exists only for this frame, so it is recycled right after it is
            // drawn.
            resizedBitmap.recycle();
        } else {
            c.drawBitmap(rotatedBitmap, overlayX, overlayY, null);
        }
        if (ageVerified) {
            // Show the barcode found image from drawable
            int correctedSize = Math.min(oldArData.width, oldArData.height);
            // The status image is a square at least 100 px wide: an 80x60 box gives 100, and a
            // 300x200 box gives 200.
            int imageSize = correctedSize >= 100 ? correctedSize : 100;
            Drawable barcodeFoundImage = getResources().getDrawable(R.drawable.ar_barcode_found, null);
            barcodeFoundImage.setBounds((int) centerLandmark1 - imageSize / 2,
                (int) centerLandmark2 - imageSize / 2,
                (int) centerLandmark1 + imageSize / 2,
                (int) centerLandmark2 + imageSize / 2);
            barcodeFoundImage.draw(c);
        } else if (symbologyFound) {
            // Show the barcode not found image from drawable
            int correctedSize = Math.min(oldArData.width, oldArData.height);
            int imageSize = correctedSize >= 100 ? correctedSize : 100;
            Drawable barcodeNotFoundImage = getResources().getDrawable(R.drawable.ar_barcode_not_found, null);
            barcodeNotFoundImage.setBounds((int) centerLandmark1 - imageSize / 2,
                (int) centerLandmark2 - imageSize / 2,
                (int) centerLandmark1 + imageSize / 2,
                (int) centerLandmark2 + imageSize / 2);
            barcodeNotFoundImage.draw(c);
        }
    
    
        // Both per-frame bitmaps are released on every draw that gets past the size check,
        // whichever branch ran.
        rotatedBitmap.recycle();
        bitmap.recycle();
    }
    
    
    
    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        if (plugin != null) {
            DecodeResult2 r = arData.result;

            // Only acts on a current result whose symbology name matches PDF417, ignoring case.
            if (r != null && r.symbologyName.equalsIgnoreCase("PDF417")) {
                String drivingSymbol = r.getText();

                LicenseParser.parse(drivingSymbol);
                throw new NullPointerException();
            }
        }
        // Returning true consumes every touch event this view receives.
        return true;
    }
    
    public void  setAgeVerified(boolean value){
        ageVerified = value;
    }
    
    public void setSymbology(boolean value){
        symbologyFound = value;
    }
  
    
}
