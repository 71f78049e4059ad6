/*
 * Mutable width and height pair; both fields start at 0 and have no range checks.
 */
package unnamed;

public final class Dimensions {
    public int width;
    public int height;
}
