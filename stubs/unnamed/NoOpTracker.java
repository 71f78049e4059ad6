package unnamed;

/**
 * Stand-in for the Elo device SDK's usage tracker that records nothing (not in the tree nor served
 * by a registry); EloBarcodeScannerController and DeviceRegistry construct it.
 */
public final class NoOpTracker {
}
