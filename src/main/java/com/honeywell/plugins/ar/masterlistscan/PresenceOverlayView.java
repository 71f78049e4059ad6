/*
 * Draws the master-list overlay for one barcode: its layout rendered into a bitmap, then an icon
 * that shows whether the barcode matched the list. MasterListScanPlugin.updateOverlays sets the
 * present flag each frame. onDraw chooses what to draw from that flag and from whether the result
 * decoded.
 */
package com.honeywell.plugins.ar.masterlistscan;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.honeywell.R;
import com.honeywell.plugins.ar.arbase.ARBasePlugin;
import com.honeywell.plugins.ar.arbase.AROverlayView;

import unnamed.DecodeResult2;

public class PresenceOverlayView extends AROverlayView {

    public boolean present;

    public PresenceOverlayView(Context context, int[] layoutIds, ARBasePlugin plugin) {
        super(context, layoutIds, plugin);
    }

    public DecodeResult2 getHSMDecodeResult() {
        return this.arData.result;
    }

    @Override
    public int getLayoutIndex() {
        // Layout 1 only for an undecoded result with undecoded rendering on; otherwise 0.
        if (undecodedRendering && !arData.result.valid) {
            return 1;
        } else {
            return 0;
        }
    }

    @Override
    public final void onDraw(Canvas canvas) {
        int layoutIndex = getLayoutIndex();
        View layout = layouts[layoutIndex];
        // Nothing is drawn until the box has a positive size, since Bitmap.createBitmap rejects
        // zero or negative dimensions.
        if (layout != null && oldArData.width > 0 && oldArData.height > 0) {
            // The layout is forced to exactly the box size so that the rendered bitmap covers the
            // box.
            layout.measure(View.MeasureSpec.makeMeasureSpec(oldArData.width, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(oldArData.height, View.MeasureSpec.EXACTLY));
            layouts[layoutIndex].layout(0, 0, oldArData.width, oldArData.height);

            final Bitmap macroBitmap = Bitmap.createBitmap(oldArData.width, oldArData.height, Bitmap.Config.ARGB_8888);
            final Canvas macroCanvas = new Canvas(macroBitmap);
            layouts[layoutIndex].draw(macroCanvas);
            // rotate the layout along the barcode's edge
            final double deg = Math.atan2(oldArData.topRight.y - oldArData.topLeft.y, oldArData.topRight.x - oldArData.topLeft.x);
            final float degf = (float) Math.toDegrees(deg);
            rotationMatrix.setRotate(degf, oldArData.width / 2, oldArData.height / 2);
            final Bitmap rotated = Bitmap.createBitmap(macroBitmap, 0, 0, macroBitmap.getWidth(), macroBitmap.getHeight(),
                    rotationMatrix, true);
            final float centerX = (oldArData.left + oldArData.right) / 2;
            final float centerY = (oldArData.top + oldArData.bottom) / 2;
            // The rotated bitmap can be larger than the box, so it is centred on the box centre
            // using its own size.
            final float left = centerX - rotated.getWidth() / 2;
            final float top = centerY - rotated.getHeight() / 2;
            // When not present, the unrotated layout bitmap is scaled to half the shorter side and
            // centred. For example, a 120-pixel shorter side gives a 60 by 60 image drawn at the
            // centre minus 30.
            if (!present) {
                int h = Math.min(oldArData.width, oldArData.height);
                final Bitmap scaled = Bitmap.createScaledBitmap(macroBitmap, h / 2, h / 2, true);
                canvas.drawBitmap(scaled, centerX - (h / 4), centerY - (h / 4), null);
                scaled.recycle();
            } else {
                canvas.drawBitmap(rotated, left, top, null);
            }
            if(present){
                int size = Math.min(oldArData.width, oldArData.height);
                Drawable img;
                // The icon side is the box's shorter side but at least 100 pixels, e.g. 80 becomes
                // 100.
                if (size >= 100) {
                    img = getResources().getDrawable(R.drawable.ar_barcode_found, null);
                } else {
                    size = 100;
                    img = getResources().getDrawable(R.drawable.ar_barcode_found, null);
                }
                img.setBounds((int) centerX - size / 2, (int) centerY - size / 2, (int) centerX + size / 2, (int) centerY + size / 2);
                img.draw(canvas);
            }else {
                if (undecodedRendering && !arData.result.valid) {
                    int size = Math.min(oldArData.width, oldArData.height);
                    Drawable img;
                    if (size >= 100) {
                        img = getResources().getDrawable(R.drawable.masterlist_undecoded, null);
                    } else {
                        size = 100;
                        img = getResources().getDrawable(R.drawable.masterlist_undecoded, null);
                    }
                    // The undecoded icon extends a quarter of size each way from the centre, so it
                    // is half as wide as the other icons.
                    img.setBounds((int) centerX - size / 4, (int) centerY - size / 4, (int) centerX + size / 4, (int) centerY + size / 4);
                    img.draw(canvas);
                } else {
                    int size = Math.min(oldArData.width, oldArData.height);
                    Drawable img;
                    if (size >= 100) {
                        img = getResources().getDrawable(R.drawable.ar_barcode_not_found, null);
                    } else {
                        size = 100;
                        img = getResources().getDrawable(R.drawable.ar_barcode_not_found, null);
                    }
                    img.setBounds((int) centerX - size / 2, (int) centerY - size / 2, (int) centerX + size / 2, (int) centerY + size / 2);
                    img.draw(canvas);
                }
            }
            // Both bitmaps are recycled after each draw, including the rotated one when it was not
            // drawn.
            rotated.recycle();
            macroBitmap.recycle();
        }
    }

    /**
     * Set for each frame by MasterListScanPlugin.updateOverlays and read only in onDraw.
     */
    public void setPresentFlag(boolean isPresent){
        present = isPresent;
    }
}
