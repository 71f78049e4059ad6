/*
 * PaddingSpec variant that also holds a padding character; the int goes to the superclass.
 */
package unnamed;

public final class PaddingChar extends PaddingSpec {
    public final char padChar;

    public PaddingChar(int i, char c) {
        super(i);
        this.padChar = c;
    }
}
