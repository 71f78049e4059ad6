/*
 * Immutable postal address record keyed by a Uuid, with nine string parts running from country
 * code to a second street line. The constructor rejects null strings, and equals, hashCode and
 * toString each walk every field in the same order, so two addresses are equal only when the id
 * and every string part match.
 */
package unnamed;

import kotlin.uuid.Uuid;
import kotlin.jvm.internal.Intrinsics;

public final class Address2 {
    public final Uuid addressId;
    public final String countryCode;
    public final String country;
    public final String locality;
    public final String stateCode;
    public final String state;
    public final String postalCode;
    public final String postOfficeBoxNumber;
    public final String streetAddress1;
    public final String streetAddress2;

    static {
        new SyntheticMarker(0);
        Uuid.Companion.getClass();
        Uuid uuid = kotlin.uuid.Uuid.Companion.random();
        new Address2(uuid, "", "", "", "", "", "", "", "", "");
    }

    public Address2(Uuid addressId, String countryCode, String country, String locality, String stateCode, String state, String postalCode, String postOfficeBoxNumber, String streetAddress1, String streetAddress2) {
        // All nine string parts must be non-null; the first five are checked by
        // MiscHelpers.requireNonNullStrings and the rest by getClass(). addressId is not checked
        // here, but equals and hashCode call methods on it, so it must be non-null as well.
        MiscHelpers.requireNonNullStrings(countryCode, country, locality, stateCode, state);
        postalCode.getClass();
        postOfficeBoxNumber.getClass();
        streetAddress1.getClass();
        streetAddress2.getClass();
        this.addressId = addressId;
        this.countryCode = countryCode;
        this.country = country;
        this.locality = locality;
        this.stateCode = stateCode;
        this.state = state;
        this.postalCode = postalCode;
        this.postOfficeBoxNumber = postOfficeBoxNumber;
        this.streetAddress1 = streetAddress1;
        this.streetAddress2 = streetAddress2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof Address2) {
            Address2 that = (Address2) obj;
            // The id alone does not decide equality; two records that share an id but differ in
            // any string part are unequal.
            return this.addressId.equals(that.addressId) && Intrinsics.areEqual(this.countryCode, that.countryCode) && Intrinsics.areEqual(this.country, that.country) && Intrinsics.areEqual(this.locality, that.locality) && Intrinsics.areEqual(this.stateCode, that.stateCode) && Intrinsics.areEqual(this.state, that.state) && Intrinsics.areEqual(this.postalCode, that.postalCode) && Intrinsics.areEqual(this.postOfficeBoxNumber, that.postOfficeBoxNumber) && Intrinsics.areEqual(this.streetAddress1, that.streetAddress1) && Intrinsics.areEqual(this.streetAddress2, that.streetAddress2);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Starts from the id hash times 31 and folds in each string in turn through
        // HashUtil.combine with multiplier 31; the last street line is added without a further
        // multiplication.
        int result = HashUtil.combine(HashUtil.combine(HashUtil.combine(HashUtil.combine(HashUtil.combine(HashUtil.combine(HashUtil.combine(HashUtil.combine(this.addressId.hashCode() * 31, 31, this.countryCode), 31, this.country), 31, this.locality), 31, this.stateCode), 31, this.state), 31, this.postalCode), 31, this.postOfficeBoxNumber), 31, this.streetAddress1);
        return this.streetAddress2.hashCode() + result;
    }

    @Override
    public final String toString() {
        // Renders the id wrapped as AddressId(value=...) and labels the record Address, then
        // appends each remaining label and value in field order through the helper builders.
        StringBuilder sb = MessageFormatter.builderOf("Address(addressId=", MiscHelpers.concatWithUuid("AddressId(value=", ")", this.addressId), ", countryCode=", this.countryCode, ", country=");
        CommonUtils2.appendPair(sb, this.country, ", locality=", this.locality, ", stateCode=");
        CommonUtils2.appendPair(sb, this.stateCode, ", state=", this.state, ", postalCode=");
        CommonUtils2.appendPair(sb, this.postalCode, ", postOfficeBoxNumber=", this.postOfficeBoxNumber, ", streetAddress1=");
        return MiscHelpers.finishWith(sb, this.streetAddress1, ", streetAddress2=", this.streetAddress2, ")");
    }
}
