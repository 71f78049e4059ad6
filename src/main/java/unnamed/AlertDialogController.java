/*
 * Holds the views, icon, adapter and theme-derived layout ids for an alert dialog bound to one
 * window. The constructor reads the AlertDialog attributes through the theme's alertDialogStyle
 * and keeps the dialog layout, list layout, single-choice and list item layouts and the showTitle
 * flag. attachCustomView picks the view group that will hold dialog content. With no custom view
 * it uses the existing container; otherwise it detaches the container from its parent and uses the
 * custom view, inflating whichever one is a ViewStub.
 */
package unnamed;

import androidx.appcompat.R;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.ViewStub;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.TextView;

import androidx.appcompat.app.AlertController$RecycleListView;
import androidx.core.widget.NestedScrollView;

import java.lang.ref.WeakReference;

public final class AlertDialogController {
    public CharSequence title;

    public final MessageHandler handler = new MessageHandler(this, (byte) 1);
    public final Context context;
    public final ce dialog;
    public final Window window;
    public TextView titleView;
    public TextView messageView;
    public View customPanel;
    public Button positiveButton;
    public Button neutralButton;
    public Button negativeButton;
    public NestedScrollView scrollView;
    public Drawable icon;

    public AlertController$RecycleListView listView;
    public ListAdapter adapter;
    public final int layoutResId;
    public final int listLayoutResId;
    public final int singleChoiceItemLayoutResId;
    public final int listItemLayoutResId;
    /**
     * Starts at -1, which is below any valid adapter position.
     */
    public int checkedItem = -1;
    public final boolean showTitle;
    public ImageView iconView;

    /**
     * The dialog is held only through a WeakReference, so this field does not keep the dialog
     * reachable.
     */
    public final yd dialogRef;

    public AlertDialogController(Context context, ce dialog, Window window) {
        this.context = context;
        this.dialog = dialog;
        this.window = window;
        yd buttonHandler = new yd();
        buttonHandler.b = new WeakReference<>(dialog);
        this.dialogRef = buttonHandler;

        // A null AttributeSet means every value comes from the theme's alertDialogStyle, with no
        // fallback style resource (0).
        TypedArray ta = context.obtainStyledAttributes(null, R.styleable.AlertDialog,
                R.attr.alertDialogStyle, 0);
        // An attribute the style does not define resolves to 0 here, so each layout id field may
        // be 0.
        layoutResId = ta.getResourceId(R.styleable.AlertDialog_android_layout, 0);
        ta.getResourceId(
                R.styleable.AlertDialog_buttonPanelSideLayout,
                0);
        listLayoutResId = ta.getResourceId(R.styleable.AlertDialog_listLayout, 0);
        ta.getResourceId(
                R.styleable.AlertDialog_multiChoiceItemLayout,
                0);
        singleChoiceItemLayoutResId = ta.getResourceId(
                R.styleable.AlertDialog_singleChoiceItemLayout,
                0);
        listItemLayoutResId = ta.getResourceId(
                R.styleable.AlertDialog_listItemLayout,
                0);
        // Defaults to true when the style does not set showTitle.
        showTitle = ta.getBoolean(R.styleable.AlertDialog_showTitle, true);
        ta.getDimensionPixelSize(
                R.styleable.AlertDialog_buttonIconDimen,
                0);
        // The TypedArray goes back to the pool after the last read and must not be touched
        // afterwards.
        ta.recycle();

        dialog.d().v(1);
    }

    public static ViewGroup attachCustomView(View customView, View customViewContainer) {
        if (customView == null) {
            // With no custom view, a ViewStub container is replaced by its inflated layout, which
            // is returned; a null container returns null because the cast of null succeeds.
            return (ViewGroup) (customViewContainer instanceof ViewStub
                    ? ((ViewStub) customViewContainer).inflate() : customViewContainer);
        } else { // custom view specified
            if (customViewContainer != null) {
                // The container is removed from the hierarchy so that only the custom view holds
                // the content.
                final ViewParent customPanelParent = customViewContainer.getParent();
                if (customPanelParent instanceof ViewGroup) {
                    ((ViewGroup)customPanelParent).removeView(customViewContainer);
                }
            }
            // The cast assumes the custom view, or the layout a stub inflates, is a ViewGroup; any
            // other view throws ClassCastException.
            return (ViewGroup) (customView instanceof ViewStub
                    ? ((ViewStub) customView).inflate() : customView);
        }
    }
}
