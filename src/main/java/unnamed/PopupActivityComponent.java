package unnamed;

/**
 * The injector the activity component implements for PopupFragmentWrapperActivity, in the form of
 * Hilt's generated PopupFragmentWrapperActivity_GeneratedInjector; that activity has no injected
 * fields, so ActivityInjector only checks that its component is one.
 */
public interface PopupActivityComponent {
}
