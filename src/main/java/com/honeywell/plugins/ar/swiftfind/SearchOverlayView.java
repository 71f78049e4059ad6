package com.honeywell.plugins.ar.swiftfind;

import android.content.Context;
import android.view.MotionEvent;

import com.honeywell.plugins.ar.arbase.ARBasePlugin;
import com.honeywell.plugins.ar.arbase.AROverlayView;

/**
 * View displayed before a search; touching it selects the barcode to find
 */
public class SearchOverlayView extends AROverlayView {

    public SwiftFindPlugin swiftFindPlugin;

    public SearchOverlayView(final Context context, final int[] layout, final ARBasePlugin arplugin) {
        super(context, layout, arplugin);

    }

    @Override
    public int getLayoutIndex() {
        return 0;
    }

    @Override
    public final boolean onTouchEvent(final MotionEvent e) {
        super.onTouchEvent(e);
        // now we set the search barcode
        swiftFindPlugin.searchBarcode = arData.result;
        swiftFindPlugin.findActive = false;
        swiftFindPlugin.searchPending = false;
        return true;
    }

}
