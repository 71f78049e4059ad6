package unnamed;

/**
 * The scanner SDK's listener for driving-licence age-verification results. The plugin takes it and
 * does not call it, so it declares nothing.
 */
public interface DLResultListener {
}
