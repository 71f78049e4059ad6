/*
 * Single-method contract for anything that can report an integer number.
 */
package unnamed;

public interface NumberProvider2 {
    int getNumber();
}
