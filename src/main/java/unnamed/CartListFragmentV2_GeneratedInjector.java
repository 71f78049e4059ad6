package unnamed;

/**
 * One of the per-fragment injector interfaces (Hilt's X_GeneratedInjector) that the fragment
 * component, FragmentComponentImpl, implements; CartListFragmentV2's Hilt base (InjectableFragment3)
 * casts its component to it.
 */
public interface CartListFragmentV2_GeneratedInjector {
}
