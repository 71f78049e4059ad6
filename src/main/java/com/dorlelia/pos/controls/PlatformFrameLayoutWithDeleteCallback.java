package com.dorlelia.pos.controls;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.dorlelia.pos.R;

import unnamed.SwipeDeleteCallbacks;

/**
 * On a touch down outside the delete button, hides any visible delete layouts and consumes that
 * touch.
 */
public class PlatformFrameLayoutWithDeleteCallback extends FrameLayout {

    public enum Result { Contains, NotContains, IsClicked };

    public PlatformFrameLayoutWithDeleteCallback(Context context) {
        this(context, null);
    }

    public PlatformFrameLayoutWithDeleteCallback(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PlatformFrameLayoutWithDeleteCallback(Context context, AttributeSet attrs, int style) {
        super(context, attrs, style);
    }

    public SwipeDeleteCallbacks deleteCallback;

    // recursively hit test the view; track when mouse is inside the top view and also inside the child view at the same time
    public static Result hitTest(View view, MotionEvent event, int level) {
        // Views that are invisible or gone never count as hit, and neither does anything inside
        // them.
        if (view.getVisibility() != View.VISIBLE) {
            return Result.NotContains;
        }

        float x = event.getRawX();
        float y = event.getRawY();
        int[] locations = new int[2];
        view.getLocationOnScreen(locations);
        int left = locations[0];
        int top = locations[1];
        int width = view.getWidth();
        int height = view.getHeight();

        // The edges count as inside. A point exactly at left + width is still a hit.
        if (x < left || x > left + width || y < top || y > top + height) {
            return Result.NotContains;
        }

        //when event is on the delete button, return IsClicked
        if (view.getId() == R.id.deleteButton) {
            return Result.IsClicked;
        }

        // Only IsClicked propagates up from children. A child that merely contains the point
        // leaves the result as Contains.
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            for (int childIndex = 0; childIndex < viewGroup.getChildCount(); ++childIndex) {
                Result result = hitTest(viewGroup.getChildAt(childIndex), event, level + 1);
                if (result == Result.IsClicked) {
                    return result;
                }
            }
        }

        return Result.Contains;
    }

    @Override
    public final boolean dispatchTouchEvent(MotionEvent event) {
        //if click on the deleteButton, do not interupt the event dispatching
        if (hitTest(this, event, 0) == Result.IsClicked) {
            // A touch on the delete button is dispatched normally even while delete layouts are
            // visible.
            return super.dispatchTouchEvent(event);
        }

        // Only ACTION_DOWN is checked. Later events of the gesture go to super.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            // deleteCallback must be set before the first touch outside the delete button, because
            // it is used here unchecked.
            if (deleteCallback.hasVisibleDeleteLayout()) {
                deleteCallback.hideDeleteLayouts();

                //when clicked in the deletable layout area, stop passing the touch event down
                return true;
            }
        }

        return super.dispatchTouchEvent(event);
    }

    /**
     * Sets the callback used to check for and hide visible delete layouts.
     *
     * @param deleteCallback SwipeDeleteCallbacks instance.
     */
    public void setDeleteCallback(SwipeDeleteCallbacks deleteCallback) {
        this.deleteCallback = deleteCallback;
    }
}
