package unnamed;

/**
 * The kind picks the value: 0 and 1 read different state members, and any other kind gives the
 * layout snapshot's item count.
 */
public final class LazyListIndexProvider implements Producer {
    public final byte kind;
    public final androidx.compose.foundation.lazy.b state;

    public LazyListIndexProvider(androidx.compose.foundation.lazy.b state, byte kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        int index;
        switch (this.kind) {
            case 0:
                index = this.state.h();
                break;
            case 1:
                index = this.state.j().o;
                break;
            default:
                index = ((ListLayoutSnapshot) this.state.f.getValue()).itemCount;
                break;
        }
        // The int is returned boxed, as the Producer contract requires.
        return index;
    }
}
