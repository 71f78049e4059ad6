package unnamed

/**
 * Called by the general settings pane once its services are resolved, before it reads its
 * navigation controller. Nothing in the tree says what it prepares beyond that: the pane sets
 * its own values and listeners right after, so prepare has no work of its own.
 */
class ViewSetupHelper {
    fun prepare() {
    }
}
