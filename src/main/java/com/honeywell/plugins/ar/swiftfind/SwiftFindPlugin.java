/*
 * Runs a two-phase barcode search and find. While searchPending is true, getAROverlayViewInst
 * hands out SearchOverlayView instances, and touching one stores its result as searchBarcode and
 * ends the pending phase. setSearchBarcode reaches the same state from typed text. Afterwards
 * overlays are FoundOverlayView instances, and updateOverlays marks each as found or not found
 * against searchBarcode and counts matches. The public flags are shared state written by the
 * overlays and the setters.
 */
package com.honeywell.plugins.ar.swiftfind;

import android.content.Context;

import com.honeywell.R;
import com.honeywell.barcode.DecodeManager;
import com.honeywell.plugins.ar.arbase.AROverlayView;
import com.honeywell.plugins.ar.arbase.BarcodeARBasePlugin;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;

import unnamed.DecodeResult2;
import unnamed.SearchFindListener;

/**
 * Plugin for augmented reality barcode search and find
 */
public class SwiftFindPlugin extends BarcodeARBasePlugin {

    /**
     * Different ways to perform a search
     */
    public enum SearchType {
        /**
         * SEARCH_TYPE_SCAN requires both text and symbology name to match in updateOverlays;
         * SEARCH_TYPE_TEXT compares text only.
         */
        SEARCH_TYPE_TEXT, SEARCH_TYPE_SCAN
    }

    /**
     * Null means no target yet, and updateOverlays then marks every overlay not found.
     */
    public DecodeResult2 searchBarcode = null;

    /**
     * While true, getAROverlayViewInst builds search overlays and updateOverlays changes nothing.
     */
    public boolean searchPending;

    public boolean findActive = false;

    /**
     * Grows once per matching overlay on each updateOverlays call, so one symbol seen in three
     * updates adds three; reset by initialize and setSearchFindListener.
     */
    public int foundCount = 0;

    public final int searchLayout, findLayout, findLayoutWithoutMatch;

    public SearchType searchType = SearchType.SEARCH_TYPE_SCAN;

    public final Context pluginContext;

    public SwiftFindPlugin(final Context context) {
        super(context);

        pluginContext = context;

        searchLayout = R.layout.search_layout;
        findLayout = R.layout.find_layout;
        findLayoutWithoutMatch = R.layout.find_layout_withoutmatch;
        // Overrides the false initializer so the plugin starts enabled.
        findActive = true;

        mergeFrames = false;
    }

    @Override
    public final void initialize() {
        searchPending = true;

        // new search, clear out old results
        foundCount = 0;
        searchBarcode = null;
        clearOverlays();

        // switch the decoder's search property on
        DecodeManager.getInstance(pluginContext).SetProperty(1073762308, 1);
    }

    @Override
    public final void release() {
        super.release();

        // switch the decoder's search property off
        DecodeManager.getInstance(pluginContext).SetProperty(1073762308, 0);
    }

    @Override
    public AROverlayView getAROverlayViewInst() {
        if (searchPending) {
            final SearchOverlayView sov = new SearchOverlayView(pluginContext, new int[] { searchLayout }, this);

            // The search overlay's touch handler writes into this plugin through this reference.
            sov.swiftFindPlugin = this;

            return sov;
        } else {
            final FoundOverlayView fov = new FoundOverlayView(pluginContext, new int[] { findLayout, findLayoutWithoutMatch }, this);

            fov.swiftFindPlugin = this;

            return fov;
        }
    }

    @Override
    public final void updateOverlays(final ArrayList<AROverlayView> overlays) {

        if (searchPending) {
            return;
        }

        // now set the overlays correctly based on what has been seen

        final ArrayList<FoundOverlayView> ov = new ArrayList<FoundOverlayView>();

        for (final AROverlayView barov : overlays) {

            // The cast assumes each overlay was made while searchPending was false.
            final FoundOverlayView foundOverlayView = (FoundOverlayView) barov;

            if (searchBarcode != null) {

                // found one
                if (foundOverlayView.getHSMDecodeResult().getText().equals(searchBarcode.getText())) {

                    // do we also require symbology to match
                    if (searchType == SearchType.SEARCH_TYPE_SCAN) {
                        // A scan search with matching text but different symbology counts as not
                        // found and skips the counter.
                        if (foundOverlayView.getHSMDecodeResult().symbologyName.equals(searchBarcode.symbologyName)) {
                            foundOverlayView.setFoundFlag(true);
                        } else {
                            foundOverlayView.setFoundFlag(false);
                            continue;
                        }
                    } else {
                        foundOverlayView.setFoundFlag(true);
                    }

                    final DecodeResult2 result = foundOverlayView.getHSMDecodeResult();

                    // beep is checked against the count before this match
                    final int previousCount = foundCount++;
                    // Example: foundCount 1 gives previousCount 1, so the beep plays and
                    // foundCount becomes 2; matches at counts 0, 2 and later are silent.
                    if (!searchPending && previousCount == 1)
                    {
                        playBeep();
                    }
                } else {
                    final FoundOverlayView fov1 = (FoundOverlayView) barov;
                    fov1.setFoundFlag(false);
                    continue;
                }

            } else {
                // set all to not found
                final FoundOverlayView fov2 = (FoundOverlayView) barov;
                fov2.setFoundFlag(false);
            }

        }

    }

    @Override
    public final boolean isEnabled() {
        return findActive;
    }

    /**
     * Enables text search
     * 
     * @param barcodeText
     */
    public void setSearchBarcode(final String barcodeText) {
        DecodeResult2 result = null;

        final long[] parms = new long[] {};

        try {
            // A null barcodeText throws NullPointerException here; UTF-8 is a standard charset on
            // every Java platform.
            result = new DecodeResult2(barcodeText.getBytes("UTF-8"), "", null, parms);
        } catch (final UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        // The same three writes as a SearchOverlayView touch, so typed text enters find mode
        // directly.
        searchBarcode = result;
        findActive = false;
        searchPending = false;
    }

    /**
     * Enables scan search
     * 
     * @param listener
     */
    public void setSearchFindListener(@SuppressWarnings("unused") final SearchFindListener listener) {

        // Returns to the search phase but keeps searchBarcode, unlike initialize.
        searchPending = true;
        foundCount = 0;
        findActive = true;
    }

    /**
     * Set search type (@see SearchType)
     * 
     * @param type
     */
    public void setSearchType(final SearchType type) {
        searchType = type;

        // Text search disables the plugin until setSearchBarcode supplies a target.
        if (searchType == SearchType.SEARCH_TYPE_TEXT) {
            findActive = false;
            clearOverlays();
        }

    }

    /**
     * Goes direct to find mode
     * 
     * @param barcode
     */
    public void setStartFind(@SuppressWarnings("unused") final DecodeResult2 barcode) {

        // searchBarcode is left as it is, so matching uses any existing target or marks all
        // overlays not found when it is null.
        searchPending = false;

        clearOverlays();

        findActive = true;
    }

}
