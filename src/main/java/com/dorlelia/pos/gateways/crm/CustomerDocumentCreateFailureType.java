package com.dorlelia.pos.gateways.crm;

import kotlin.enums.a;

import unnamed.bf3;

/**
 * Ordinals follow declaration order, so reordering changes ordinal() and entries.
 */
public enum CustomerDocumentCreateFailureType {
    PictureCaptureFailed,
    DocumentTypeRequired,
    AMSUploadFailed,
    CustomerUpdateFailed,
    DocumentRequired,
    AssetCaptureTypeRequired;

    public static bf3 getEntries() {
        return $ENTRIES;
    }

    private static final bf3 $ENTRIES = a.a(values());
}
