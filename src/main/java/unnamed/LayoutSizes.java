package unnamed;

import android.content.res.Resources;

/**
 * The window width that the app's pop-up dialogs share (clock error, ACH payment, image gallery,
 * label printing, refund item details, single and multi-product error dialogs): callers set it on
 * the dialog window in onResume, with the height left to WRAP_CONTENT.
 *
 * Where the number comes from: the app's dimens resources name no dialog width, and these dialogs'
 * layouts fill their window (match_parent), so the width is the one the other pop-ups of the app
 * give their window: the physical display's width divided by 1.9 (CartListFragmentV2's
 * INVENTORY_DIALOG_WIDTH_MODIFIER, TaxTotalPopupV2Fragment), rounded, in pixels.
 */
public final class LayoutSizes {
    public static final LayoutSizes INSTANCE = new LayoutSizes();

    public final int dialogWidth = Math.round(Resources.getSystem().getDisplayMetrics().widthPixels / 1.9f);

    private LayoutSizes() {
    }
}
