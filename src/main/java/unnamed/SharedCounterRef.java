/*
 * Pairs a NativeSharedCounter with a long counterOffset as a CounterSource; a null counter throws
 * NullPointerException through getClass during construction.
 */
package unnamed;

import androidx.datastore.core.NativeSharedCounter;

public final class SharedCounterRef implements CounterSource
{
    public final long counterOffset;
    public final NativeSharedCounter sharedCounter;
    
    public SharedCounterRef(final NativeSharedCounter nativeSharedCounter, final long counterOffset) {
        nativeSharedCounter.getClass();
        this.sharedCounter = nativeSharedCounter;
        this.counterOffset = counterOffset;
    }
}
