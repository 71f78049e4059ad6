/*
 * A mutable row holding a nullable sign and three nullable integers, with accessors, a copy and
 * value equality across all four fields. copy builds a new row from the same boxed values.
 * hashCode adds the four component hashes, so swapping two field values keeps the same hash; first
 * 1, second 2 and first 2, second 1 both give 3 when the other fields are null. toString prints
 * the sign as "+" for false, "-" for true and a space for null, followed by the three fields
 * joined by ':', with "??" for each null; sign true with 1, null and 3 gives "-1:??:3".
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

/**
 * A row made of a sign and three optional integer fields.
 */
public final class RowState implements SignedRow2, Copyable {

    public Boolean _sign;
    public Integer _first;
    public Integer _second;
    public Integer _third;

    public RowState() {
        this(null, null, null, null);
    }
    public RowState(final Boolean sign, final Integer first, final Integer second, final Integer third) {
        super();
        this._sign = sign;
        this._first = first;
        this._second = second;
        this._third = third;
    }

    @Override
    public final Boolean getSign() {
        return this._sign;
    }

    @Override
    public final void setSign(final Boolean sign) {
        this._sign = sign;
    }

    @Override
    public final Integer getFirst() {
        return this._first;
    }

    @Override
    public final void setFirst(final Integer first) {
        this._first = first;
    }

    @Override
    public final Integer getSecond() {
        return this._second;
    }

    @Override
    public final void setSecond(final Integer second) {
        this._second = second;
    }

    @Override
    public final Integer getThird() {
        return this._third;
    }

    @Override
    public final void setThird(final Integer third) {
        this._third = third;
    }

    @Override
    public final Object copy() {
        return new RowState(this._sign, this._first, this._second, this._third);
    }

    @Override
    public final boolean equals(final Object o) {
        if (o instanceof RowState) {
            final RowState other = (RowState) o;
            // Intrinsics.areEqual treats two nulls as equal and otherwise uses equals, so null
            // fields compare safely.
            if (Intrinsics.areEqual(this._sign, other._sign) && Intrinsics.areEqual(this._first, other._first)
                    && Intrinsics.areEqual(this._second, other._second) && Intrinsics.areEqual(this._third, other._third)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int result = this._sign != null ? this._sign.hashCode() : 0;
        result = result + (this._first != null ? this._first.hashCode() : 0);
        result = result + (this._second != null ? this._second.hashCode() : 0);
        return result + (this._third != null ? this._third.hashCode() : 0);
    }

    @Override
    public final String toString() {
        final String ret =
            ((this._sign!=null)?(
                (_sign.booleanValue()==false/*plus*/)
                    ? "+"
                    : "-"
                ):" ")+
                ((this._first != null) ? this._first : "??") + ':' +
                ((this._second != null) ? this._second : "??") + ':' +
                ((this._third != null) ? this._third : "??")
        ;
        return ret;
    }
}
