/*
 * Declares an abstract base that implements ExtendedMarker2 and adds no members of its own.
 */
package unnamed;

public abstract class AbstractInterceptor
implements ExtendedMarker2 {
}
