package unnamed;

/**
 * The callback that SelectPagingListFragmentBaseJavaShim.loadItemsAsync is handed when the paging
 * list loads its next page: the paging scroll listener's TaggedDelegate (kind 13), whose target the
 * shim reads back to reach the fragment. It declares no members of its own.
 */
public interface ItemsCallback {
}
