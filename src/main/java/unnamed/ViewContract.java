/*
 * CoroutineElement2 subtype that gives implementers x95.a as the constant DEFAULT.
 */
package unnamed;

public interface ViewContract extends CoroutineElement2 {
   x95 DEFAULT = x95.a;
}
