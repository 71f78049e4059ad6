/*
 * Contract for a lock exposing its lock-graph node and whether the calling thread holds it.
 */
package unnamed;

public interface LockHolder {
    LockNode getLockGraphNode();

    boolean isAcquiredByCurrentThread();
}
