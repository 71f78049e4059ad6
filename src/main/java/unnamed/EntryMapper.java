/*
 * Mapper that wraps each incoming Map.Entry in a MapEntryWrapper paired with the stored converter.
 */
package unnamed;

import java.util.Map;

public final class EntryMapper implements Mapper {

    public final CloseCallback converter;

    public EntryMapper(CloseCallback converter) {
        this.converter = converter;
    }

    @Override
    public final Object apply(Object entry) {
        Map.Entry source = (java.util.Map.Entry) entry;
        CloseCallback converter = this.converter;
        // Both getClass calls throw NullPointerException early for a null converter or a null
        // entry.
        converter.getClass();
        source.getClass();
        return new MapEntryWrapper(source, converter);
    }
}
