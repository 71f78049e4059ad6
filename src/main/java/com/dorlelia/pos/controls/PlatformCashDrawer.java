/*
 * A view for one cash management entity. It inflates its layout once at construction and offers
 * setters for the type, name and status text views. Every constructor calls initViews, so the
 * three TextView fields are assigned before any setter can run.
 */
package com.dorlelia.pos.controls;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorlelia.pos.R;

public class PlatformCashDrawer extends FrameLayout {
    public TextView entityType;
    public TextView entityName;
    public TextView entityStatus;

    public final void initViews() {
        // The layout is inflated without a parent and then added as this FrameLayout's child.
        View rootView = inflate(getContext(), R.layout.cash_management_entity, null);
        FrameLayout frameLayout = (FrameLayout) rootView.findViewById(R.id.drawer);
        LinearLayout linearLayout = (LinearLayout) rootView.findViewById(R.id.clickZone);
        // These three fields are the only views the setters below update.
        entityType = (TextView) rootView.findViewById(R.id.entityType);
        entityName = (TextView) rootView.findViewById(R.id.entityName);
        entityStatus = (TextView) rootView.findViewById(R.id.entityStatus);
        addView(rootView);
    }

    public void setDrawerName(String drawerName) {
        entityName.setText(drawerName);
    }

    public void setDrawerStatus(CharSequence label) {
        entityStatus.setText(label);
    }

    /**
     * The value is shown as text on the entityType view, so it is taken as a CharSequence.
     */
    public void setEntityTypeImage(CharSequence imageId) {
        entityType.setText(imageId);
    }

    public void setStatusEnabled(boolean enabled) {
        // Changes the enabled state of the status view only.
        entityStatus.setEnabled(enabled);
    }

    public PlatformCashDrawer(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initViews();
    }

    public PlatformCashDrawer(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public PlatformCashDrawer(Context context) {
        super(context);
        initViews();
    }
}
