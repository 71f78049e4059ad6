/*
 * Add and remove registration for ResultConsumer listeners of multi-window mode changes.
 */
package unnamed;

public interface MultiWindowHost {
    void addOnMultiWindowModeChangedListener(ResultConsumer resultConsumer);

    void removeOnMultiWindowModeChangedListener(ResultConsumer resultConsumer);
}
