package com.dorlelia.pos.gateways.crm;

import kotlin.enums.a;

import unnamed.bf3;

/**
 * Holds every create failure plus documentDoesntExist and documentDeleteFailed from the delete
 * failures.
 */
public enum CustomerDocumentUpdateFailureType {
    PictureCaptureFailed,
    DocumentTypeRequired,
    AMSUploadFailed,
    CustomerUpdateFailed,
    DocumentRequired,
    AssetCaptureTypeRequired,
    documentDoesntExist,
    documentDeleteFailed;

    public static bf3 getEntries() {
        return $ENTRIES;
    }

    private static final bf3 $ENTRIES = a.a(values());
}
