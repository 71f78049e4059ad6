/*
 * Abstract base that implements Executable and adds no members.
 */
package unnamed;

public abstract class ExecutableBase implements Executable {
}
