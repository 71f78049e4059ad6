/*
 * Value key built from a label, a code and a list. Equality and hashing both use all three fields,
 * and any of them may be null, so equal keys always hash alike.
 */
package unnamed;

import java.util.Objects;

import java.util.List;

public final class CompositeKey {
    public String label;
    public String code;
    public List items;
    
    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        // A subclass could not appear here because the class is final, so instanceof acts as an
        // exact type check.
        if (!(o instanceof CompositeKey)) return false;
        CompositeKey that = (CompositeKey)o;
        return Objects.equals(label, that.label) && Objects.equals(code, that.code) && Objects.equals(items, that.items);
    }
    
    @Override
    public final int hashCode() {
        return Objects.hash(label, code, items);
    }
}
