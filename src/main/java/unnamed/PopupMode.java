package unnamed;

/**
 * Popup widths that PopupFragmentManager.showPopup takes besides a width in pixels.
 */
public final class PopupMode {
    /** The popup takes the width of its content. */
    public static final int STANDARD = -2;

    private PopupMode() {
    }
}
