/*
 * Wraps a list of symbology categories as a category filter; the list is stored as given.
 */
package com.belvomex.capture.socketcam.symbology;

import java.util.List;

public final class CategoryFilter extends SocketCamSymbologyManager.CategoryFilterBase {
    public final List categories;

    public CategoryFilter(List list) {
        super(0);
        this.categories = list;
    }
}
