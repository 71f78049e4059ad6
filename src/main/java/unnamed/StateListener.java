/*
 * Single-method callback that takes a WorkSpecId and a boolean flag.
 */
package unnamed;

public interface StateListener {
    void onStateChanged(WorkSpecId workSpecId, boolean z);
}
