/*
 * Extends ElementBase with access to an array of element items.
 */
package unnamed;

public interface ElementProvider extends ElementBase {
   ElementItem[] getElements();
}
