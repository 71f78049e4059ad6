/*
 * Abstract base that joins the ValueEncoder and CompositeValueEncoder interfaces and adds no
 * members.
 */
package unnamed;

public abstract class CompositeBase implements ValueEncoder, CompositeValueEncoder {}
