/*
 * Character sequence contract plus a per-index boolean test and integer query.
 */
package unnamed;

public interface CharSource2 {
    char charAt(int index);

    int length();

    CharSequence subSequence(int start, int end);

    boolean isBreakAt(int index);

    int getAdvance(int index);
}
