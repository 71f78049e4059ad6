/*
 * Contract for any item that can report a name as a String.
 */
package unnamed;

public interface NamedItem2 {
    String getName();
}
