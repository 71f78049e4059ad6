/*
 * Contract for an object that reports one int value through getNumber.
 */
package unnamed;

public interface NumberHolder {
    int getNumber();
}
