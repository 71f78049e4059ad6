/*
 * The kinds of media that an Asset's Type field can hold.
 */
package com.dorlelia.pos.models.productlibrary;

import java.io.Serializable;

public enum AssetType implements Serializable {Unknown, Image, Video, Document}
