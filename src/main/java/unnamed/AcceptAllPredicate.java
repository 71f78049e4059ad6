/*
 * Predicate that accepts every object, null included, by returning true.
 */
package unnamed;

public class AcceptAllPredicate implements ObjectPredicate {
    @Override
    public final boolean evaluate(final Object o) {
        return true;
    }
}
