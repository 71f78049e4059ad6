/*
 * Abstract Emitter base that declares no members of its own.
 */
package unnamed;

public abstract class AbstractSource2 implements Emitter {
}
