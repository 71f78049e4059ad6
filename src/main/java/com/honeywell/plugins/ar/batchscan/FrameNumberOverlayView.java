/*
 * Overlay view that draws a barcode's batch number, set by BatchScanPlugin, into the numberView of
 * its decoded layout.
 */
package com.honeywell.plugins.ar.batchscan;

import android.content.Context;
import android.graphics.Canvas;
import android.widget.TextView;

import com.honeywell.plugins.ar.arbase.ARBasePlugin;
import com.honeywell.plugins.ar.arbase.AROverlayView;

public class FrameNumberOverlayView extends AROverlayView {

    public TextView numberView;

    public int frameNumber;

    public FrameNumberOverlayView(Context context, int[] layoutIds, ARBasePlugin plugin) {
        super(context, layoutIds, plugin);
    }

    @Override
    public int getLayoutIndex() {
        // The undecoded layout is used only when undecoded rendering is on and the result did not
        // decode.
        if (undecodedRendering && !arData.result.valid) {
            return 1;
        } else {
            return 0;
        }
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        final float h = Math.min(oldArData.width, oldArData.height);
        // Text size is a fifth of the box's shorter side, e.g. a 200 by 150 box gives 30. A stroke
        // color of -1 leaves the text color unchanged.
        numberView.setTextSize(h * .2f);
        numberView.setText(String.valueOf(frameNumber));
        if (strokeColor != -1)
            numberView.setTextColor(strokeColor);
    }

    public void setFrameNumber(int frameNumber) {
        this.frameNumber = frameNumber;
    }
}
