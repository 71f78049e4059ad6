/*
 * Lists the reasons creating a customer document can fail. getEntries returns the entries in
 * declaration order, built once from values().
 */
package com.dorlelia.pos.gateways.crm;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum CustomerDocumentCreateFailureType {
    PictureCaptureFailed,
    DocumentTypeRequired,
    AMSUploadFailed,
    CustomerUpdateFailed,
    DocumentRequired,
    AssetCaptureTypeRequired;

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
