package net.elrozo.domain.common.productsearch;

import unnamed.EnumEntryList;

public enum ProductLicenseType {
    Medical,
    Recreational,
    Both;

    /**
     * Built once from values() when the class loads, so every getEntries call returns the same
     * object.
     */
    private static final EnumEntryList entries = kotlin.enums.a.a(values());

    public static EnumEntryList getEntries() {
        return entries;
    }
}
