package unnamed;

/**
 * The injector the application's component implements, in the form of Hilt's generated
 * POSApplication_GeneratedInjector; the injection itself is written out in
 * GeneratedComponentApplication.onCreate.
 */
public interface PosApplicationInjector {
}
