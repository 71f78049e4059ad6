package unnamed;

/** A catalog product's unit of measure by its code (CovaSalesSaleMapper sends the code as the product's unit). */
public final class UnitOfMeasure {
    public final int code;

    public UnitOfMeasure(int code) {
        this.code = code;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof UnitOfMeasure && ((UnitOfMeasure) o).code == code;
    }

    @Override
    public int hashCode() {
        return code;
    }
}
