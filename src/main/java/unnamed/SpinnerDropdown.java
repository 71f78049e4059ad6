/*
 * Drop-down list popup for an AppCompatSpinner, built on ListPopupWindow. The constructor keeps
 * the spinner, sets inherited members, makes B focusable and installs a SpinnerItemClickListener.
 * Each show first sizes and positions the popup through computeContentWidth, calls super.c(), then
 * syncs the list's checked row to the spinner's selected position. Only on a first show is a
 * layout listener added to the spinner's view tree and handed to a dismiss listener.
 */
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.ListPopupWindow;

/**
 * List popup used as the drop-down of an {@link AppCompatSpinner}.
 */
public final class SpinnerDropdown extends ListPopupWindow implements SpinnerPopupMenu {

    public final Rect tempRect = new Rect();
    public CharSequence prompt;
    public final AppCompatSpinner spinner;
    public SpinnerListAdapter adapter;
    /**
     * Pixel shift from setHorizontalOffset; computeContentWidth adds it in left-to-right layouts
     * and subtracts it in right-to-left ones.
     */
    public int horizontalOffset;

    public SpinnerDropdown(final AppCompatSpinner spinner, Context context, AttributeSet attrs,
            int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        this.spinner = spinner;
        o = spinner;
        A = true;
        B.setFocusable(true);
        p = new SpinnerItemClickListener(this, (byte) 0);
    }

    @Override
    public CharSequence getPrompt() {
        return prompt;
    }

    @Override
    public void setPrompt(CharSequence prompt) {
        this.prompt = prompt;
    }

    @Override
    public void setHorizontalOffset(int px) {
        horizontalOffset = px;
    }

    @Override
    public void show(int textDirection, int textAlignment) {
        // Read before anything else, so the listeners below are added only when the popup was not
        // already showing.
        final boolean wasShowing = B.isShowing();

        computeContentWidth();

        B.setInputMethodMode(PopupWindow.INPUT_METHOD_NOT_NEEDED);
        super.c();
        final PopupListView listView = this.c;
        listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        listView.setTextDirection(textDirection);
        listView.setTextAlignment(textAlignment);
        final int selectedItem = spinner.getSelectedItemPosition();
        final PopupListView inner = this.c;
        // Selection is synced only when B reports showing and the list exists.
        if (B.isShowing() && inner != null) {
            inner.setListSelectionHidden(false);
            inner.setSelection(selectedItem);
            if (inner.getChoiceMode() != ListView.CHOICE_MODE_NONE) {
                inner.setItemChecked(selectedItem, true);
            }
        }

        if (!wasShowing) {
            final ViewTreeObserver vto = spinner.getViewTreeObserver();
            // If the spinner has no ViewTreeObserver, neither listener is installed.
            if (vto != null) {
                final PopupLayoutListener layoutListener = new PopupLayoutListener(this, (byte) 2);
                vto.addOnGlobalLayoutListener(layoutListener);
                B.setOnDismissListener(new PopupDismissListener(this, layoutListener));
            }
        }
    }

    @Override
    public void o(ListAdapter adapter) {
        super.o(adapter);
        this.adapter = (SpinnerListAdapter) adapter;
    }

    /**
     * Sizes the popup and sets its horizontal offset relative to the spinner.
     */
    public void computeContentWidth() {
        final Drawable background = B.getBackground();
        int hOffset = 0;
        // With a background, its padding goes into spinner.h and hOffset becomes the right padding
        // in RTL or minus the left padding otherwise; without one, spinner.h is zeroed.
        if (background != null) {
            background.getPadding(spinner.h);
            hOffset = spinner.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL ? spinner.h.right : -spinner.h.left;
        } else {
            spinner.h.right = spinner.h.left = 0;
        }

        final int spinnerPaddingLeft = spinner.getPaddingLeft();
        final int spinnerPaddingRight = spinner.getPaddingRight();
        final int spinnerWidth = spinner.getWidth();
        if (spinner.g == ViewGroup.LayoutParams.WRAP_CONTENT) {
            int contentWidth = spinner.a(adapter, B.getBackground());
            final int contentWidthLimit = spinner.getContext().getResources()
                    .getDisplayMetrics().widthPixels - spinner.h.left
                    - spinner.h.right;
            // Caps the measured content at the display width less that padding, then gives q at
            // least the spinner's inner width; e.g. content 900, display 720 and padding 10 per
            // side give 700, and spinner width 400 with 20 padding per side gives max(700, 360) =
            // 700.
            if (contentWidth > contentWidthLimit) {
                contentWidth = contentWidthLimit;
            }
            q(Math.max(contentWidth, spinnerWidth - spinnerPaddingLeft - spinnerPaddingRight));
        } else if (spinner.g == ViewGroup.LayoutParams.MATCH_PARENT) {
            q(spinnerWidth - spinnerPaddingLeft - spinnerPaddingRight);
        } else {
            q(spinner.g);
        }

        // LTR example: left padding 20, horizontalOffset 0 and hOffset -10 give 10; RTL starts
        // from the spinner's right inner edge and subtracts e and horizontalOffset.
        f = spinner.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL
                ? spinnerWidth - spinnerPaddingRight - e
                - horizontalOffset + hOffset
                : spinnerPaddingLeft
                + horizontalOffset + hOffset;
    }
}
