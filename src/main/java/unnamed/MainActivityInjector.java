package unnamed;

/**
 * The injector the activity component implements for MainActivity, in the form of Hilt's generated
 * MainActivity_GeneratedInjector; the injection itself is written out in Hilt_MainActivity.inject.
 */
public interface MainActivityInjector {
}
