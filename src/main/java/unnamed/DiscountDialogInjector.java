package unnamed;

/**
 * One of the per-fragment injector interfaces (Hilt's X_GeneratedInjector) that the fragment
 * component, FragmentComponentImpl, implements; the fragment's Hilt base casts its component to it.
 */
public interface DiscountDialogInjector {
}
