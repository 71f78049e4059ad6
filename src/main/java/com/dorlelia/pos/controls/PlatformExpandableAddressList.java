/*
 * An expandable list for addresses with no behavior of its own; its three constructors pass
 * straight through to PlatformExpandableListBase.
 */
package com.dorlelia.pos.controls;

import android.content.Context;
import android.util.AttributeSet;

public class PlatformExpandableAddressList extends PlatformExpandableListBase {
    public PlatformExpandableAddressList(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PlatformExpandableAddressList(Context context) {
        super(context);
    }

    public PlatformExpandableAddressList(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

}
