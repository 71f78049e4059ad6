/*
 * Every constructor delegates to PlatformExpandableListBase unchanged, so this list has just the
 * base's inflated frame, itemsLayout container and clearItems behavior.
 */
package com.dorlelia.pos.controls;

import android.content.Context;
import android.util.AttributeSet;

public class PlatformExpandableVendorSKUList extends PlatformExpandableListBase {

    public PlatformExpandableVendorSKUList(Context context) {
        super(context);
    }

    public PlatformExpandableVendorSKUList(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PlatformExpandableVendorSKUList(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
