/*
 * Contract combining a register hook for a Registrant with a two-object equality test.
 */
package unnamed;

public interface ValueComparator2 {

    void register(Registrant registrant);

    boolean areEqual(Object o1, Object o2);
}
