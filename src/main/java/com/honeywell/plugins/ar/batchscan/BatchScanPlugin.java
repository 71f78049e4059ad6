/*
 * Collects distinct valid barcodes across camera frames, each with a crop of the preview image,
 * and shows a batch number on each barcode's overlay. updateOverlays fills the batch from each
 * frame's overlays. Text plus symbology give each barcode a stable 1-based number, and a new
 * barcode is added to scannedResults while its cropped bitmap goes to barcodeImages at the same
 * index. processResults hands the batch on once it reaches decodeResultRequirement, and otherwise
 * forwards the frame to the base plugin. getScannedBatchResult blocks its caller on batchLatch
 * until processResults or reset counts it down, then returns the results and starts a fresh batch;
 * resetState rebuilds all batch state.
 */
package com.honeywell.plugins.ar.batchscan;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.TextView;

import com.honeywell.R;
import com.honeywell.barcode.DecodeManager;
import com.honeywell.plugins.SwiftPlugin;
import com.honeywell.plugins.ar.arbase.AROverlayView;
import com.honeywell.plugins.ar.arbase.BarcodeARBasePlugin;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;
import java.util.concurrent.CountDownLatch;

import unnamed.BatchUploadTask;
import unnamed.CameraFrameProvider;
import unnamed.DecodeResult2;
import unnamed.ErrorLogger2;
import unnamed.EventHandler;
import unnamed.ImageCropper;
import unnamed.PreviewFrame;
import unnamed.ResultListener;
import unnamed.ScanGeometry;
import unnamed.ScannerManager2;

/**
 * AR plugin that collects a batch of distinct barcodes together with a cropped image of each one.
 */
public class BatchScanPlugin extends BarcodeARBasePlugin {


    /**
     * getScannedBatchResult resets the batch when the state is PAUSED; resetState sets it back to
     * RESUMED.
     */
    public enum ScanState {
        PAUSED,RESUMED
    }

    public ScanState scanState;
    public final boolean realtime;
    public final int layoutId;
    /**
     * Count of one, so one countDown releases the waiter. It is replaced with a new latch after
     * each fetch and in resetState, because a released latch stays open.
     */
    public CountDownLatch batchLatch;
    /**
     * True while getScannedBatchResult waits; it makes processResults release the latch instead of
     * handling the frame.
     */
    public boolean fetching = false;
    public final Context context3;
    /**
     * Maps barcode text joined with the symbology name to its 1-based batch number, stored as a
     * string.
     */
    public Hashtable<String, String> barcodeIndexMap;

    /**
     * Entry i here and entry i in barcodeImages belong to the same barcode.
     */
    public ArrayList<DecodeResult2> scannedResults;
    public ArrayList<Bitmap> barcodeImages;
    public int decodeResultRequirement = 1;


    public BatchScanPlugin(Context context) {
        super(context);
        realtime = true;
        scanState = ScanState.RESUMED;
        setPluginType(SwiftPlugin.PLUGIN_TYPE.PANAROMIC);
        this.context3 = context;
        layoutId = R.layout.batch_layout;
        // Overrides the field default of 1, so a batch holds up to 1000 barcodes unless the caller
        // sets another limit.
        setDecodeResultRequirement(1000);
    }

    /**
     * Hands the batch on once the required number of barcodes is collected, otherwise passes the results to the
     * base plugin. While a batch is being fetched, releases the waiting thread instead.
     * @param results array of {@link DecodeResult2}s containing the latest frame's scan results.
     */
    @Override
    public final void processResults(DecodeResult2[] results) {
        if (!fetching) {
            // updateOverlays stops adding once the size reaches the requirement, so a full batch
            // matches here by equality.
            if (scannedResults.size() == decodeResultRequirement) {
                DecodeResult2[] ris = new DecodeResult2[scannedResults.size()];
                for (int i = 0; i < scannedResults.size(); i++) {
                    ris[i] = (DecodeResult2) scannedResults.get(i);
                }
                Bitmap[] bitmapArr = new Bitmap[barcodeImages.size()];
                for (int i = 0; i < barcodeImages.size(); i++) {
                    bitmapArr[i] = (Bitmap) barcodeImages.get(i);
                }
                // With at least one listener registered, this notifies once and returns at once,
                // leaving the batch untouched. The upload task and the reset run only when there
                // are no listeners.
                for (ResultListener p : getResultListeners()) {
                    EventHandler.notifyListeners();
                    return;
                }
                BatchUploadTask ut3 = new BatchUploadTask();
                ut3.execute(20);
                resetState();
                return;
            }
            // pass the results on to the base plugin
            super.processResults(results);
        } else {
            // Frames that arrive while a fetch is waiting end the wait instead of being processed.
            batchLatch.countDown();
        }
    }

    /**
     * Releases a thread waiting in {@link #getScannedBatchResult()}.
     */
    @Override
    public final void reset() {
        super.reset();
        // Without this a caller blocked in getScannedBatchResult would wait for a frame that may
        // never come.
        if(fetching){
            batchLatch.countDown();//release thread if latch is locked.
        }
    }

    /**
     * Enables batch mode on the decode manager and resets the collected batch.
     */
    @Override
    public final void initialize() {

        super.initialize();
        ScannerManager2 sm = ScannerManager2.getInstance(context3);
        try {
            // A failure here is logged, and initialization still goes on to reset the batch.
            DecodeManager.getInstance(sm.context).batchMode = true;
        } catch (Exception e) {
            ErrorLogger2.log(e);
        }
        resetState();
    }

    /**
     * Clears the overlays when the plugin is released.
     */
    @Override
    public final void release() {
        super.release();
        clearOverlays();
    }

    /**
     * Creates the overlays that show the batch number of each barcode.
     * @return new {@link FrameNumberOverlayView}
     */
    @Override
    public AROverlayView getAROverlayViewInst() {
        // Index 0 is the decoded layout and 1 the undecoded one, matching
        // FrameNumberOverlayView.getLayoutIndex.
        int[] ids = {layoutId,undecodedLayoutId};
        FrameNumberOverlayView default_view = new FrameNumberOverlayView(context3, ids, this);
        default_view.setFrameNumber(0);
        // The number view is looked up in the decoded layout. onDraw writes into it, so it must be
        // set before the view is drawn.
        default_view.numberView = (TextView) default_view.layouts[0].findViewById(R.id.number_ref_batch);
        DecodeManager.getInstance(context3);
        return default_view;
    }

    /**
     * @return true, this plugin is always enabled.
     */
    @Override
    public final boolean isEnabled() {
        return realtime;
    }

    /**
     * @return true, so the base plugin builds each frame's overlays and hands them to updateOverlays, which fills the batch.
     */
    @Override
    public final boolean isOverlayEnabled() {
        return true;
    }

    /**
     * Update the frame numbers for decoded barcodes - only codes matching by text and type have the same frame number.
     * New barcodes are added to the batch together with their cropped image.
     *
     * @param newOverlays an array of {@link FrameNumberOverlayView} build from the last frame's scan results.
     */
    @Override
    public final void updateOverlays(ArrayList newOverlays) {
        for (Object n : newOverlays) {
            AROverlayView newOverlay = (AROverlayView) n;
            DecodeResult2 result = newOverlay.getARData().result;
            int frameNo;
            // Invalid results get no number and are never added to the batch.
            if (result.valid) {
                String resultDataandType = result.symbologyName;
                String resultType = resultDataandType;
                // The key joins text and symbology with no separator, e.g. text ABC with symbology
                // Code 128 gives ABCCode 128.
                String resultTextand = result.getText().concat(resultType);
                String frameStr = (String) barcodeIndexMap.get(resultTextand);
                if (frameStr != null) {
                    frameNo = Integer.parseInt(frameStr);
                } else {
                    // A new key gets the map size plus one, so the first distinct barcode is 1 and
                    // the second is 2; a rescan of the first reads back 1.
                    Integer integer = barcodeIndexMap.size() + 1;
                    frameNo = integer;
                    barcodeIndexMap.put(resultTextand, integer.toString());
                }
                String resultText = result.getText();

                Boolean alreadyThere = false;
                for (DecodeResult2 scannedResult : scannedResults) {
                    String scannedResultDataandType = scannedResult.symbologyName;
                    if (scannedResultDataandType.equals(resultType) && scannedResult.getText().equals(resultText)) {
                        alreadyThere = true;
                        break;
                    }
                }
                // A barcode joins the batch only once, and only while the batch is below
                // decodeResultRequirement. Codes past the limit are still numbered above.
                if (!alreadyThere && (scannedResults.size() < decodeResultRequirement)) {
                    playBeep();
                    scannedResults.add(result);
                    ScannerManager2 sm = ScannerManager2.getInstance(context3);
                    ScanGeometry geometry = result.geometry;
                    Bitmap bitmap;
                    try {
                        sm.delegate = CameraFrameProvider.getInstance(sm.context);
                        PreviewFrame frame = CameraFrameProvider.cache.preview;
                        int rowStride = frame.rowStride;
                        int width = frame.width;
                        byte[] data = frame.data;
                        // Rows padded to rowStride bytes are copied into a tight width-by-height
                        // buffer. For example, with width 4 and rowStride 6, row 1 is read from
                        // source offset 6 and written at 4.
                        if (rowStride > width) {
                            // drop the row padding so the rows are packed tightly
                            int height = frame.height;
                            int padding = rowStride - width;
                            byte[] packed = new byte[width * height];
                            int offset = 0;
                            for (int row = 0; row < height; row++) {
                                int rowStart = row * width;
                                for (int col = 0; col < width; col++) {
                                    packed[rowStart + col] = data[offset + col];
                                }
                                offset = width + padding + offset;
                            }
                            data = packed;
                        }
                        // The crop uses the preview's width and height with the barcode's
                        // geometry. BitmapFactory returns null if the cropped bytes are not a
                        // decodable image.
                        if (data != null) {
                            int w = CameraFrameProvider.cache.preview.width;
                            data = ImageCropper.cropToQuad(data, w, CameraFrameProvider.cache.preview.height, geometry);
                            bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
                        } else {
                            bitmap = null;
                        }
                    } catch (Exception e) {
                        ErrorLogger2.log(e);
                        bitmap = null;
                    }
                    // This always follows the scannedResults add above, so the two lists stay
                    // index-aligned, with null where no image was made.
                    barcodeImages.add(bitmap);
                }
                ((FrameNumberOverlayView) newOverlay).setFrameNumber(frameNo);
            }
        }
    }

    public ScanState getCurrentScanState() {
        return scanState;
    }

    public int getDecodeResultRequirement() {
        return decodeResultRequirement;
    }

    @Override
    public void setAccentColor(int color) {
        super.setAccentColor(color);
    }

    /**
     * Returns the live list. resetState and getScannedBatchResult replace it with a new list, so a
     * held reference keeps the previous batch.
     */
    public List<Bitmap> getLastBarcodeImages() {
        return barcodeImages;
    }

    public DecodeResult2[] getScannedBatchResult() {
        // The flags are set before waiting, so frames that arrive during the wait release the
        // latch instead of growing the batch.
        fetching = true;
        DecodeManager.getInstance(context3).fetchingResults = true;
        DecodeManager.getInstance(context3).holdingResults = true;
        try {
            // Blocks until processResults or reset counts the latch down. An exception here is
            // swallowed and the current results are returned anyway.
            batchLatch.await();
        } catch (Exception e) {
        }
        clearOverlays();
        ArrayList<DecodeResult2> results = scannedResults;
        // The array is taken before the lists are replaced below, so it holds the batch collected
        // so far, which may be fewer than the requirement.
        DecodeResult2[] res = results.toArray(new DecodeResult2[results.size()]);
        // Clears the flags and the frame cache and starts an empty batch with a fresh latch, so
        // the next call can wait again.
        if (this.fetching) {
            clearOverlays();
            DecodeManager.getInstance(context3).fetchingResults = false;
            DecodeManager.getInstance(context3).holdingResults = false;
            CameraFrameProvider.getInstance(context3);
            CameraFrameProvider.cache.clearCache();
            scannedResults = new ArrayList<DecodeResult2>();
            barcodeImages = new ArrayList<Bitmap>();
            barcodeIndexMap = new Hashtable<String, String>();
            fetching = false;
            batchLatch = new CountDownLatch(1);
        }
        if (scanState == ScanState.PAUSED) resetState();

        return res;
    }

    public void setDecodeResultRequirement(int decodeResultRequirement) {
        this.decodeResultRequirement = decodeResultRequirement;
    }

    /**
     * Rebuilds every batch collection and the latch, zeroes frameCount and sets RESUMED;
     * initialize and a completed upload both call it.
     */
    public final void resetState() {
        clearOverlays();
        batchLatch = new CountDownLatch(1);
        barcodeIndexMap = new Hashtable<String, String>();
        scannedResults = new ArrayList<DecodeResult2>();
        barcodeImages = new ArrayList<Bitmap>();
        frameCount = 0;
        scanState = ScanState.RESUMED;
    }
}
