package unnamed;

public final class PickupDetails extends InvoicePlaceholder {
  public final String notes;

  public final String orderReference;

  public final String timeSlotDisplayString;

  /**
   * The ends of the order's scheduled window as the sale record sends them (CovaSalesSaleMapper's
   * ScheduledFrom/ScheduledTo). Nothing in the app stores a window apart from the time slot's display
   * text (the stored OrderDetails row and the mobile order keep only that), so nothing sets them:
   * null, as the mapper sends a fulfilment without a window.
   */
  public final String scheduledFrom = null;
  public final String scheduledTo = null;

  public PickupDetails(String orderReference, String notes, String timeSlotDisplayString) {
    super(0);
    this.orderReference = orderReference;
    this.notes = notes;
    this.timeSlotDisplayString = timeSlotDisplayString;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other)
      return true;
    if (!(other instanceof PickupDetails))
      return false;
    PickupDetails pickupDetails = (PickupDetails)other;
    if (!kotlin.jvm.internal.Intrinsics.areEqual(this.orderReference, pickupDetails.orderReference))
      return false;
    // Notes and time slot are compared null-safely, so two null values count as equal.
    boolean notesEqual = pickupDetails.notes == null ? (this.notes == null) : (this.notes != null && this.notes.equals(pickupDetails.notes));
    if (!notesEqual)
      return false;
    return pickupDetails.timeSlotDisplayString == null ? (this.timeSlotDisplayString == null) : (this.timeSlotDisplayString != null && this.timeSlotDisplayString.equals(pickupDetails.timeSlotDisplayString));
  }

  @Override
  public final int hashCode() {
    // orderReference must be non-null or this throws. Null notes or time slot hash as 0. With
    // hashes 1, null, 2: (1*31 + 0)*31 + 2 = 963.
    int hash = this.orderReference.hashCode();
    String str = this.notes;
    hash = (hash * 31 + ((str == null) ? 0 : str.hashCode())) * 31;
    str = this.timeSlotDisplayString;
    return hash + ((str == null) ? 0 : str.hashCode());
  }

  @Override
  public final String toString() {
    String str1 = this.orderReference;
    String str2 = this.notes;
    // Null fields print as the literal text null.
    String str3 = (str2 == null) ? "null" : str2;
    String str4 = this.timeSlotDisplayString;
    String str5 = (str4 != null) ? str4 : "null";
    return HashUtil.concat(MessageFormatter.concat("Pickup(orderReference=", str1, ", notes=", str3, ", timeSlotDisplayString="), str5, ")");
  }
}
