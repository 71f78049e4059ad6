/*
 * Checks the symbology list a C820 scanner shows for two-dimensional codes: the names in order and
 * which ones start switched on, as filtered through the singleton manager's source filter.
 */
package com.belvomex.capture.socketcam.symbology;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

import unnamed.SymbologyItem;

public class SocketCamSymbologyManagerTest {
    @Test
    public void twoDimensionalC820ListIsSwitchedOnOnlyWhereTheDefaultSourcesAre() {
        SocketCamSymbologyManager manager = SocketCamSymbologyManager.getInstance();

        // The filter is static, but the source filter it applies comes from the shared instance.
        ArrayList items = SocketCamSymbologyManager.filterSymbologies(SocketCamSymbologyManager.SocketCamModel.C820,
                SocketCamSymbologyManager.SymbologyCategory.TWO_DIMENSIONAL, manager.sourceFilter);

        List<String> names = new ArrayList<>();
        List<Boolean> enabled = new ArrayList<>();
        for (Object o : items) {
            names.add(((SymbologyItem) o).entry.displayName);
            enabled.add(((SymbologyItem) o).enabled);
        }
        assertEquals(List.of("QR Code", "PDF417", "Data Matrix", "AZTEC"), names);
        // Only QR Code is expected to be on.
        assertEquals(List.of(true, false, false, false), enabled);
    }
}
