/*
 * Adds const and lateinit queries to BasePropertyInterface.
 */
package unnamed;

public interface PropertyDescriptor extends BasePropertyInterface {
    boolean isConst();

    boolean isLateinit();
}
