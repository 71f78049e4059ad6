/*
 * Interface that adds no members of its own to ScannerBase.
 */
package unnamed;

public interface TypeMarker extends ScannerBase {}
