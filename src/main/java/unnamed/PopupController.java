package unnamed;

/**
 * The popup state of a fragment shown as a popup (see DefaultPopupController).
 */
public interface PopupController {
}
