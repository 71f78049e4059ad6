package unnamed;

public final class IndexedStateHolder
{
    public final int index;
    public final NoArgFunction payload;
    
    public IndexedStateHolder(final int index, final NoArgFunction noArgFunction) {
        // A null payload fails here with NullPointerException rather than when it is first
        // invoked.
        noArgFunction.getClass();
        this.index = index;
        this.payload = noArgFunction;
    }
}
