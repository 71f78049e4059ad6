package unnamed;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;

/**
 * Exposes the support button tint list and tint mode.
 */
public interface SupportButtonTintTarget {
    void setSupportButtonTintList(ColorStateList tint);

    ColorStateList getSupportButtonTintList();

    /**
     * The tint mode can be set here but not read back.
     */
    void setSupportButtonTintMode(PorterDuff.Mode tintMode);
}
