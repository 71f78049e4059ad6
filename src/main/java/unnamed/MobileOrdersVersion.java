/*
 * Wraps an int order version whose hash is the number itself and whose equality compares only that
 * number, so two instances holding 3 are equal with hash 3.
 */
package unnamed;

/**
 * Version number of a mobile order.
 */
public final class MobileOrdersVersion {
    public final int orderVersion;

    public MobileOrdersVersion(int value)
    {
        super();
        this.orderVersion = value;
    }

    @Override
    public boolean equals(Object other) {
        return (other instanceof MobileOrdersVersion) && ((MobileOrdersVersion)other).orderVersion == this.orderVersion;
    }

    @Override
    public int hashCode() {
        return this.orderVersion;
    }

    @Override
    public String toString() {
        return CommonUtils2.concatWithInt(this.orderVersion, "MobileOrdersOrderVersion(value=", ")");
    }
}
