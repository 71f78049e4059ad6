package unnamed;

/**
 * Told of every selection made in a select list or tree (SelectListFragmentBase and
 * TreeSelectFragmentBase call it with the selected item, or null).
 */
public abstract class ScannerCallbackBase {

    public ScannerCallbackBase() {
    }

    public abstract void onSelectionChanged(Object item);
}
