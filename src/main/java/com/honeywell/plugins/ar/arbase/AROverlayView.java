/*
 * Draws one decode overlay: the layout picked by getLayoutIndex is laid out at the size of
 * oldArData, rendered into a bitmap, rotated to the angle of the code's top edge and drawn centred
 * on the code's bounds. The plugin writes new frames into arData through setArDataFrame, while
 * drawing reads only oldArData, which the plugin sets when it creates the overlay.
 * displayCountDown is decremented by the plugin for each batch in which the overlay is not seen
 * and reset when it is. An optional icon marks undecoded codes.
 */
package com.honeywell.plugins.ar.arbase;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.LinearInterpolator;

import com.honeywell.R;

import unnamed.OverlayBounds;
import unnamed.OverlayUpdateListener;

/**
 * This is the base class to handle drawing the decode overlays. Specific decode overlay which
 * wants to implement its own decode overlay view will need to extend from this class.
 */
public abstract class AROverlayView extends View {
    public static final int DEFAULT_STATE = 0;

    public final ARBasePlugin parent;
    /**
     * One inflated view per layout id, in the same order as the ids passed in.
     */
    public View[] layouts = null;
    public final Matrix rotationMatrix;

    /**
     * Runs 0 to 1 linearly over 5000 ms; ARBasePlugin.onDraw starts it, and each update goes to an
     * OverlayUpdateListener built with this view and 0.
     */
    public final ValueAnimator animator;

    // arData has the most up to date frame overlay info
    public OverlayBounds arData;
    // oldArData is the frame the overlay is drawn from
    public OverlayBounds oldArData;

    public final byte maxDisplayCountDown = 3;
    /**
     * Example: starting at 3, four batches in a row without this overlay take it to 2, 1, 0 and
     * then removal.
     */
    public int displayCountDown = maxDisplayCountDown;


    public final Rect bounds;

    /**
     * -1, which is also the ARGB int of opaque white, means no custom stroke is applied.
     */
    public int strokeColor = -1;

    /**
     * When set, an invalid result with no stroke color gets the undecoded icon drawn over it.
     */
    public boolean undecodedRendering = false;

    public AROverlayView(Context context, int[] layoutIds, ARBasePlugin parent) {
        super(context, null);
        rotationMatrix = new Matrix();
        bounds = new Rect();
        this.parent = parent;

        setWillNotDraw(false);
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        layouts = new View[layoutIds.length];

        for (int i = 0; i < layoutIds.length; i++)
            layouts[i] = inflater.inflate(layoutIds[i], this.parent, false);

        animator = ValueAnimator.ofFloat(0.0f, 1.0f);
        final int DECODE_OVERLAY_DURATION = 5000; // 5s
        animator.setDuration(DECODE_OVERLAY_DURATION);
        animator.setInterpolator(new LinearInterpolator());

        animator.addUpdateListener(new OverlayUpdateListener(this, (byte) 0));

        undecodedRendering = false;
    }

    /**
     * Must return a valid index into layouts, or onDraw throws ArrayIndexOutOfBoundsException.
     */
    public abstract int getLayoutIndex();

    public OverlayBounds getARData() {
        return arData;
    }

    public int getDisplayCountDown() {
        return displayCountDown;
    }

    public OverlayBounds getOldARData() {
        return oldArData;
    }

    public void setDecodeFailedFeedback(boolean showFeedback) {
        // Do nothing by default
    }

    public void setHoldPhoneSteadyFeedback(boolean showFeedback) {
        // Do nothing by default
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        int index = getLayoutIndex();
        // oldArData must be set before the first draw; a zero or negative width or height skips
        // drawing entirely.
        if (layouts[index] != null && oldArData.width > 0 && oldArData.height > 0) {
            // The layout is never attached to a window, so it is measured and laid out by hand at
            // exactly the bounds size before drawing.
            layouts[index].measure(
                    MeasureSpec.makeMeasureSpec(oldArData.width, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(oldArData.height, MeasureSpec.EXACTLY));
            layouts[index].layout(0, 0, oldArData.width, oldArData.height);

            if (strokeColor != -1) {
                if (oldArData.result.valid) {
                    // The layout background is a layer list holding the gradient border
                    LayerDrawable gradientDrawable = (LayerDrawable) layouts[index].getBackground();
                    if (null != gradientDrawable) {
                        GradientDrawable myGrad = (GradientDrawable) gradientDrawable.findDrawableByLayerId(R.id.gradientDrawble);
                        if (null != myGrad) {
                            // 3 dp converted to pixels, e.g. 6 px at density 2.0.
                            int strokeWidthPx = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 3,getResources().getDisplayMetrics());
                            myGrad.setStroke(strokeWidthPx, strokeColor);
                        }
                    }
                }
            }

            // A new bitmap is built every draw and recycled at the end of this method.
            Bitmap bitmap = Bitmap.createBitmap(oldArData.width, oldArData.height, Bitmap.Config.ARGB_8888);
            Canvas canvasBitmap = new Canvas(bitmap);
            layouts[index].draw(canvasBitmap);


            // Angle of the top edge, e.g. topLeft (100,100) and topRight (200,200) give
            // atan2(100,100) = 45 degrees.
            int deltaY = oldArData.topRight.y - oldArData.topLeft.y;
            int deltaX = oldArData.topRight.x - oldArData.topLeft.x;
            float rotation = (float) Math.toDegrees(Math.atan2(deltaY, deltaX));

            // Integer division happens before the float conversion, so odd sizes round down.
            float cx = oldArData.width / 2;
            float cy = oldArData.height / 2;

            rotationMatrix.setRotate(rotation, cx, cy);

            // The filtered rotation produces a bitmap large enough to hold the rotated content,
            // e.g. about 141x141 for 100x100 at 45 degrees, so centring below uses outBitmap's
            // size.
            Bitmap outBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(),
                    bitmap.getHeight(), rotationMatrix, true);

            // Center of the axis-aligned bounds, again with integer division.
            float left = (oldArData.left + oldArData.right) / 2;
            float top = (oldArData.top + oldArData.bottom) / 2;


            canvas.drawBitmap(outBitmap, left - outBitmap.getWidth() / 2,
                    top - outBitmap.getHeight() / 2, null);

            if (undecodedRendering && !oldArData.result.valid && strokeColor == -1) {
                int leastSide = Math.min(oldArData.width, oldArData.height);

                // A floor of 100 makes the icon at least 50 px square, e.g. bounds of 60x200 give
                // an icon spanning center ±25.
                if (leastSide < 100)
                    leastSide = 100;

                Drawable iconToBeRendered = getResources().getDrawable(R.drawable.undecoded, null);
                iconToBeRendered.setBounds((int) left - leastSide / 4, (int) top - leastSide / 4, (int) left + leastSide / 4, (int) top + leastSide / 4);
                iconToBeRendered.draw(canvas);
            }

            // Recycling frees both per-frame bitmaps' pixel memory at once.
            outBitmap.recycle();
            bitmap.recycle();
        }
    }

    public void setUndecodedOverlayRendering(boolean enabled) {
        undecodedRendering = enabled;
    }

    /**
     * Only arData changes; onDraw keeps drawing from oldArData.
     */
    public void setArDataFrame(OverlayBounds arData) {
        this.arData = arData;
    }
}
