package unnamed;

/**
 * A StateSource that also exposes a ConfigDefaults snapshot.
 */
public interface SnapshotSource extends StateSource {
 ConfigDefaults getSnapshot();
}
