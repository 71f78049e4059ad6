/*
 * SqlBinder that can also be run through a no-argument execute method.
 */
package unnamed;

public interface Executable extends SqlBinder {
 void execute();
}
