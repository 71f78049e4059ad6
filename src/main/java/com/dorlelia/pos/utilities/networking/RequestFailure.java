package com.dorlelia.pos.utilities.networking;

/**
 * Failure kinds are singletons; neither overrides equals, so compare by identity or instanceof.
 */
public abstract class RequestFailure
{
    private RequestFailure()
    {
    }

    /**
     * The int argument is ignored; it only forwards to the private constructor.
     */
    public RequestFailure(int i)
    {
        this();
    }

    public static final class TimeoutFailure extends RequestFailure
    {
        public static final TimeoutFailure INSTANCE = new TimeoutFailure();

        private TimeoutFailure()
        {
            super(0);
        }
    }

    public static final class NetworkFailure extends RequestFailure
    {
        public static final NetworkFailure INSTANCE = new NetworkFailure();

        private NetworkFailure()
        {
            super(0);
        }
    }
}
