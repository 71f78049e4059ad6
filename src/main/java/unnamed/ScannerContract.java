/*
 * Marker interface that adds nothing to ScannerBase.
 */
package unnamed;

public interface ScannerContract extends ScannerBase
{
}
