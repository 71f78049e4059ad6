/*
 * Filter that enables only symbologies whose data source appears in the given list, checked with
 * contains.
 */
package com.belvomex.capture.socketcam.symbology;

import java.util.List;

public final class SourceFilter extends SocketCamSymbologyManager.SymbologyFilter {
    public final List dataSources;

    public SourceFilter(List list) {
        super(0);
        this.dataSources = list;
    }
}
