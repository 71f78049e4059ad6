package unnamed;

import java.util.Collection;
import java.util.Set;

/** A {@link Collection} that keeps a count for each of its elements. */
public interface BagCollection extends Collection {
    // Query Operations

    public abstract int count(Object elem);

    public abstract Set elementSet();

    public abstract Set entrySet();

    // Comparison and Hashing

    @Override
    public abstract boolean equals(Object object);

    /**
     * equals and hashCode are redeclared abstract, so every implementation must define both
     * consistently.
     */
    @Override
    public abstract int hashCode();

    // Modification Operations

    public abstract int add(Object elem, int occurrences);

    public abstract int remove(Object elem, int occurrences);

    public abstract int setCount(Object elem, int count);

    /**
     * This conditional variant reports its outcome as a boolean, unlike the other modification
     * methods.
     */
    public abstract boolean setCount(Object elem, int oldCount, int newCount);
}
