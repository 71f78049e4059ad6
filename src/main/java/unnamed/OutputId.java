/*
 * Value type wrapping an output index; equality and hash use only the index, so OutputId(3) equals
 * any other OutputId(3) and hashes to 3.
 */
package unnamed;

public final class OutputId {
    public final int outputIndex;

    public OutputId(int outputIndex) {
        this.outputIndex = outputIndex;
    }

    @Override
    public final String toString() {
        // The text comes from HashUtil.withPrefix with the index and the prefix Output-.
        return HashUtil.withPrefix(this.outputIndex, "Output-");
    }

    @Override
    public final int hashCode() {
        return this.outputIndex;
    }

    @Override
    public final boolean equals(Object object) {
        if (object instanceof OutputId) {
            int outputIndex = ((OutputId) object).outputIndex;
            if (this.outputIndex == outputIndex) {
                return true;
            }
        }
        return false;
    }
}
