/*
 * Read contract for an element paired with an occurrence count.
 */
package unnamed;

public interface CountedElement {
    int getCount();

    Object getElement();

    String toString();
}
