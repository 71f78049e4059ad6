/*
 * Abstract CharSequence base that adds no members of its own.
 */
package unnamed;

public abstract class TextSequence implements CharSequence {
}
