/*
 * Read-only list view over one of two backings chosen by constructor: a regex MatchResultImpl
 * exposed as its capture groups, or an ordinary List. Each override switches on backingCollection.
 * The match backing reports groups as Strings and limits lookups to String arguments. The list
 * backing normalises indexes through IndexChecks and iterates with ListItr.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

public final class SwitchableList extends AbstractListBase {
    public final byte backingCollection; // 0-MatchResult, default - List
    public final Object storedObject;


    public SwitchableList(MatchResultImpl match) {
        this.backingCollection = (byte)0;
        this.storedObject = match;
    }

    public SwitchableList(List list) {
        this.backingCollection = (byte)1;
        this.storedObject = list;
    }

    @Override
    public boolean contains(Object data) {
        switch (this.backingCollection) {
            case 0: {
                // Every element of the match view is a String, so any other argument returns false
                // without searching.
                if (!(data instanceof String)) {
                    return false;
                }
                return super.contains((String)data);
            }
            default: {
                return super.contains(data);
            }
        }
    }

    @Override
    public final Object get(int idx) {
        byte b = this.backingCollection;
        Object object = this.storedObject;
        switch (b) {
            case 0: {
                // Group 0 is the whole match. A group that did not take part in the match comes
                // back null and is shown as "". For example, "(a)?b" matched against "b" gives
                // get(1) equal to "".
                String group = ((MatchResultImpl)object).matcher.group(idx);
                if (group == null) {
                    return "";
                }
                return group;
            }
        }
        // Only the list backing reaches this point. The index passes through
        // IndexChecks.normalizeIndex before the backing list is read.
        return ((List)object).get(IndexChecks.normalizeIndex(idx, this));
    }

    @Override
    public final int getSize() {
        byte b = this.backingCollection;
        Object object = this.storedObject;
        switch (b) {
            case 0: {
                // Adds one for group 0. For example, a pattern with two capture groups gives size
                // 3.
                return ((MatchResultImpl)object).matcher.groupCount() + 1;
            }
        }
        return ((List)object).size();
    }

    @Override
    public int indexOf(Object data) {
        switch (this.backingCollection) {
            case 0: {
                // Non-String arguments cannot be in the match view, so the result is -1 without
                // searching.
                if (!(data instanceof String)) {
                    return -1;
                }
                return super.indexOf((String)data);
            }
            default: {
                return super.indexOf(data);
            }
        }
    }

    @Override
    public Iterator iterator() {
        switch (this.backingCollection) {
            case 1: {
                // The list backing iterates with ListItr from index 0; the match backing uses the
                // superclass iterator.
                return new ListItr(this, 0);
            }
        }
        return super.iterator();
    }

    @Override
    public int lastIndexOf(Object data) {
        switch (this.backingCollection) {
            case 0: {
                // Same String-only rule as indexOf: any other argument returns -1.
                if (!(data instanceof String)) {
                    return -1;
                }
                return super.lastIndexOf((String)data);
            }
            default: {
                return super.lastIndexOf(data);
            }
        }
    }

    @Override
    public ListIterator listIterator() {
        switch (this.backingCollection) {
            case 1: {
                return new ListItr(this, 0);
            }
        }
        return super.listIterator();
    }

    @Override
    public ListIterator listIterator(int n) {
        switch (this.backingCollection) {
            case 1: {
                // The list backing starts its ListItr at the requested index n; the match backing
                // defers to the superclass.
                return new ListItr(this, n);
            }
        }
        return super.listIterator(n);
    }
}
