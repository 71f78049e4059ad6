/*
 * Holds three mutable slots for a log writer, a closeable resource and a value source. Each slot
 * starts as its no-op singleton, so none is null until it is reassigned.
 */
package unnamed;

public final class StateHolder4 {
    public LogWriter state;
    public AutoCloseable resource;
    public ValueSource store;

    public StateHolder4() {
        this(0);
    }

    /**
     * The int argument is not read.
     */
    public StateHolder4(int i) {
        NoOpLogWriter noOpLogWriter = NoOpLogWriter.INSTANCE;
        NoOpCloseable noOpCloseable = NoOpCloseable.INSTANCE;
        NoOpValueSource noOpValueSource = NoOpValueSource.INSTANCE;
        this.state = noOpLogWriter;
        this.resource = noOpCloseable;
        this.store = noOpValueSource;
    }
}
