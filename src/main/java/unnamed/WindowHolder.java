package unnamed;

import android.view.WindowManager;

/**
 * Holds public fields only, with no behavior of its own.
 */
public class WindowHolder {

    /** @noinspection unused*/
    public int flags;

    /** @noinspection unused*/
    public WindowManager windowManager;

    /** @noinspection unused*/
    public OrientationMonitor displayInfo;

    /** @noinspection unused*/
    public AutoSizeHelper touchHandler;
}
