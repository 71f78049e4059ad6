/*
 * Supplies parent data for a row or column child, attaching a cross-axis alignment derived from
 * state.
 */
package unnamed;

public final class ComposeRequestAdapter extends ComposeRequestBase {
    public HolderBase state;

    public ComposeRequestAdapter(int i) {
        super(i);
    }

    @Override
    public final Object a(Density density, Object obj) {
        // An existing RowColumnParentData is reused and only its crossAxisAlignment is replaced.
        // Any other object, or null, is set aside in favour of a new instance.
        RowColumnParentData rowColumnParentData = obj instanceof RowColumnParentData ? (RowColumnParentData) obj : null;
        if (rowColumnParentData == null) {
            rowColumnParentData = new RowColumnParentData(0);
        }
        AlignmentSource alignmentSource = new AlignmentSource(this.state);
        rowColumnParentData.crossAxisAlignment = new AlignmentModifier(alignmentSource);
        return rowColumnParentData;
    }
}
