/*
 * FrameLayout base for the expandable lists. Each constructor keeps the context and calls
 * initViews. That inflates platform_expandable_list, adds it as a child and stores its itemsList
 * LinearLayout in itemsLayout for subclasses to fill with rows.
 */
package com.dorlelia.pos.controls;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.dorlelia.pos.R;

public class PlatformExpandableListBase extends FrameLayout {
    public final Context context;
    public LinearLayout itemsLayout;

    public PlatformExpandableListBase(Context context) {
        super(context);

        this.context = context;
        initViews();
    }

    public PlatformExpandableListBase(Context context, AttributeSet attrs) {
        super(context, attrs);

        this.context = context;
        initViews();
    }

    public PlatformExpandableListBase(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        this.context = context;
        initViews();
    }

    public final void clearItems() {
        // Removes only the rows inside itemsLayout; the inflated frame stays in place.
        itemsLayout.removeAllViews();
    }

    public final void initViews() {
        // Calling this a second time would add another inflated copy and point itemsLayout at the
        // new one.
        View view = View.inflate(getContext(), R.layout.platform_expandable_list, null);
        itemsLayout = (LinearLayout) view.findViewById(R.id.itemsList);
        addView(view);
    }
}
