/*
 * Image asset record whose identity is the AmsId alone. equals and hashCode ignore company,
 * filename, MIME type and the numeric id.
 */
package com.dorlelia.pos.models;

import java.io.Serializable;
import java.util.UUID;

public class ImageAssetModel implements Serializable {
    public int CompanyId;
    public UUID AmsId;
    public String Filename;
    public String MimeType;
    public int Id;

    public ImageAssetModel(UUID amsid) {
        this.AmsId = amsid;
    }

    public boolean equals(Object obj) {
        return ((obj instanceof ImageAssetModel) && ((ImageAssetModel) obj).AmsId.equals(this.AmsId));
    }

    public int hashCode() {
        // A null AmsId hashes to 0.
        return AmsId == null ? 0 : AmsId.hashCode();
    }

    public ImageAssetModel() {
    }

}
