/*
 * Gives label text by index and says whether the labels are shown.
 */
package unnamed;

public interface LabelSource {
    String textAt(int index);

    boolean isShown();
}
