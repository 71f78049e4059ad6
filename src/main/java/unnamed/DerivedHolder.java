/*
 * Wraps a list in a RecordValue and snapshots the superclass's primaryData and secondaryData
 * results once during construction, so later calls return those cached objects without recomputing
 * them.
 */
package unnamed;

import java.util.List;

public final class DerivedHolder extends RecordValue {
    public final PrimaryData primaryData;
    public final SecondaryData secondaryData;

    public DerivedHolder(List data) {
        super(data);
        data.getClass();
        this.primaryData = super.primaryData();
        this.secondaryData = super.secondaryData();
    }

    @Override
    public final PrimaryData primaryData() {
        return this.primaryData;
    }

    @Override
    public final SecondaryData secondaryData() {
        return this.secondaryData;
    }
}
