/*
 * Abstract base that calls its superclass constructor with 0 and null and fixes CAPACITY at 0.
 */
package unnamed;

public abstract class ChannelBase2 extends kotlinx.coroutines.channels.a implements ChannelSource {
    public static final int CAPACITY;

    static {
        CAPACITY = 0;
    }

    protected ChannelBase2() {
        super(0, null);
    }
}
