/*
 * A product-library media item keyed by a UUID Id, with a Name from Identifiable, a kind, a hidden
 * flag and a URI string. Only Type and Uri have accessors here.
 */
package com.dorlelia.pos.models.productlibrary;

import java.io.Serializable;
import java.util.UUID;

public class Asset extends Identifiable<UUID> implements Serializable {
    public AssetType Type;
    public boolean IsHidden;
    public String Uri;

    public AssetType getType() {
        return Type;
    }

    public String getUri() {
        return Uri;
    }

    public void setType(AssetType type) {
        Type = type;
    }

    public void setUri(String uri) {
        Uri = uri;
    }
}
