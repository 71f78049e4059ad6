/*
 * Extends ResultProvider with a count and a leaf test.
 */
package unnamed;

public interface SizedNode extends ResultProvider {
    int getCount();

    boolean isLeaf();
}
