/*
 * Setter callbacks that each take an int key with a typed value and return a boolean.
 */
package unnamed;

public interface TypedValueCallback {
    boolean setInt(int i, int i2);

    boolean setFloat(int i, float f);

    boolean setString(int i, String str);

    boolean setBoolean(int i, boolean z);
}
