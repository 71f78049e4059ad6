package unnamed;

/**
 * One of the per-fragment injector interfaces (Hilt's X_GeneratedInjector) that the fragment
 * component, FragmentComponentImpl, implements; the invoice search's Hilt base (InjectedFragment)
 * casts its component to it before it sets the fragment's barcode controller.
 */
public interface InjectedFragment_GeneratedInjector {
}
