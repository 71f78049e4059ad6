/*
 * Describes one symbology: its data source, display name, and the category and model sets that
 * filterSymbologies matches with contains. The sets are stored as unmodifiable views of the passed
 * EnumSets, so holders of an entry cannot change them through these fields.
 */
package com.belvomex.capture.socketcam.symbology;

import com.belvomex.capture.socketcam.client.SktScanDataSource;

import java.util.Collections;

import java.util.EnumSet;
import java.util.Set;

public final class SymbologyEntry {
    public final SktScanDataSource dataSource;
    public final String displayName;
    public final Set categories;
    public final Set models;

    public SymbologyEntry(SktScanDataSource sktScanDataSource, String str, String str2, EnumSet enumSet, EnumSet enumSet2) {
        this.dataSource = sktScanDataSource;
        this.displayName = str2;
        // These are views, not copies; the static table never modifies the shared EnumSets after
        // building the entries.
        this.categories = Collections.unmodifiableSet(enumSet);
        this.models = Collections.unmodifiableSet(enumSet2);
    }
}
