/*
 * Runs a barcode AR plugin that is always enabled, registers as the AR plugin type, and creates
 * PreviewSelectOverlayView overlays. Each overlay gets this plugin's layout plus the inherited
 * undecoded layout. initialize and release bracket an active period: both clear the overlays, and
 * they set decoder property 1073762308 to 1 and back to 0, so the two calls are meant to be
 * paired.
 */
package com.honeywell.plugins.ar.previewcount;

import android.content.Context;
import android.graphics.Bitmap;

import com.honeywell.R;
import com.honeywell.barcode.DecodeManager;
import com.honeywell.plugins.SwiftPlugin;
import com.honeywell.plugins.ar.arbase.AROverlayView;
import com.honeywell.plugins.ar.arbase.BarcodeARBasePlugin;
import com.honeywell.plugins.ar.previewselect.PreviewSelectOverlayView;

import java.util.ArrayList;
import java.util.concurrent.CountDownLatch;

public class PreviewCountPlugin extends BarcodeARBasePlugin {
    public final Context appContext;
    public final int layoutId;
    public final boolean countEnabled;

    public PreviewCountPlugin(Context appContext) {
        super(appContext);
        this.countEnabled = true;
        this.mergeFrames = false;
        this.setPluginType(SwiftPlugin.PLUGIN_TYPE.AR);
        this.appContext = appContext;
        this.layoutId = R.layout.previewselect_layout;
    }

    @Override
    public final boolean isEnabled() {
        return this.countEnabled;
    }

    @Override
    public final void updateOverlays(ArrayList<AROverlayView> alloverlays) {
    }

    @Override
    public final void initialize() {
        super.initialize();
        this.clearOverlays();
        final CountDownLatch previewLatch = new CountDownLatch(1);
        DecodeManager.getInstance(this.appContext).SetProperty(1073762308, 1);
        // Resets the inherited frame counter so each initialized session starts counting from
        // zero.
        frameCount = 0;
    }

    @Override
    public final void release() {
        super.release();
        this.clearOverlays();
        // Sets back to 0 the same property that initialize set to 1.
        DecodeManager.getInstance(this.appContext).SetProperty(1073762308, 0);
    }

    @Override
    public AROverlayView getAROverlayViewInst() {
        // Index 0 is this plugin's layout and index 1 the undecoded one;
        // PreviewSelectOverlayView.getLayoutIndex chooses between them.
        int[] layoutIds = new int[]{this.layoutId, this.undecodedLayoutId};

        final PreviewSelectOverlayView overlay = new PreviewSelectOverlayView(this.appContext, layoutIds, this);
        DecodeManager.getInstance(this.appContext);


        return (AROverlayView) overlay;
    }

    /**
     * Always null, because this plugin keeps no decoded bitmap.
     */
    public Bitmap getLastARDecodedBitmap() {
        return null;
    }

    @Override
    public void setAccentColor(int accentColor) {
        super.setAccentColor(accentColor);
    }
}
