/*
 * Abstract adapter that adds no members of its own to AdapterBase.
 */
package unnamed;

public abstract class AbstractBaseAdapter extends AdapterBase {
}
