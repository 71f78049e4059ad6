/*
 * Pairs an int index with a no-argument function; a null function throws at construction through
 * getClass.
 */
package unnamed;
import kotlin.jvm.functions.Function0;

public final class IndexedStateHolder
{
    public final int index;
    public final Function0 payload;
    
    public IndexedStateHolder(final int index, final Function0 noArgFunction) {
        noArgFunction.getClass();
        this.index = index;
        this.payload = noArgFunction;
    }
}
