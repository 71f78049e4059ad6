package com.dorlelia.pos.controls;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorlelia.pos.R;

/**
 * An expandable list of editable rows: the rows stand in rowContainer, and addRowView, the add
 * label below them, is shown while the list can take another row. Written from its callers:
 * unnamed.RowRemoveClickListener (a row's remove button takes the row out of rowContainer and shows
 * addRowView again once the list is empty or not full) and PlatformExpandableEditListSingleLineBase.
 */
public class PlatformExpandableEditListBase extends FrameLayout {
    public LinearLayout rowContainer;
    public TextView addRowView;

    public PlatformExpandableEditListBase(Context context) {
        super(context);
        initViews();
    }

    public PlatformExpandableEditListBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public PlatformExpandableEditListBase(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initViews();
    }

    private void initViews() {
        LinearLayout root = (LinearLayout) View.inflate(getContext(), R.layout.platform_expandable_edit_list, null);
        rowContainer = new LinearLayout(getContext());
        rowContainer.setOrientation(LinearLayout.VERTICAL);
        root.addView(rowContainer);
        addRowView = new TextView(getContext());
        root.addView(addRowView);
        addView(root);
    }

    /**
     * Whether the list takes no more rows. The base list has no limit.
     */
    public boolean isFull() {
        return false;
    }
}
