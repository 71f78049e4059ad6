/*
 * Holds the shared list of overlay views drawn over the decode preview, clears it when results
 * stop arriving, and sends taps to the overlay under the finger. onDraw copies the list under its
 * lock into drawSnapshot, draws each overlay and starts its animator; onTouchEvent hit-tests
 * against that same snapshot, so taps only reach overlays drawn at least once. findMatchingOverlay
 * pairs a new decode result with an existing overlay by text and symbology name. Overlay instances
 * come from the abstract getAROverlayViewInst.
 */
package com.honeywell.plugins.ar.arbase;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.view.LayoutInflater;
import android.view.MotionEvent;

import com.honeywell.R;
import com.honeywell.plugins.DecodeBasePlugin;
import com.honeywell.plugins.SwiftPlugin;

import java.util.ArrayList;

import unnamed.DecodeResult2;
import unnamed.OverlayBounds;

public abstract class ARBasePlugin extends DecodeBasePlugin {

    /**
     * Minimum milliseconds after firstFrameTime before reset may clear the overlays.
     */
    public final short clearIntervalMillis = 500;
    public final int undecodedLayoutId; //Stores layout ID to be used for undecoded overlay drawing.

    public final Context context2;
    public final ArrayList overlays;
    /**
     * Copy of overlays taken on each draw; onTouchEvent reads it without taking the lock.
     */
    public ArrayList drawSnapshot;
    /**
     * Zero means no clearing window is open; BarcodeARBasePlugin.processResults zeroes this and
     * frameCount on every batch, so clearing only happens while no results arrive.
     */
    public long firstFrameTime = 0;
    public int frameCount;
    /**
     * Empty means no stroke color; BarcodeARBasePlugin parses a non-empty value with
     * Color.parseColor.
     */
    public String overlayColor = "";

    public ARBasePlugin(Context context) {
        super(context);
        setPluginType(SwiftPlugin.PLUGIN_TYPE.AR_BASE);
        context2 = context;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(
                Context.LAYOUT_INFLATER_SERVICE);

        getWidth();
        getHeight();

        overlays = new ArrayList();
        undecodedLayoutId = R.layout.undecoded_layout;
    }

    @Override
    public void reset() {
        // Example: a first call at t=1000 opens the window (frameCount 1); a second call at t=1600
        // gives diff 600 > 500 with frameCount 2, so overlays clear and both counters reset. A
        // second call at t=1200 clears nothing, and later calls keep counting until diff passes
        // 500.
        if (firstFrameTime == 0)
            firstFrameTime = System.currentTimeMillis();
        // Clear the overlays once at least two calls have been counted
        // and the interval since the first one has passed.
        double diff = System.currentTimeMillis() - firstFrameTime;
        frameCount++;
        if (frameCount >= 2 && diff > clearIntervalMillis) {
            frameCount = 0;
            firstFrameTime = 0;
            clearOverlays();
        }
    }

    /**
     * Locks the same list as onDraw and processResults; postInvalidate schedules the redraw from
     * any thread.
     */
    public final void clearOverlays() {
        if (overlays != null) {
            synchronized (overlays) {
                overlays.clear();
            }
        }
        postInvalidate();
    }

    /**
     * Reads overlays without taking its lock, so callers must hold it, as processResults does.
     * Returns null for invalid results. One match is returned directly; with several, the first
     * whose current bounds contain the new bounds' center wins, and null if none does.
     */
    public final AROverlayView findMatchingOverlay(DecodeResult2 result, OverlayBounds overlayBounds) {

        ArrayList overlaysFound = new ArrayList();
        AROverlayView singleFind = null;
        if (result.valid) {
            for (int i = 0; i < overlays.size(); i++) {
                DecodeResult2 decodeResultFound = ((AROverlayView) overlays.get(i)).arData.result;
                if (result.getText().equals(decodeResultFound.getText()) && result.symbologyName.equals(decodeResultFound.symbologyName)) {
                    overlaysFound.add(overlays.get(i));
                    singleFind = (AROverlayView) overlays.get(i);
                }
            }

            if (overlaysFound.size() > 1) {
                for (int i = 0; i < overlaysFound.size(); i++) {
                    if (((AROverlayView) overlaysFound.get(i)).getARData().contains(overlayBounds.getCenter().x, overlayBounds.getCenter().y)) {
                        return (AROverlayView) overlaysFound.get(i);
                    }
                }
                return null;
            } else
                return singleFind;
        }
        return null;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Copying under the lock keeps drawing outside it, so processResults can change the list
        // meanwhile without affecting this loop.
        synchronized (overlays) {
            drawSnapshot = new ArrayList(overlays);
        }

        for (int i = 0; i < drawSnapshot.size(); i++) {
            ((AROverlayView) drawSnapshot.get(i)).draw(canvas);
            final AROverlayView overlayView = (AROverlayView) drawSnapshot.get(i);
            final ValueAnimator animator = overlayView.animator;
            // A ValueAnimator stops reporting running once it ends, so the 5 s animation restarts
            // on the next draw after it finishes.
            if (animator != null && !animator.isRunning()) {
                animator.start();
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Override onTouchEvent, only support if decode overlay is shown
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            int[] location = new int[2];
            this.getLocationOnScreen(location);
            // Raw coordinates are screen-based; subtracting the view's screen origin makes them
            // view-local, e.g. raw (300,500) with the view at (0,200) gives (300,300).
            int x = (int) event.getRawX() - location[0];
            int y = (int) event.getRawY() - location[1];

            // Only the first overlay in list order whose bounds hold the point gets the event, and
            // the tap is consumed.
            for (AROverlayView view : (ArrayList<AROverlayView>) drawSnapshot) {
                if (view.getARData().contains(x, y)) {
                    view.onTouchEvent(event);
                    return true;
                }
            }
        }

        return super.onTouchEvent(event);
    }

    /**
     * Factory for a fresh overlay, called once per result that matches no existing overlay.
     */
    public abstract AROverlayView getAROverlayViewInst();

    public void setOverlayColor(String overlayColor) {
        this.overlayColor = overlayColor;
    }
}
