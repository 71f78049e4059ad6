/*
 * Wraps a Uuid as an order identifier that Android can pass in a Parcel. writeToParcel stores the
 * Uuid as two longs, most significant first, and CREATOR reads them back in that order to rebuild
 * an equal OrderId. The static *_impl methods hold the logic, and the instance methods forward
 * this.value to them.
 */
package net.elrozo.orders;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.uuid.Uuid;

import kotlin.jvm.internal.Intrinsics;

public final class OrderId implements Parcelable {
    /**
     * The Parcelable contract requires this public static CREATOR field to rebuild OrderId objects
     * from a Parcel.
     */
    public static final Creator<OrderId> CREATOR = new OrderIdCreator();
    private final Uuid value;

    public static final class OrderIdCreator implements Creator {
        /**
         * Must read the longs in the order writeToParcel writes them; swapping them would yield a
         * different Uuid.
         */
        @Override
        public final Object createFromParcel(Parcel parcel) {
            parcel.getClass();
            Uuid.Companion uuidCompanion = Uuid.Companion;
            long mostSigBits = parcel.readLong();
            long leastSigBits = parcel.readLong();
            uuidCompanion.getClass();
            return OrderId.box_impl(OrderId.constructor_impl(uuidCompanion.fromLongs(mostSigBits, leastSigBits)));
        }

        @Override
        public final Object[] newArray(int size) {
            return new OrderId[size];
        }
    }

    private OrderId(Uuid value) {
        this.value = value;
    }

    public static final OrderId box_impl(Uuid value) {
        return new OrderId(value);
    }

    /**
     * Returns its input after a null check through getClass(), which throws NullPointerException
     * on null.
     */
    public static Uuid constructor_impl(Uuid value) {
        value.getClass();
        return value;
    }

    @Override
    public final int describeContents() {
        return describeContents_impl(this.value);
    }

    /**
     * Zero means the parcel holds no file descriptors, only the two longs.
     */
    public static final int describeContents_impl(Uuid value) {
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        return equals_impl(this.value, other);
    }

    /**
     * Only an OrderId with an equal Uuid matches; a bare Uuid with the same bits does not.
     */
    public static boolean equals_impl(Uuid $this, Object other) {
        if (!(other instanceof OrderId)) {
            return false;
        }
        return Intrinsics.areEqual($this, ((OrderId) other).unbox_impl());
    }

    public static final boolean equals_impl0(Uuid first, Uuid second) {
        return Intrinsics.areEqual(first, second);
    }

    public final Uuid getValue() {
        return this.value;
    }

    @Override
    public int hashCode() {
        return hashCode_impl(this.value);
    }

    public static int hashCode_impl(Uuid $this) {
        return $this.hashCode();
    }

    @Override
    public String toString() {
        return toString_impl(this.value);
    }

    public static String toString_impl(Uuid $this) {
        return "OrderId(value=" + $this + ")";
    }

    public final Uuid unbox_impl() {
        return this.value;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.getClass();
        writeToParcel_impl(this.value, parcel, flags);
    }

    public static final void writeToParcel_impl(Uuid $this, Parcel dest, int flags) {
        dest.getClass();
        // Sixteen bytes in all, two longs, matching the two readLong calls in createFromParcel.
        long mostSigBits = $this.getMostSignificantBits();
        long leastSigBits = $this.getLeastSignificantBits();
        dest.writeLong(mostSigBits);
        dest.writeLong(leastSigBits);
    }
}
