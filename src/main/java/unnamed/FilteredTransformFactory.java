/*
 * Returns a DelegatingAdapter over the source for type tokens that match a configured filter, and
 * null for all others.
 */
package unnamed;

public final class FilteredTransformFactory implements AdapterFactory {
    public final AdapterDelegate source;
    public final TypeToken3 filter;
    public final boolean inverted;

    public FilteredTransformFactory(AdapterDelegate source, TypeToken3 filter, boolean inverted) {
        this.source = source;
        this.filter = filter;
        this.inverted = inverted;
    }

    @Override
    public final flb resolve(CoroutineDispatchers context, TypeToken3 token) {
        TypeToken3 filter = this.filter;
        // A token matches when it equals the filter. When inverted is set, it also matches when
        // its rawType is the same object as the filter's type, which lets tokens differing only in
        // type arguments through.
        if (filter.equals(token) || (this.inverted && filter.type == token.rawType)) {
            return new DelegatingAdapter(this.source, context, token, this, true);
        }
        return null;
    }
}
