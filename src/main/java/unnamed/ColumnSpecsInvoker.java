/*
 * Placement callback that puts three measured layouts at positions fixed at construction, each
 * paired with its own two int coordinates. invoke places them on the given placement scope in
 * first, second, third order.
 */
package unnamed;

public final class ColumnSpecsInvoker implements g74 {
    public final LayoutMeasureScope firstTable;
    public final int firstStart;
    public final int firstEnd;
    public final LayoutMeasureScope secondTable;
    public final int secondStart;
    public final int secondEnd;
    public final LayoutMeasureScope thirdTable;
    public final int thirdStart;
    public final int thirdEnd;

    public ColumnSpecsInvoker(LayoutMeasureScope layoutMeasureScope, int i, int i2, LayoutMeasureScope layoutMeasureScope2, int i3, int i4, LayoutMeasureScope layoutMeasureScope3, int i5, int i6) {
        this.firstTable = layoutMeasureScope;
        this.firstStart = i;
        this.firstEnd = i2;
        this.secondTable = layoutMeasureScope2;
        this.secondStart = i3;
        this.secondEnd = i4;
        this.thirdTable = layoutMeasureScope3;
        this.thirdStart = i5;
        this.thirdEnd = i6;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a LayoutMeasureScope.Event2; any other type throws
        // ClassCastException here.
        LayoutMeasureScope.Event2 event2 = (LayoutMeasureScope.Event2) obj;
        LayoutMeasureScope.Event2.placeAt(event2, this.firstTable, this.firstStart, this.firstEnd);
        LayoutMeasureScope.Event2.placeAt(event2, this.secondTable, this.secondStart, this.secondEnd);
        LayoutMeasureScope.Event2.placeAt(event2, this.thirdTable, this.thirdStart, this.thirdEnd);
        return ypb.a;
    }
}
