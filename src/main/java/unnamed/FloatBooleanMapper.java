/*
 * Writes this object's float and flag into a jd9 and returns it, reusing the incoming object when
 * it already is one.
 */
package unnamed;

public final class FloatBooleanMapper extends BaseFunction implements ValueMapper {
    public float floatValue;
    public boolean flag;

    @Override
    public final Object toState(zt2 density, Object obj) {
        // Any non-jd9 input, null included, is replaced by new jd9(0); density is never read.
        jd9 parentData = obj instanceof jd9 ? (jd9) obj : null;
        if (parentData == null) {
            parentData = new jd9(0);
        }
        parentData.a = this.floatValue;
        parentData.b = this.flag;
        return parentData;
    }
}
