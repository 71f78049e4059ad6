package unnamed;

/** Abstract class to help implement {@link ByteSource} by forwarding to another source. */
public abstract class ForwardingSource implements ByteSource {

    /** The {@link ByteSource} to which this source forwards. */
    public final ByteSource delegate;

    public ForwardingSource(ByteSource delegate) {
        // Fails at construction with NullPointerException on a null delegate, not on first use.
        delegate.getClass();
        this.delegate = delegate;
    }

    @Override
    public void close() {
        try {
            delegate.close();
        } catch (Throwable t) {
            // Whatever the delegate throws, checked or not, propagates unchanged and unwrapped.
            throw rethrowUnchecked(t);
        }
    }

    @Override
    public final Timeout timeout() {
        return delegate.timeout();
    }

    @Override
    public long read(long byteCount, Buffer2 sink) {
        // A null sink fails here before anything reaches the delegate.
        sink.getClass();
        return delegate.read(byteCount, sink);
    }

    @Override
    public final String toString() {
        return getClass().getSimpleName() + '(' + delegate + ')';
    }

    /** Rethrows any throwable without declaring it. */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable t) throws T {
        throw (T) t;
    }
}
