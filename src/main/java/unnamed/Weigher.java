/*
 * One-method contract that computes an int weight from two objects.
 */
package unnamed;

public interface Weigher {
    int weigh(Object obj, Object obj2);
}
