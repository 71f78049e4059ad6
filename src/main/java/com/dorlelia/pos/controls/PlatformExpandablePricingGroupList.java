/*
 * Only forwards the three standard view constructors to PlatformExpandableListBase, so it inherits
 * the inflated list frame, itemsLayout and clearItems unchanged.
 */
package com.dorlelia.pos.controls;

import android.content.Context;
import android.util.AttributeSet;

public class PlatformExpandablePricingGroupList extends PlatformExpandableListBase {

    public PlatformExpandablePricingGroupList(Context context) {
        super(context);
    }

    public PlatformExpandablePricingGroupList(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PlatformExpandablePricingGroupList(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
