/*
 * ConstraintLayout whose measured size can be capped or fixed on each axis. onMeasure replaces the
 * parent's width and height specs with AT_MOST or EXACTLY specs built from the four size fields,
 * then lets ConstraintLayout measure as usual. Any field left at -1 leaves that axis's incoming
 * spec as it is.
 */
package com.dorlelia.pos.controls;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

import unnamed.MaxSizeable;

public class PlatformMaxSizeConstraintLayout extends ConstraintLayout implements MaxSizeable {

    /**
     * -1 means unset; zero and every other value count as a real size.
     */
    public int maxHeight = -1;
    public int maxWidth = -1;
    public int exactWidth = -1;
    public int exactHeight = -1;

    public PlatformMaxSizeConstraintLayout(Context context) {
        super(context);
    }

    public PlatformMaxSizeConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PlatformMaxSizeConstraintLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int finalWidthMeasureSpec = widthMeasureSpec;
        int finalHeightMeasureSpec = heightMeasureSpec;

        if (maxHeight != -1) {
            // The cap replaces the parent's spec outright. With maxHeight 300 and a parent EXACTLY
            // 500, measurement uses AT_MOST 300. A cap of 800 under a parent AT_MOST 500 raises
            // the limit to 800.
            finalHeightMeasureSpec = MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST);
        }

        // Checked after the cap, so an exact height wins when both are set, as exactWidth does in
        // the width branch.
        if (exactHeight != -1) {
            finalHeightMeasureSpec = MeasureSpec.makeMeasureSpec(exactHeight, MeasureSpec.EXACTLY);
        }

        if (exactWidth != -1) {
            finalWidthMeasureSpec = MeasureSpec.makeMeasureSpec(exactWidth, MeasureSpec.EXACTLY);
        } else if (maxWidth != -1) {
            finalWidthMeasureSpec = MeasureSpec.makeMeasureSpec(maxWidth, MeasureSpec.AT_MOST);
        }

        super.onMeasure(finalWidthMeasureSpec, finalHeightMeasureSpec);
    }

    /**
     * The setters only store the value and do not request a layout, so a change takes effect at
     * the next measure pass.
     */
    @Override
    public void setMaxWidth(int maxWidth) {
        this.maxWidth = maxWidth;
    }

    @Override
    public void setMaxHeight(int maxHeight) {
        this.maxHeight = maxHeight;
    }

    @Override
    public void setExactWidth(int exactWidth) {
        this.exactWidth = exactWidth;
    }

    @Override
    public void setExactHeight(int exactHeight) {
        this.exactHeight = exactHeight;
    }
}
