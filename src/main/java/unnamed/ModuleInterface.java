/*
 * Joins Scope and ResultProvider; Companion exposes DefaultImpl.INSTANCE.
 */
package unnamed;

public interface ModuleInterface extends Scope, ResultProvider {

    public static DefaultImpl Companion = DefaultImpl.INSTANCE;
}
