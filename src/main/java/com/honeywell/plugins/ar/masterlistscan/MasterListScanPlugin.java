package com.honeywell.plugins.ar.masterlistscan;

import android.content.Context;

import com.honeywell.R;
import com.honeywell.barcode.DecodeManager;
import com.honeywell.plugins.SwiftPlugin;
import com.honeywell.plugins.ar.arbase.AROverlayView;
import com.honeywell.plugins.ar.arbase.BarcodeARBasePlugin;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;

import unnamed.ActivityRegistry;
import unnamed.DecodeResult2;
import unnamed.EventHandler;
import unnamed.ResultFilter;
import unnamed.ResultListener;
import unnamed.SortKeyComparator;

/**
 * Master list scan plugin.
 * Loads a master list from a QR code and marks the scanned barcodes as present or not present on the AR overlay,
 * rendered by {@link PresenceOverlayView}.
 */
public class MasterListScanPlugin extends BarcodeARBasePlugin {

    /**
     * Enum to specify different scan modes
     */
    public enum ScanMode {
        FETCH_MASTERLIST,
        MATCH_MASTERLIST_DATA
    }

    /**
     * Error kinds for loading a master list from a CSV file.
     */
    public enum MasterListScanError {
        CSV_READ_FAILED,
        CSV_FILE_HDR_MISSING,
        CSV_READ_NO_BARCDOES,
        CSV_FILE_ALREADY_LOADED
    }

    public static final int INITIAL_ITEM_COUNT = 0;
    public final boolean realtime;
    public final int layoutResId;
    public final int altLayoutResId;
    public HashMap<String, Integer> missingItems;
    /**
     * Holds each master list entry and how often it appears in the list. It is final, so it is
     * cleared rather than replaced.
     */
    public final HashMap<String, Integer> scannedCounts;
    public ScanMode scanMode;
    public HashMap<String, Integer>  presentItems, notPresentItems;
    public int totalItems;
    public final Context context4;

    public MasterListScanPlugin(Context context) {
        super(context);
        realtime = true;
        scanMode = ScanMode.FETCH_MASTERLIST;
        presentItems = new HashMap<String, Integer>();
        missingItems = new HashMap<String, Integer>();
        notPresentItems = new HashMap<String, Integer>();
        scannedCounts = new HashMap<String, Integer>();

        mergeFrames = false;
        setPluginType(SwiftPlugin.PLUGIN_TYPE.AR);
        this.context4 = context;
        this.layoutResId = R.layout.masterlistscan_layout;
        // Undecoded overlays use the same layout as decoded ones.
        this.altLayoutResId = this.layoutResId;
        setScanMode(scanMode);
        this.text = "Scan Master QR or Load CSV";
        totalItems = 0;
    }

    /**
     * Loads the master list from a single QR code while fetching; afterwards sorts the results and passes them
     * to the base plugin.
     *
     * @param results array of {@link DecodeResult2}s containing the latest frame's scan results.
     */
    @Override
    public final void processResults(DecodeResult2[] results) {
        // While fetching, a frame is used only if it holds exactly one result and that result is a
        // QR code; any other frame is ignored.
        if (scanMode == ScanMode.FETCH_MASTERLIST) {
            if (results.length == 1) {
                boolean isValidMasterListQr = false;
                if (results[0].type.equals("QR code")) {
                    isValidMasterListQr = true;
                }

                if (isValidMasterListQr) {
                    String masterListQr = results[0].getText();
                    if (!masterListQr.isEmpty()) {
                        // One master list entry per line, trimmed, before the filter below drops
                        // entries.
                        String[] fetchedData = masterListQr.split("\n");
                        List<String> ssList, sList;
                        ssList = new ArrayList<>(fetchedData.length);
                        for (String in : fetchedData) {
                            ssList.add(in);
                        }
                        sList = Collections.unmodifiableList(ssList);
                        ArrayList<String> modifiableList = new ArrayList<String>(sList);
                        for (int i = 0; i < modifiableList.size(); i++) {
                            String s = modifiableList.get(i);
                            if (s != null) {
                                modifiableList.set(i, s.trim());
                            }
                        }
                        modifiableList.removeIf(new ResultFilter((byte) 7));
                        // An empty list leaves the plugin in fetch mode.
                        if (!modifiableList.isEmpty()) {
                            // Duplicates count toward the total, e.g. "A\nB\nA" gives 3 items and
                            // counts A=2, B=1.
                            totalItems = modifiableList.size();
                            for(String itm: modifiableList){
                                if(scannedCounts.containsKey(itm)){
                                    int cnt = scannedCounts.get(itm);
                                    scannedCounts.put(itm,(cnt+1));
                                }
                                else{
                                    scannedCounts.put(itm,1);
                                }
                            }
                            setScanMode(ScanMode.MATCH_MASTERLIST_DATA);
                            CountDownLatch latch = new CountDownLatch(1);
                            // This property is set to 1 while matching and back to 0 on release or
                            // reset.
                            DecodeManager.getInstance(context4).SetProperty(1073762308, 1);
                            // Per-load result maps start empty for each newly loaded list.
                            presentItems = new HashMap<String, Integer>();
                            notPresentItems = new HashMap<String, Integer>();
                            missingItems = new HashMap<String, Integer>();
                            for (ResultListener p : getResultListeners()) {
                            }
                            text = "Scan Master List Barcodes";
                            if(scannedCounts.size() > 0){
                                playBeep();//playBeep on successful parsing masterlist.
                            }
                        }
                    }
                }
            }
        } else {
            // Results are sorted before the base plugin builds overlays from them.
            Arrays.sort(results, new SortKeyComparator((byte) 10));

            // pass the results on to the base plugin
            super.processResults(results);
        }
    }

    /**
     * Clears the overlays and resets the master list property when released while matching.
     */
    @Override
    public final void release() {
        super.release();
        // Nothing is cleared when released before a master list was loaded.
        if (scanMode == ScanMode.MATCH_MASTERLIST_DATA) {
            clearOverlays();
            DecodeManager.getInstance(context4).SetProperty(1073762308, 0);//reset the masterlist property
        }
    }

    /**
     * Creates the overlays that show whether a barcode is on the master list.
     *
     * @return new {@link PresenceOverlayView}
     */
    @Override
    public AROverlayView getAROverlayViewInst() {
        int[] ids = {layoutResId, altLayoutResId};
        PresenceOverlayView default_view = new PresenceOverlayView(context4, ids, this);
        default_view.setPresentFlag(false);
        DecodeManager.getInstance(context4);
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
     * Reports present, not present and missing items. Missing is rebuilt from the master list
     * counts on each call.
     */
    public void getCurrentMasterListScanResult() {
        HashMap<String, HashMap<String, Integer>> opData = new HashMap<String, HashMap<String, Integer>>();
        missingItems.clear();
        //Provide the Missing items as part of final data:
        for (Map.Entry<String, Integer> entry : scannedCounts.entrySet()) {
            String key = entry.getKey();
            Integer value = entry.getValue();
            missingItems.put(key, value);
        }
        opData.put("ItemsPresent", presentItems);
        opData.put("ItemsNotPresent", notPresentItems);
        opData.put("ItemsMissing", missingItems);
        playBeep();
        ActivityRegistry.getActivity();
        // With any listener registered, the method returns after notifying, before the state check
        // below.
        for (ResultListener p : getResultListeners()) {
            EventHandler.notifyListeners();
            return;
        }
        if(totalItems != 0) {
            //reset the master list state
            presentItems.clear();
            missingItems.clear();
            notPresentItems.clear();
            scannedCounts.clear();
            totalItems = 0;
            clearOverlays();
            DecodeManager.getInstance(context4).SetProperty(1073762308, 0);//reset the masterlist property
            setScanMode(ScanMode.FETCH_MASTERLIST);
        }
        return ;
    }

    public void setScanMode(ScanMode scanMode) {
        this.scanMode = scanMode;
    }

    /**
     * Update the Checkmark visibility for decoded data as well as matching duplicates in this frame.
     *
     * @param newOverlays an array of {@link PresenceOverlayView} build from the last frame's scan results.
     */
    @Override
    public final void updateOverlays(ArrayList newOverlays) {
        // The counts are copied for each frame, so matches in one frame do not consume matches in
        // the next.
        HashMap<String, Integer>  framebarcodeData = new HashMap<String, Integer>(scannedCounts);
        for (Object n : newOverlays) {
            PresenceOverlayView newOverlay = (PresenceOverlayView) ((AROverlayView) n);
            String data = newOverlay.getHSMDecodeResult().getText();

            // Matching uses the data only, not the barcode type. With A listed twice, a third A in
            // the same frame is marked not present.
            if (framebarcodeData.containsKey(data)) {//Barcode found in current scan frame
                //Handle duplicates, in single frame , if the barcode is scanned more than the actual one times, then we will not confirm as present barcode
                int dupiCount = framebarcodeData.get(data);
                if (dupiCount == 1) {
                    framebarcodeData.remove(data);
                } else {
                    dupiCount -= 1;
                    framebarcodeData.put(data, dupiCount);
                }
                newOverlay.setPresentFlag(true);
            } else {
                newOverlay.setPresentFlag(false);
            }
        }
    }
}
