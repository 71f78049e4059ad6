/*
 * Groups two vertices and a label with null-safe equality and hashing over all three.
 */
package unnamed;

import java.util.Objects;

public final class TriplePair {
    public final Vertex first;
    public final Vertex second;
    public final Label third;

    public TriplePair(Vertex first, Vertex second, Label third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final boolean equals(Object obj) {
        // A null argument fails the instanceof test and returns false.
        if (!(obj instanceof TriplePair)) {
            return false;
        }
        TriplePair triplePair = (TriplePair) obj;
        return Objects.equals(this.first, triplePair.first) && Objects.equals(this.second, triplePair.second) && Objects.equals(this.third, triplePair.third);
    }

    @Override
    public final int hashCode() {
        // XOR makes the hash ignore order, so swapping first and second gives the same hash while
        // equals treats the two as different.
        return Objects.hashCode(this.third) ^ (Objects.hashCode(this.first) ^ Objects.hashCode(this.second));
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("[ ");
        sb.append(this.first);
        sb.append(" , ");
        sb.append(this.second);
        sb.append(" : ");
        Label label = this.third;
        // The builder holds "[ first , second : ", and then the label's int value, or "null" when
        // there is no label, goes with " ]" to CommonUtils4.appendObjectLine.
        return CommonUtils4.appendObjectLine(sb, label == null ? "null" : Integer.valueOf(label.value), " ]");
    }
}
