/*
 * Serializable record of an asset's id, MIME type, MD5 checksum, link and success flag.
 */
package com.dorlelia.pos.models;

import java.io.Serializable;
import java.util.UUID;

public class AmsAsset implements Serializable {
    public UUID id;
    public String mimeType;
    public String md5Checksum;
    public String href;
    public boolean success;
}
