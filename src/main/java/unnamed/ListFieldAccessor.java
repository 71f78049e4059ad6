/*
 * Reads, merges and freezes list fields that sit in a message object at a raw field offset,
 * reading and writing them through UnsafeAccess. Two shared instances exist. The ArrayList variant
 * handles plain lists, unmodifiable wrappers, lazy string lists and sliceable lists, while the
 * protobuf variant expects every field to hold a SliceableList with a mutable flag. Callers get a
 * writable list from mutableCopy, fold another message's list in with mergeFrom, and freeze the
 * field with makeImmutable.
 */
package unnamed;


import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public abstract class ListFieldAccessor {
    public static final ArrayListAccessor arrayAccessor = new ArrayListAccessor();
    public static final ProtobufListAccessor protoAccessor = new ProtobufListAccessor();

    private ListFieldAccessor() {
    }

    public ListFieldAccessor(int n) {
        this();
    }

    public abstract void makeImmutable(Object message, long offset);

    public abstract void mergeFrom(Object message, long offset, Object other);

    public abstract List mutableCopy(Object message, long offset);

    public static final class ArrayListAccessor
    extends ListFieldAccessor {
        public static final Class unmodifiableListClass = Collections.unmodifiableList(Collections.EMPTY_LIST).getClass();

        private ArrayListAccessor() {
            super(0);
        }

        public ArrayListAccessor(int n) {
            this();
        }

        // Replaces the list stored at the offset with a writable one that has room for n more elements.
        public static List ensureMutableList(Object object, int n, long l) {
            List list = (List)UnsafeAccess.getObject(object, l);
            // An empty list is always replaced, even if it is writable, by a fresh one sized n: a
            // lazy string array for lazy lists, a slice for sliceable lists, and an ArrayList
            // otherwise.
            if (list.isEmpty()) {
                List created = list instanceof LazyStrings ? new LazyStringArray(n) : (list instanceof RandomAccess2 && list instanceof SliceableList ? ((SliceableList)list).slice(n) : new ArrayList<Object>(n));
                UnsafeAccess.putObject(object, l, created);
                return created;
            }
            // A frozen list is copied into a new list sized for its elements plus n, so 3 elements
            // with n = 2 give capacity 5. A sliceable list that is still mutable, or any other
            // list, is returned in place.
            if (unmodifiableListClass.isAssignableFrom(list.getClass())) {
                ArrayList copy = new ArrayList(list.size() + n);
                copy.addAll(list);
                UnsafeAccess.putObject(object, l, copy);
                return copy;
            }
            if (list instanceof ReadOnlyLazyStrings) {
                ReadOnlyLazyStrings readOnly = (ReadOnlyLazyStrings)list;
                LazyStringArray copy = new LazyStringArray(readOnly.delegate.size() + n);
                copy.addAll(readOnly);
                UnsafeAccess.putObject(object, l, copy);
                return copy;
            }
            if (list instanceof RandomAccess2 && list instanceof SliceableList) {
                SliceableList sliceableList = (SliceableList)list;
                if (!((AbstractList2)sliceableList).mutable) {
                    SliceableList copy = sliceableList.slice(list.size() + n);
                    UnsafeAccess.putObject(object, l, copy);
                    return copy;
                }
            }
            return list;
        }

        @Override
        public final void makeImmutable(Object object, long l) {
            List list = (List)UnsafeAccess.getObject(object, l);
            List immutable;
            // Lazy string lists and ordinary lists are swapped for read-only views. An already
            // unmodifiable list is left alone, and a sliceable list is frozen in place by clearing
            // its flag.
            if (!(list instanceof LazyStrings)) {
                if (unmodifiableListClass.isAssignableFrom(list.getClass())) {
                    return;
                }
                if (list instanceof RandomAccess2 && list instanceof SliceableList) {
                    AbstractList2 protoList = (AbstractList2)(SliceableList)list;
                    if (protoList.mutable) {
                        protoList.mutable = false;
                    }
                    return;
                }
                immutable = Collections.unmodifiableList(list);
            } else {
                immutable = ((LazyStrings)list).unmodifiableView();
            }
            UnsafeAccess.putObject(object, l, immutable);
        }

        @Override
        public final void mergeFrom(Object object, long l, Object other) {
            List source = (List)UnsafeAccess.getObject(other, l);
            // Called before the size check, so the target field may be swapped for a writable copy
            // even when nothing gets merged.
            List target = ArrayListAccessor.ensureMutableList(object, source.size(), l);
            int n = target.size();
            int n2 = source.size();
            if (n > 0 && n2 > 0) {
                target.addAll(source);
            }
            // When the target was empty, the field is set to the source list object itself, so
            // both messages then share that list; otherwise the field keeps the target, now
            // holding both sets of elements.
            UnsafeAccess.putObject(object, l, n > 0 ? target : source);
        }

        @Override
        public final List mutableCopy(Object object, long l) {
            // Asks for room for 10 more elements: an empty field becomes a list sized 10, and a
            // frozen list of 4 becomes a copy sized 14.
            return ArrayListAccessor.ensureMutableList(object, 10, l);
        }
    }

    public static final class ProtobufListAccessor
    extends ListFieldAccessor {
        private ProtobufListAccessor() {
            super(0);
        }

        public ProtobufListAccessor(int n) {
            this();
        }

        @Override
        public final void makeImmutable(Object object, long l) {
            AbstractList2 list = (AbstractList2)(SliceableList)UnsafeAccess.getObject(object, l);
            if (list.mutable) {
                list.mutable = false;
            }
        }

        @Override
        public final void mergeFrom(Object object, long l, Object other) {
            SliceableList target = (SliceableList)UnsafeAccess.getObject(object, l);
            List source = (SliceableList)UnsafeAccess.getObject(other, l);
            int n = target.size();
            int n2 = source.size();
            if (n > 0 && n2 > 0) {
                // Before appending, a frozen target is replaced by a slice sized for both lists;
                // for example, 2 + 3 gives 5.
                if (!((AbstractList2)target).mutable) {
                    target = target.slice(n2 + n);
                }
                target.addAll(source);
            }
            UnsafeAccess.putObject(object, l, n > 0 ? target : source);
        }

        @Override
        public final List mutableCopy(Object object, long l) {
            SliceableList list = (SliceableList)UnsafeAccess.getObject(object, l);
            if (!((AbstractList2)list).mutable) {
                int n = list.size();
                // A frozen list is replaced by a writable slice of twice its size, or 10 when it
                // is empty; 4 elements give 8.
                list = list.slice(n == 0 ? 10 : n * 2);
                UnsafeAccess.putObject(object, l, list);
            }
            return list;
        }
    }

}
