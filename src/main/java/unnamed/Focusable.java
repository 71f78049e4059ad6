/*
 * Two boolean focus queries for implementers to answer; the interface carries no state.
 */
package unnamed;

public interface Focusable {
    boolean getHasFocus();

    boolean isFocused();
}
