/*
 * Declares a begin and close pair for implementers to define.
 */
package unnamed;

public interface Releasable {
  public void begin();

  public void close();
}
