/*
 * Holds one shared AndroidBuild instance, created when the class initialises.
 */
package unnamed;

public abstract class SharedDefaults {
    public static final AndroidBuild DEFAULT = new AndroidBuild();
}
