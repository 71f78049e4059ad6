/*
 * Value type holding a quantity of whole units, whose equality, hash and text depend only on
 * quantityEach.
 */
package unnamed;

public final class EachQuantity extends HiddenConstructorBase
{
    public final int quantityEach;

    public EachQuantity(int quantityEach) {
        super(0);
        this.quantityEach = quantityEach;
    }


    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof EachQuantity)) return false;
        EachQuantity otherEach = (EachQuantity) other;
        return this.quantityEach == otherEach.quantityEach;
    }

    @Override
    public int hashCode() {
        // The int is its own hash, so equal quantities hash equally: Each(3) hashes to 3.
        return quantityEach;
    }

    @Override
    public String toString() {
        return "Each(quantityEach=" + quantityEach + ')';
    }
}
