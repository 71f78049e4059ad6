/*
 * Pairs a QueueList, created with a null argument, with a mutable integer index.
 */
package unnamed;

public final class QueueState {
    public final QueueList queue = new QueueList(null);
    public int index;
}
