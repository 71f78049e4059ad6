/*
 * Stores its string argument in the inherited name field; the second constructor ignores its int.
 */
package unnamed;

public final class MessageException extends ListedFile {
    public MessageException(String str) {
        this.name = str;
    }

    public MessageException(String str, int i) {
        this.name = str;
    }
}
