/*
 * Adds no members to ScannerBase; implementers satisfy both types at once.
 */
package unnamed;

public interface ExtendedListener extends ScannerBase {}
