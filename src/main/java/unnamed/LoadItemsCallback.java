package unnamed;

/**
 * What SelectListFragmentBaseJavaShim.loadItemsAsync reports a finished load to (see
 * SelectListLoadCallback).
 */
public interface LoadItemsCallback {
}
