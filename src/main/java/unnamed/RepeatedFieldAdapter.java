/*
 * Adapts list-valued fields to CollectionSerializerBase, using ArrayList as the concrete
 * collection: createEmpty supplies a new ArrayList, and the size and iteration methods read the
 * given object back. The constructor hands the element serializer to the base class and wraps its
 * descriptor in a ListDescriptor, which getDescriptor returns.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.Objects;

public final class RepeatedFieldAdapter extends CollectionSerializerBase {

    public final ListDescriptor helper;

    public RepeatedFieldAdapter(ElementSerializer serializer) {
        super(Objects.requireNonNull(serializer));
        this.helper = new ListDescriptor(Objects.requireNonNull(serializer.getDescriptor()));
    }

    @Override
    public final int size(Object collection) {
        // size and asList cast to ArrayList, so any other Collection throws ClassCastException,
        // while iterator and getSize accept any Collection.
        ArrayList arrayList = (ArrayList) collection;
        Objects.requireNonNull(arrayList);
        return arrayList.size();
    }

    @Override
    public final Iterator iterator(Object collection) {
        Collection collection2 = (Collection) collection;
        Objects.requireNonNull(collection2);
        return collection2.iterator();
    }

    @Override
    public final Object createEmpty() {
        return new ArrayList<>();
    }

    @Override
    public final Object asList(Object collection) {
        // Returns the same instance it was given, not a copy.
        ArrayList list = (ArrayList) collection;
        Objects.requireNonNull(list);
        return list;
    }

    @Override
    public final int getSize(Object collection) {
        Collection items = (Collection) collection;
        Objects.requireNonNull(items);
        return items.size();
    }

    @Override
    public final TypeDescriptor getDescriptor() {
        return this.helper;
    }

    @Override
    public final Object fromCollection(Object collection) {
        throw null;
    }
}
