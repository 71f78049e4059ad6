/*
 * Immutable record of an order fulfilment built from nine values. Six extra fields repeat some of
 * those values under other names. Equality, hashing and text output use only the nine constructor
 * values.
 */
package unnamed;

import java.util.UUID;

public final class OrderFulfilmentEntity {
   public final String type;
   public final String reference;
   public final String source;
   public final String sourceType;
   public final UUID pointOfSaleOrderVersion;
   public final Integer mobileOrdersOrderVersion;
   public final String notes;
   public final String timeslot;
   public final AddressRecord address;
   /** The columns under the names CartMappers.toDomainEvent reads them by (the recipient, notes and time slot, the source, the fulfilment id and version). */
   public final String recipientName;
   public final String primaryContact;
   public final String secondaryContact;
   public final String sourceId;
   public final UUID id;
   public final Integer version;

   public OrderFulfilmentEntity(String type, String reference, String source, String sourceType, UUID pointOfSaleOrderVersion, Integer mobileOrdersOrderVersion, String notes, String timeslot, AddressRecord address) {
      this.type = type;
      this.reference = reference;
      this.source = source;
      this.sourceType = sourceType;
      this.pointOfSaleOrderVersion = pointOfSaleOrderVersion;
      this.mobileOrdersOrderVersion = mobileOrdersOrderVersion;
      this.notes = notes;
      this.timeslot = timeslot;
      this.address = address;
      // Each alias copies a constructor value, so recipientName always equals reference,
      // primaryContact equals notes, secondaryContact equals timeslot, sourceId equals source, id
      // equals pointOfSaleOrderVersion, and version equals mobileOrdersOrderVersion. That is why
      // they add nothing to equals or hashCode.
      this.recipientName = reference;
      this.primaryContact = notes;
      this.secondaryContact = timeslot;
      this.sourceId = source;
      this.id = pointOfSaleOrderVersion;
      this.version = mobileOrdersOrderVersion;
   }

   @Override
   public boolean equals(Object other) {
      boolean result;
      if (this == other) {
         // Checked field by field in declaration order over the nine constructor values; the alias
         // fields are skipped.
         result = true;
      } else if (other instanceof OrderFulfilmentEntity
         && Checks.areEqual(this.type, ((OrderFulfilmentEntity) other).type)
         && Checks.areEqual(this.reference, ((OrderFulfilmentEntity) other).reference)
         && Checks.areEqual(this.source, ((OrderFulfilmentEntity) other).source)
         && Checks.areEqual(this.sourceType, ((OrderFulfilmentEntity) other).sourceType)
         && Checks.areEqual(this.pointOfSaleOrderVersion, ((OrderFulfilmentEntity) other).pointOfSaleOrderVersion)
         && Checks.areEqual(this.mobileOrdersOrderVersion, ((OrderFulfilmentEntity) other).mobileOrdersOrderVersion)
         && Checks.areEqual(this.notes, ((OrderFulfilmentEntity) other).notes)
         && Checks.areEqual(this.timeslot, ((OrderFulfilmentEntity) other).timeslot)
         && Checks.areEqual(this.address, ((OrderFulfilmentEntity) other).address)) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   @Override
   public int hashCode() {
      // type.hashCode is called directly, so a null type throws here. The later nullable fields
      // add 0 when null.
      int hash = HashUtil.accumulateHash(this.type.hashCode() * 31, 31, this.reference);
      String source = this.source;
      // Each step adds a field's hash and then multiplies by 31. The last field, address, is added
      // without the multiply, so a null address returns the running hash unchanged.
      hash = (hash + (source == null ? 0 : source.hashCode())) * 31;
      String sourceType = this.sourceType;
      hash = (hash + (sourceType == null ? 0 : sourceType.hashCode())) * 31;
      hash = HashMixer.accumulate(this.pointOfSaleOrderVersion, hash, 31);
      Integer mobileVersion = this.mobileOrdersOrderVersion;
      hash = (hash + (mobileVersion == null ? 0 : mobileVersion.hashCode())) * 31;
      String notes = this.notes;
      hash = (hash + (notes == null ? 0 : notes.hashCode())) * 31;
      String timeslot = this.timeslot;
      hash = (hash + (timeslot == null ? 0 : timeslot.hashCode())) * 31;
      AddressRecord address = this.address;
      return hash + (address != null ? address.hashCode() : 0);
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      // The parts follow field declaration order; the alias fields are not printed.
      builder.append("OrderFulfilmentEntity(type=").append(this.type).append(", reference=").append(this.reference).append(", source=");
      CommonUtils2.appendStrings(builder, this.source, ", sourceType=", this.sourceType, ", pointOfSaleOrderVersion=");
      builder.append(this.pointOfSaleOrderVersion);
      builder.append(", mobileOrdersOrderVersion=");
      builder.append(this.mobileOrdersOrderVersion);
      builder.append(", notes=");
      CommonUtils2.appendStrings(builder, this.notes, ", timeslot=", this.timeslot, ", address=");
      return builder.append(this.address).append(")").toString();
   }
}
