/*
 * Final ContextBase subclass that also implements ViewportListener and exposes a single public,
 * mutable handle field.
 */
package unnamed;

public final class ContextHolder extends ContextBase implements ViewportListener {
  public DispatchLambda handle;

}
