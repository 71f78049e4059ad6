/*
 * A mutable holder for one value of any type; it is null until assigned.
 */
package unnamed;

public final class ValueHolder5 {
    public Object value;
}
