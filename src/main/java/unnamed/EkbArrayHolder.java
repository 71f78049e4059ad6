/*
 * Passes a parent v58 and an ekb array straight to w58.
 */
package unnamed;

public final class EkbArrayHolder extends w58 {
    public EkbArrayHolder(v58 parent, ekb[] array) {
        super(parent, array);
    }
}
