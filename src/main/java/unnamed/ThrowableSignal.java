/*
 * Interface that only extends Annotated and adds no members.
 */
package unnamed;

public interface ThrowableSignal extends Annotated {}
