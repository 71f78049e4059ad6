/*
 * Three product licence kinds (Medical, Recreational, Both), also exposed as one cached Kotlin
 * EnumEntries list built from values().
 */
package net.elrozo.domain.common.productsearch;

import kotlin.enums.EnumEntries;

public enum ProductLicenseType {
    Medical,
    Recreational,
    Both;

    private static final EnumEntries entries = kotlin.enums.EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return entries;
    }
}
