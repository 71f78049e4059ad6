/*
 * Mutable holder for one char, starting at the digit '0'.
 */
package unnamed;

public final class CharDefault {
    public char value = '0';
}
