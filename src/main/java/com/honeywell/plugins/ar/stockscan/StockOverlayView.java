/*
 * Draws each tracked barcode's label as a fixed 560x200 bitmap rendered from its single layout.
 * The label is rotated to match the angle of the barcode's top edge and placed above the barcode's
 * center. onDraw then overwrites the corners of oldArData with the label's rectangle. onTouchEvent
 * claims a press only when it falls inside that rectangle, and StockPlugin.onTouchEvent uses this
 * to find the overlay that was hit. stockResults is set through setStockResultReturned, which
 * StockPlugin.updateOverlays calls with null.
 */
package com.honeywell.plugins.ar.stockscan;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Point;
import android.view.MotionEvent;
import android.view.View;

import com.honeywell.plugins.ar.arbase.ARBasePlugin;
import com.honeywell.plugins.ar.arbase.AROverlayView;

import java.util.ArrayList;

import unnamed.ErrorLogger2;
import unnamed.OverlayBounds;

public class StockOverlayView extends AROverlayView {

    public StockOverlayView(Context context2, int[] layoutIds, ARBasePlugin arBasePlugin) {
        super(context2, layoutIds, arBasePlugin);
    }

	public StockPlugin stockPlugin;
	public ArrayList<Object> stockResults;


	@Override
	public final void onDraw(Canvas canvas) {
		View[] layouts = this.layouts;
		Matrix matrix = this.rotationMatrix;
		int layoutIndex = this.getLayoutIndex();

		try {
			if (layouts[layoutIndex] != null) {
                OverlayBounds bounds = this.oldArData;
                // Bounds with no width or height are skipped, so nothing is drawn for them.
                if (bounds.width > 0 && bounds.height > 0) {
                    Point pivot = bounds.getCenter();
                    // Measures and lays out the layout at exactly 560x200 so it can be drawn
                    // off-screen into the bitmap below.
                    layouts[layoutIndex].measure(MeasureSpec.makeMeasureSpec(560, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(200, MeasureSpec.EXACTLY));
                    layouts[layoutIndex].layout(0, 0, 560, 200);
                    Bitmap bitmap = Bitmap.createBitmap(560, 200, Bitmap.Config.ARGB_8888);
                    Canvas bitmapCanvas = new Canvas(bitmap);
                    layouts[layoutIndex].draw(bitmapCanvas);
                    // Angle of the top edge; for example, topLeft (0,0) and topRight (100,100)
                    // give 45 degrees.
                    float angle = (float) Math.toDegrees(Math.atan2((double) (bounds.topRight.y - bounds.topLeft.y), (double) (bounds.topRight.x - bounds.topLeft.x)));
                    // Rotates about the bitmap center, (280,100).
                    matrix.setRotate(angle, (float) (560 / 2), (float) (200 / 2));
                    // The rotated bitmap is sized to the bounding box of the rotated content, so
                    // later positions use its width and height instead of 560 and 200.
                    Bitmap rotatedBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
                    float pivotX = (float) pivot.x;
                    float pivotY = (float) pivot.y;
                    // Example at 0 degrees with pivot (300,400): top = 400 - 200 - 100 = 100, so
                    // the label is drawn from y 100 to 300, ending 100 pixels above the center.
                    float top = pivotY - (float) rotatedBitmap.getHeight() - (float) ((200 / 2));
                    Point topLeft = new Point((int) (pivotX - (float) (rotatedBitmap.getWidth() / 2)), (int) top);
                    Point topRight = new Point((int) (pivotX + (float) (rotatedBitmap.getWidth() / 2)), (int) top);
                    Point bottomLeft = new Point((int) (pivotX - (float) (rotatedBitmap.getWidth() / 2)), (int) (pivotY + (float) (rotatedBitmap.getHeight() / 2)));
                    Point bottomRight = new Point((int) (pivotX + (float) (rotatedBitmap.getWidth() / 2)), (int) (pivotY + (float) (rotatedBitmap.getHeight() / 2)));
                    // Example continued: the corners become (20,100), (580,100), (20,500) and
                    // (580,500), and this is the area that onTouchEvent tests.
                    bounds.setCorners(topLeft, topRight, bottomLeft, bottomRight);
                    ArrayList results = this.stockResults;
                    if (results != null && results.size() > 0) {
                        // returned stock results are not rendered; this path always throws
                        if (this.stockResults.get(0) == null)
                            throw null;

                        throw new ClassCastException();
                    } else {
                        canvas.drawBitmap(rotatedBitmap, (float) topLeft.x, (float) topLeft.y, null);
                        // A new pair of bitmaps is created on every draw, so both are recycled
                        // once drawn.
                        rotatedBitmap.recycle();
                        bitmap.recycle();
                    }
                }
            }
		} catch (Exception e) {
			// Any failure is logged and that overlay is simply not drawn for this frame.
			ErrorLogger2.log(e);
		}

	}

	@Override
	public int getLayoutIndex() {
	    return 0;
    }

	public void setStockResultReturned(ArrayList<Object> results) {
		this.stockResults = results;
	}

	@Override
	public final boolean onTouchEvent(MotionEvent event) {
		// Action 0 is ACTION_DOWN, so only the initial press is tested.
		if(event.getAction() == 0) {
			int[] location = new int[2];
			this.getLocationOnScreen(location);
			// Raw screen coordinates are made view-local by subtracting this view's position on
			// screen.
			int x = (int)event.getRawX() - location[0];
			int y = (int)event.getRawY() - location[1];

			// Hit-tests against the corners that onDraw last wrote.
			boolean p = this.oldArData.contains(x, y);
			if (p) {
				return true;
			}
		}
		return false;
	}

}
