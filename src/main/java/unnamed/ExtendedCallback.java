/*
 * Declares no members of its own; it only extends ScannerBase.
 */
package unnamed;

public interface ExtendedCallback extends ScannerBase {
}
