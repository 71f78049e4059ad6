/*
 * Holds one source, typed as Holder but always built from a TaggedHolder.
 */
package unnamed;

public final class WrappedSource implements SourceWrapper {
    public final Holder source;

    public WrappedSource(TaggedHolder source2) {
        this.source = source2;
    }
}
