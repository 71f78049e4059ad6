/*
 * Concrete subclass that hands its char array straight to CharArrayHolder.
 */
package unnamed;

public final class CharArraySequence extends CharArrayHolder {
    public CharArraySequence(char[] cArr) {
        super(cArr);
    }
}
