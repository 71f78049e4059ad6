/*
 * Abstract base that gives subclasses a mutable name field.
 */
package unnamed;

public abstract class ListedFile {
    public String name;
}
