/*
 * Extends rp5 so that a call to l with any throwable calls dispose on the held p03, while k always
 * returns false.
 */
package unnamed;

public final class DisposeOnErrorObserver extends rp5 {
    public final p03 disposable;
    public DisposeOnErrorObserver(p03 disposable) { this.disposable = disposable; }
    @Override
    public final boolean k() { return false; }
    @Override
    public final void l(Throwable cause) { this.disposable.dispose(); }
}
