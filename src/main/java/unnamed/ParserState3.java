/*
 * Mutable parser flags plus a pending buffer, with index starting at -1.
 */
package unnamed;

public final class ParserState3 {
    public final PendingBuffer pending = new PendingBuffer();
    public boolean isClosed;
    public boolean isComplete;
    public boolean isDirty;
    public int index = -1;
}
