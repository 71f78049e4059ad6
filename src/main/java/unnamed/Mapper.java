/*
 * Single-method interface that maps a ScannerManager to some result object.
 */
package unnamed;

public interface Mapper {
  public Object map(ScannerManager manager);
}
