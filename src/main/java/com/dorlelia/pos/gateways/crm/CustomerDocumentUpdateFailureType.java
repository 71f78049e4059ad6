/*
 * Lists the reasons updating a customer document can fail. It repeats the six creation failure
 * names and adds documentDoesntExist and documentDeleteFailed, with getEntries in declaration
 * order.
 */
package com.dorlelia.pos.gateways.crm;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum CustomerDocumentUpdateFailureType {
    PictureCaptureFailed,
    DocumentTypeRequired,
    AMSUploadFailed,
    CustomerUpdateFailed,
    DocumentRequired,
    AssetCaptureTypeRequired,
    documentDoesntExist,
    documentDeleteFailed;

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
