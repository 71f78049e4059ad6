package unnamed;

/**
 * The paging select lists' helper (SelectPagingListFragmentBase holds one per list); the lists
 * read nothing from it.
 */
public final class SelectPagingListShim {
}
