/*
 * Lets a caller take a blocking snapshot of the current decode results. getPreviewResult sets
 * previewRequested, freezes the decode manager and waits on previewLatch. While that flag is set,
 * the next processResults or reset call counts the latch down instead of handling results
 * normally. After waking, it gathers the valid overlay results. When there are none, it unfreezes
 * decoding, resumes the camera preview and installs a fresh latch. initialize must run before
 * getPreviewResult, because it creates the first latch.
 */
package com.honeywell.plugins.ar.previewselect;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;

import com.honeywell.barcode.DecodeManager;
import com.honeywell.plugins.ar.arbase.AROverlayView;
import com.honeywell.plugins.ar.arbase.BarcodeARBasePlugin;

import java.util.ArrayList;
import java.util.concurrent.CountDownLatch;

import unnamed.BarcodeReader2;
import unnamed.BeepPlayer;
import unnamed.CameraManager;
import unnamed.DecodeResult2;
import unnamed.ErrorLogger2;
import unnamed.ImageCropper;
import unnamed.PreviewFrame;

public class PreviewSelectPlugin extends BarcodeARBasePlugin {


    /**
     * True only while a getPreviewResult call is in progress; it redirects processResults and
     * reset to release the latch.
     */
    public boolean previewRequested;
    public Bitmap previewBitmap;
    /**
     * Single-count latch: one countDown releases the waiter, and once at zero any further await
     * returns at once until a new latch replaces it.
     */
    public CountDownLatch previewLatch;

    @Override
    public final void processResults(DecodeResult2[] results) {
        // Normal path forwards results to the base class; during a request the results are not
        // forwarded and the waiting caller is woken instead.
        if (!previewRequested) {
            super.processResults(results);
        } else {
            previewLatch.countDown();
        }
    }

    @Override
    public final void updateOverlays(ArrayList<AROverlayView> alloverlays) {
    }

    @Override
    public final void reset() {
        super.reset();

        // Waking a pending request on reset keeps getPreviewResult from staying blocked.
        if (previewRequested) {
            previewLatch.countDown();
        }
    }


    @Override
    public final void initialize() {
        super.initialize();
        this.clearOverlays();
        // Fresh latch for each initialize; getPreviewResult waits on this instance.
        previewLatch = new CountDownLatch(1);
        // Clears the refresh and freeze flags that getPreviewResult sets, so decoding starts
        // unfrozen.
        DecodeManager.getInstance(null).needsRefresh = false;
        DecodeManager.getInstance(null);
        DecodeManager.getInstance(null).freezeMode = false;
        DecodeManager.getInstance(null).SetProperty(1073762308, 1);
        frameCount = 0;
    }

    @Override
    public final void release() {
        super.release();
        this.clearOverlays();
        DecodeManager.getInstance(null).SetProperty(1073762308, 0);
    }

    @Override
    public AROverlayView getAROverlayViewInst() {
        int[] layoutIds = new int[]{0, this.undecodedLayoutId};

        final PreviewSelectOverlayView overlay = new PreviewSelectOverlayView(null, layoutIds, this);
        DecodeManager.getInstance(null);

        return (AROverlayView) overlay;
    }

    public Bitmap getLastARDecodedBitmap() {
        // Holds the bitmap built by the last request that found valid results, or null before any
        // request or after a failed capture.
        return previewBitmap;
    }

    public DecodeResult2[] getPreviewResult() {

        // Both flags are set before the wait so that the next processResults or reset sees the
        // request.
        previewRequested = true;
        DecodeManager.getInstance(null).freezeMode = true;
        DecodeManager.getInstance(null).needsRefresh = true;
        try {
            // Any exception, including an interrupt, is swallowed, and the method carries on with
            // whatever the overlays hold.
            previewLatch.await();
        } catch (Exception e) {
        }

        ArrayList<DecodeResult2> result = new ArrayList<DecodeResult2>();
        // Only valid results are kept, in overlay order.
        for (AROverlayView overlay : overlays) {
            DecodeResult2 target = overlay.getARData().result;
            if (target.valid) {
                result.add(target);
            }
        }

        DecodeResult2[] resultArr = result.toArray(new DecodeResult2[result.size()]);
        if (resultArr.length > 0) {
            BarcodeReader2 reader = BarcodeReader2.getInstance(null);
            Bitmap fBitmap;
            try {
                reader.cameraManager = CameraManager.getInstance(reader.context);
                PreviewFrame frame = CameraManager.cache.currentFrame;
                int stride = frame.rowStride;
                int width = frame.width;
                byte[] data = frame.data;
                byte[] pixels;
                // Example: width 640, stride 704 gives padding 64; source row r starts at r*704
                // and is copied to r*640 in the packed buffer.
                if (stride > width) {
                    // drop the row padding so the rows are packed tightly
                    int height = frame.height;
                    int padding = stride - width;
                    pixels = new byte[width * height];
                    int offset = 0;
                    for (int row = 0; row < height; row++) {
                        int rowStart = row * width;
                        for (int col = 0; col < width; col++) {
                            pixels[rowStart + col] = data[offset + col];
                        }
                        offset += width + padding;
                    }
                } else {
                    // With no padding, the frame buffer is used as is rather than copied.
                    pixels = data;
                }
                if (pixels != null) {
                    int frameWidth = CameraManager.cache.currentFrame.width;
                    int frameHeight = CameraManager.cache.currentFrame.height;
                    try {
                        // Converts the whole frame, from origin 0,0 at full width and height, into
                        // ARGB ints with frameWidth as the row length.
                        int[] argb = ImageCropper.cropToArgb(frameWidth, 0, 0, frameWidth, frameHeight, pixels);
                        fBitmap = Bitmap.createBitmap(frameWidth, frameHeight, Bitmap.Config.ARGB_8888);
                        // Row stride of frameWidth matches the tightly packed ARGB array produced
                        // above.
                        fBitmap.setPixels(argb, 0, frameWidth, 0, 0, frameWidth, frameHeight);
                    } catch (Exception e1) {
                        ErrorLogger2.log(e1);
                        fBitmap = null;
                    }
                } else {
                    fBitmap = null;
                }
            } catch (Exception e) {
                ErrorLogger2.log(e);
                fBitmap = null;
            }
            previewBitmap = fBitmap;
            if (fBitmap != null) {
                int w = fBitmap.getWidth();
                int h = previewBitmap.getHeight();
                Canvas c = new Canvas(previewBitmap);
                c.drawBitmap(previewBitmap, 0, 0, null);
            }

            Paint p = new Paint();
            p.setStyle(Paint.Style.STROKE);

            String overlayColor = this.overlayColor;
            // A non-empty overlayColor string is parsed by Color.parseColor; otherwise a fixed
            // default hex color is used.
            if (overlayColor != null && !overlayColor.isEmpty()) {
                int accColor = Color.parseColor(overlayColor);
                p.setColor(accColor);
            } else p.setColor(Color.parseColor("#00FF66"));
            p.setStrokeWidth(5);
            BeepPlayer.play(null);

            throw null;
        }

        // Undoes the request state: unfreezes decoding, resumes the preview and replaces the spent
        // latch, which would otherwise never block again.
        if (previewRequested) {
            this.clearOverlays();
            DecodeManager.getInstance(null).freezeMode = false;
            DecodeManager.getInstance(null).needsRefresh = false;
            CameraManager.getInstance(null);
            CameraManager.cache.resumePreview();
            previewRequested = false;
            previewLatch = new CountDownLatch(1);
        }
        return resultArr;
    }

    @Override
    public void setAccentColor(int accentColor) {
        super.setAccentColor(accentColor);
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        throw null;
    }

    protected PreviewSelectPlugin() {
        // Passes a null context to the base class.
        super(null);
    }
}
