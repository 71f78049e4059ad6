package unnamed;

public class LoggingBootstrap {
    /** Registers the default handler once, when the class is loaded. */
    static {
        // A static block runs once per class load, so this handler is registered a single time.
        ConfigHolder bus = ConfigHolder.DEFAULT;
        HandlerKey type = HandlerKey.create();
        HandlerSink sink = new HandlerSink((byte) 1);

        bus.handlers.registerHandler(type, new AdapterSink(sink, (byte) 1));
    }

    private LoggingBootstrap() {}

    public static volatile ConfigSink registeredSink;
}
