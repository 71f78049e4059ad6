/*
 * Turns each batch of decode results into overlays: every result's four corners are mapped from
 * image to view coordinates into an OverlayBounds, which either updates a matching overlay or
 * creates a new one. The batch is then merged into the shared overlays list, where an overlay
 * missed in a batch counts down and is removed once its count is spent. All list changes happen
 * under the overlays lock, followed by postInvalidate to trigger a redraw. Here isOverlayEnabled
 * returns false, so processResults only clears the list; the merge path runs where it and
 * getAROverlayViewInst are overridden.
 */
package com.honeywell.plugins.ar.arbase;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Point;

import com.honeywell.barcode.DecodeManager;
import com.honeywell.core.DecodeResult$DecodeResultType;

import java.util.ArrayList;
import java.util.Iterator;

import unnamed.BeepPlayer;
import unnamed.DecodeResult2;
import unnamed.OverlayBounds;
import unnamed.ScanGeometry;

public class BarcodeARBasePlugin extends ARBasePlugin {

    /**
     * True keeps unseen overlays for a few batches using displayCountDown; false replaces the list
     * with exactly this batch's overlays.
     */
    public boolean mergeFrames;

    public BarcodeARBasePlugin(Context context) {
        super(context);
        mergeFrames = true;
    }

    @Override
    public void processResults(DecodeResult2[] decodeResults) {
        // Restarts the clearing window of reset on every batch, so overlays persist while results
        // keep arriving.
        frameCount = 0;
        firstFrameTime = 0;
        if (!isOverlayEnabled()) {
            synchronized (overlays) {
                overlays.clear();
                postInvalidate();
                return;
            }
        }
        synchronized (overlays) {
            // Overlays matched or created in this batch; anything absent from it counts as unseen.
            ArrayList visitedOverlays = new ArrayList();
            for (DecodeResult2 decodeResult : decodeResults) {
                Point topLeft, topRight, bottomRight, bottomLeft;
                ScanGeometry point = decodeResult.geometry;

                int width = point.imageWidth;
                int height = point.imageHeight;
                // Each corner is mapped with BeepPlayer.mapPoint using the view size, the image
                // size and the display rotation.
                int rotation = BeepPlayer.getRotation(context2);

                topLeft = BeepPlayer.mapPoint(point.topLeft, getWidth(), getHeight(), width, height, rotation);
                topRight = BeepPlayer.mapPoint(point.topRight, getWidth(), getHeight(), width, height, rotation);
                bottomRight = BeepPlayer.mapPoint(point.bottomRight, getWidth(), getHeight(), width, height, rotation);
                bottomLeft = BeepPlayer.mapPoint(point.bottomLeft, getWidth(), getHeight(), width, height, rotation);

                OverlayBounds overlayBounds = new OverlayBounds();
                DecodeResult$DecodeResultType type = DecodeResult$DecodeResultType.BARCODE;
                overlayBounds.result = decodeResult;
                overlayBounds.topLeft = topLeft;
                overlayBounds.topRight = topRight;
                overlayBounds.bottomRight = bottomRight;
                overlayBounds.bottomLeft = bottomLeft;
                overlayBounds.computeBounds();

                AROverlayView foundOverlay = findMatchingOverlay(decodeResult, overlayBounds);

                // The overlay moves only when its center shifts more than 15 px, e.g. (100,100) to
                // (110,110) is about 14.1 and is ignored, while (100,100) to (112,110) is about
                // 15.6 and updates arData.
                if (foundOverlay != null) {
                    Point oldCenter = foundOverlay.getARData().getCenter();
                    Point currentCenter = overlayBounds.getCenter();
                    float diffX = currentCenter.x - oldCenter.x;
                    float diffY = currentCenter.y - oldCenter.y;
                    float centerDiff = (float) Math.sqrt(diffY * diffY + diffX * diffX);
                    if (centerDiff > 15) {
                        foundOverlay.setArDataFrame(overlayBounds);
                    }
                    visitedOverlays.add(foundOverlay);
                } else {

                    AROverlayView overlayView = getAROverlayViewInst();
                    // Setting both fields gives the first draw its bounds and gives later matching
                    // something to compare against.
                    overlayView.oldArData = overlayBounds;
                    overlayView.setArDataFrame(overlayBounds);
                    // Only valid results join this batch, so invalid ones never enter the list
                    // here.
                    if (overlayBounds.result.valid) {
                        if (overlayColor.length() > 0) {
                            int decodeOverlayColor;


                            String colorStrValue = overlayColor;
                            try {
                                decodeOverlayColor = Color.parseColor(colorStrValue);
                            } catch (Exception e) {
                                // -1 is the value AROverlayView treats as no stroke.
                                decodeOverlayColor = -1; // white
                            }
                            overlayView.strokeColor = decodeOverlayColor;


                        }
                        visitedOverlays.add(overlayView);
                    } else {
                        DecodeManager.getInstance(context2);
                    }
                }
            } //decoderesults.for
            // Hook that receives the batch before merging; empty in this class.
            updateOverlays(visitedOverlays);
            if (overlays != null) {
                DecodeManager.getInstance(context2);
            }
            // New overlays are added, and ones already present get their countdown reset to the
            // maximum.
            if (mergeFrames) {
                for (AROverlayView overlayView : (ArrayList<AROverlayView>) visitedOverlays) {
                    if (!overlays.contains(overlayView))
                        overlays.add(overlayView);
                    else {
                        ((AROverlayView) overlays.get(overlays.indexOf(overlayView))).displayCountDown
                                = ((AROverlayView) overlays.get(overlays.indexOf(overlayView))).maxDisplayCountDown;
                    }
                }

                // Removal goes through the iterator so the loop can keep walking the same list
                // without ConcurrentModificationException.
                for (Iterator<AROverlayView> iterator = ((ArrayList<AROverlayView>) overlays).iterator(); iterator.hasNext(); ) {
                    AROverlayView overlayView = iterator.next();
                    if (!visitedOverlays.contains(overlayView)) {
                        // An unseen overlay at 0 is removed; otherwise its count drops by one for
                        // this batch.
                        if (overlayView.getDisplayCountDown() == 0) {
                            iterator.remove();
                        } else {
                            overlayView.displayCountDown -= 1;
                        }
                    } else {
                        ((AROverlayView) overlays.get(overlays.indexOf(overlayView))).displayCountDown
                                = ((AROverlayView) overlays.get(overlays.indexOf(overlayView))).maxDisplayCountDown;
                    }
                }
            } else {
                // Without merging, anything missing from this batch disappears immediately.
                overlays.clear();
                overlays.addAll(visitedOverlays);
            }


            DecodeManager.getInstance(context2);
        }
        // Posted after the lock is released; the resulting onDraw takes a fresh snapshot of the
        // list.
        postInvalidate();
    }

    public void updateOverlays(ArrayList<AROverlayView> visitedOverlays) {

    }

    public boolean isOverlayEnabled() {
        return false;
    }

    @Override
    public AROverlayView getAROverlayViewInst() {
        return null;
    }
}
