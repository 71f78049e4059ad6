/*
 * Abstract base for result providers whose close declares no checked exceptions.
 */
package unnamed;

public abstract class CloseableResource2 implements ResultProvider, AutoCloseable {
  @Override
  public abstract void close();
}
