/*
 * Reads colors and color state lists from a context's theme for AppCompat widgets, and logs an
 * error when a view is used without an AppCompat theme. Color lookups share a one-element
 * attribute array. Each thread keeps one TypedValue for resolving the disabled alpha.
 */
package unnamed;

import androidx.appcompat.R;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;


public class ThemeUtils {
    // -android.R.attr.state_enabled
    public static final int[] DISABLED_STATE_SET = new int[]{-16842910};
    // android.R.attr.state_focused
    public static final int[] FOCUSED_STATE_SET = new int[]{16842908};
    // android.R.attr.state_pressed
    public static final int[] PRESSED_STATE_SET = new int[]{16842919};
    // android.R.attr.state_checked
    public static final int[] CHECKED_STATE_SET = new int[]{16842912};
    public static final int[] EMPTY_STATE_SET = new int[0];
    /**
     * Reused as the one-attribute array for every lookup; it is written just before
     * StyledAttributes.obtain.
     */
    public static final int[] TEMP_ARRAY = new int[1];
    /**
     * Holds one TypedValue per thread, so after the first call on a thread the disabled-alpha
     * lookup allocates nothing new.
     */
    public static final ThreadLocal TL_TYPED_VALUE = new ThreadLocal();

    public static void checkAppCompatTheme(View v, Context context) {
        TypedArray array = context.obtainStyledAttributes(R.styleable.AppCompatTheme);

        try {
            // The presence of windowActionBar is the only sign of an AppCompat theme that is
            // tested. Without it, only an error is logged and nothing is thrown.
            if (!array.hasValue(R.styleable.AppCompatTheme_windowActionBar)) {
                Class viewClass = v.getClass();
                Log.e("ThemeUtils", "View " + viewClass + " is an AppCompat widget that can only be used with a Theme.AppCompat theme (or descendant).");
            }
        } finally {
            // recycle sits in finally so the TypedArray is released even if the check or the log
            // throws.
            array.recycle();
        }

    }

    public static int getDisabledThemeAttrColor(Context context, int colorAttr) {
        ColorStateList stateList = getThemeAttrColorStateList(context, colorAttr);
        // A stateful list already defines a disabled color, which is read with the default color
        // as fallback. Otherwise the disabled color is derived from the plain color.
        if (stateList != null && stateList.isStateful()) {
            return stateList.getColorForState(DISABLED_STATE_SET, stateList.getDefaultColor());
        } else {
            ThreadLocal typedValueHolder = TL_TYPED_VALUE;
            TypedValue typedValue = (TypedValue) typedValueHolder.get();
            if (typedValue == null) {
                typedValue = new TypedValue();
                typedValueHolder.set(typedValue);
            }

            Resources.Theme theme = context.getTheme();
            // android.R.attr.disabledAlpha
            theme.resolveAttribute(16842803, typedValue, true);
            float disabledAlpha = typedValue.getFloat();
            int color = getThemeAttrColor(context, colorAttr);
            // Scales the color's own alpha by the theme's disabledAlpha. For example, alpha 255
            // with disabledAlpha 0.3 gives round(76.5) = 77.
            return ColorHelper.setAlphaComponent(color, Math.round((float) Color.alpha(color) * disabledAlpha));
        }
    }

    public static int getThemeAttrColor(Context context, int attr) {
        int[] attrs = TEMP_ARRAY;
        attrs[0] = attr;
        StyledAttributes attributes = StyledAttributes.obtain(context, null, attrs);

        int color;
        try {
            // An attribute that doesn't resolve to a color yields the default of 0.
            color = attributes.typedArray.getColor(0, 0);
        } finally {
            attributes.recycle();
        }

        return color;
    }

    public static ColorStateList getThemeAttrColorStateList(Context context, int attr) {
        int[] attrs = TEMP_ARRAY;
        attrs[0] = attr;
        StyledAttributes attributes = StyledAttributes.obtain(context, null, attrs);

        ColorStateList stateList;
        try {
            stateList = attributes.getColorStateList(0);
        } finally {
            attributes.recycle();
        }

        // The result can be null, and getDisabledThemeAttrColor checks for that.
        return stateList;
    }

    private ThemeUtils() {
    }
}
