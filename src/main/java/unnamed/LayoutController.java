package unnamed;

import androidx.fragment.app.Fragment;

/**
 * The sizing rules that a fragment hands to the view it is shown in (see DefaultLayoutController).
 */
public interface LayoutController {
    /**
     * Lays out the given console's view by these rules; the consoles call it before they fill their
     * middle column for the first time.
     */
    void init(Fragment console);

    /** The cash-management console's name for init. */
    default void attachConsole(Fragment console) {
        init(console);
    }
}
