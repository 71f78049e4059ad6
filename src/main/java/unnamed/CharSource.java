/*
 * Declares a single method that reads characters into the given buffer from an offset and returns
 * an int.
 */
package unnamed;

public interface CharSource {
    int readChars(char[] buffer, int offset);
}
