package unnamed;

import androidx.lifecycle.ViewModel;

/**
 * Subclasses override onEvent only for the events they handle.
 */
public class NoOpListener {

    // Does nothing by default.
    public void onEvent(final ViewModel eventType) {
    }
}
