/*
 * Serializable wrapper around a list of image asset models.
 */
package com.dorlelia.pos.models;

import java.io.Serializable;
import java.util.List;

public class ImageAssetListModel implements Serializable {
    public List<ImageAssetModel> Items;
}
