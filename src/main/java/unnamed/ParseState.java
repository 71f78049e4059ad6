/*
 * Mutable parse cursor holding a position, a done flag and a delimiter character.
 */
package unnamed;

public final class ParseState {
    public long position;
    public boolean done;
    public char delimiter;
}
