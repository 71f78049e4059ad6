/*
 * Base class with an int flags value fixed at construction, a shared default instance with flags
 * 0, and a lazily computed value created on first access.
 */
package unnamed;
import kotlin.Lazy;

public abstract class FlagHolder {

    public static final FlagHolderImpl DEFAULT_INSTANCE = new FlagHolderImpl(0);

    public final int flags;

    public static final Lazy lazyValue = kotlin.LazyKt.lazy(new LazyInitializer((byte) 19));

    public FlagHolder(int flags) {
        this.flags = flags;
    }
}
