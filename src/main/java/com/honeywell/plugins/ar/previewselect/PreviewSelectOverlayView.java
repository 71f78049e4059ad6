/*
 * Provides an overlay view whose only behaviour is choosing which of its two layouts to show.
 */
package com.honeywell.plugins.ar.previewselect;

import android.content.Context;

import com.honeywell.plugins.ar.arbase.ARBasePlugin;
import com.honeywell.plugins.ar.arbase.AROverlayView;

public class PreviewSelectOverlayView extends AROverlayView {

    public PreviewSelectOverlayView(Context context2, int[] layoutIds, ARBasePlugin arBasePlugin) {
        super(context2, layoutIds, arBasePlugin);
    }

    @Override
    public int getLayoutIndex() {
        // Index 1 (undecoded) is chosen only when undecoded rendering is on and the result is not
        // valid; otherwise index 0.
        return this.undecodedRendering && !this.arData.result.valid ? 1 : 0;

    }
}
