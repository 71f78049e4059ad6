/*
 * Marker interface that only extends ScannerBase and adds no members.
 */
package unnamed;

public interface ComparableTag extends ScannerBase {}
