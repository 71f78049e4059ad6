/*
 * Draws one find-mode overlay for a decoded symbol. The inherited layout view chosen by the found
 * flag is laid out at the symbol's size and rendered to an offscreen bitmap. When found, that
 * bitmap is drawn rotated to the symbol's top edge; when not found, it is drawn shrunk and
 * centered. A found or not-found icon is then drawn on top. SwiftFindPlugin updates the flag
 * through setFoundFlag before drawing.
 */
package com.honeywell.plugins.ar.swiftfind;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;

import com.honeywell.R;
import com.honeywell.plugins.ar.arbase.ARBasePlugin;
import com.honeywell.plugins.ar.arbase.AROverlayView;

import unnamed.DecodeResult2;

/**
 * For found barcode this view is used
 */
public class FoundOverlayView extends AROverlayView {

    public SwiftFindPlugin swiftFindPlugin;

    /**
     * Written by SwiftFindPlugin.updateOverlays; selects the layout in getLayoutIndex and both the
     * drawing mode and the icon in onDraw.
     */
    public boolean found;

    public FoundOverlayView(final Context context, final int[] layout, final ARBasePlugin arplugin) {

        super(context, layout, arplugin);

    }

    @Override
    public final void onDraw(final Canvas canvas) {
        super.onDraw(canvas);
        final View v = layouts[getLayoutIndex()];

        // Nothing is drawn until oldArData has a positive width and height, because
        // Bitmap.createBitmap rejects a zero size.
        if (v != null && oldArData.width > 0 && oldArData.height > 0) {

            // Measuring and laying out at exactly the symbol's size lets the view render offscreen
            // into a bitmap of the same size.
            v.measure(MeasureSpec.makeMeasureSpec(oldArData.width, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(oldArData.height, MeasureSpec.EXACTLY));
            v.layout(0, 0, oldArData.width, oldArData.height);

            final Bitmap bit = Bitmap.createBitmap(oldArData.width, oldArData.height, Bitmap.Config.ARGB_8888);
            final Canvas canvas1 = new Canvas(bit);
            layouts[getLayoutIndex()].draw(canvas1);

            // Example: topLeft (0,0) and topRight (10,10) give atan2(10,10), which is 45 degrees.
            final double angle = Math.toDegrees(Math.atan2(oldArData.topRight.y - oldArData.topLeft.y, oldArData.topRight.x - oldArData.topLeft.x));

            rotationMatrix.setRotate((float) angle, (oldArData.width / 2), (oldArData.height / 2));
            final Bitmap scaleMatBit = Bitmap.createBitmap(bit, 0, 0, bit.getWidth(), bit.getHeight(), rotationMatrix, true);

            final float defaultX = (oldArData.left + oldArData.right) / 2;
            final float defaultY = (oldArData.top + oldArData.bottom) / 2;

            // The rotated bitmap grows to hold the turned content, so its own size, not the
            // symbol's, is halved to center it.
            final float x = defaultX - (scaleMatBit.getWidth() / 2);
            final float y = defaultY - (scaleMatBit.getHeight() / 2);

            if (found == false) {
                // Example: width 200 and height 120 give bitSize 120, a 60 by 60 bitmap drawn from
                // defaultX - 30, centered.
                final int bitSize = Math.min(oldArData.width, oldArData.height);
                final Bitmap scaledBit = Bitmap.createScaledBitmap(bit, bitSize / 2, bitSize / 2, true);
                canvas.drawBitmap(scaledBit, defaultX - (bitSize / 4), defaultY - (bitSize / 4), null);
                scaledBit.recycle();
            } else {
                canvas.drawBitmap(scaleMatBit, x, y, null);
            }

            // success icon
            if (found) {

                // The icon is a centered square of the shorter side, at least 100; an 80 by 60
                // symbol gets 100, spanning 50 each way.
                int iconSize = Math.min(oldArData.width, oldArData.height);
                if (iconSize < 100) {
                    iconSize = 100;
                }

                final Drawable d1 = getResources().getDrawable(R.drawable.ar_barcode_found, null);
                d1.setBounds((int) defaultX - (iconSize / 2), (int) defaultY - (iconSize / 2), (int) defaultX + (iconSize / 2), (int) defaultY + (iconSize / 2));
                d1.draw(canvas);
            } else {
                int iconSize = Math.min(oldArData.width, oldArData.height);
                if (iconSize < 100) {
                    iconSize = 100;
                }

                final Drawable d2 = getResources().getDrawable(R.drawable.ar_barcode_not_found, null);
                d2.setBounds((int) defaultX - (iconSize / 2), (int) defaultY - (iconSize / 2), (int) defaultX + (iconSize / 2), (int) defaultY + (iconSize / 2));
                d2.draw(canvas);
            }

            scaleMatBit.recycle();
            bit.recycle();

        }
    }

    @Override
    public int getLayoutIndex() {
        int index;

        // Index 0 is findLayout and 1 is findLayoutWithoutMatch, the order in which
        // SwiftFindPlugin passes them.
        if (found) {
            index = 0;
        } else {
            index = 1;
        }

        return index;
    }

    @Override
    public final boolean onTouchEvent(final MotionEvent e) {
        super.onTouchEvent(e);
        return true;
    }

    /**
     * Sets found flag - if true, the found icon is drawn around the symbol
     * 
     * @param f
     */
    public void setFoundFlag(final boolean f) {
        found = f;
    }

    /**
     * Returns the decode result related to this overlay
     * 
     * @return Result
     */
    public DecodeResult2 getHSMDecodeResult() {
        return arData.result;
    }

}
