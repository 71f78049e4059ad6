/*
 * Object whose only behavior is printing as the fixed text "Empty".
 */
package unnamed;

public final class EmptyLabel {
    public final String toString() {
        return "Empty";
    }
}
