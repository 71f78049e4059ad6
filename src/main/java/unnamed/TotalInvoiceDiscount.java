/*
 * Immutable value record for an invoice-wide discount override; equality, hashing and text are
 * built from all three fields.
 */
package unnamed;

/**
 * Discount override granted for the whole invoice, with the granting user and the threshold percent.
 */
public final class TotalInvoiceDiscount extends SaleOverrideBase {

  public final int grantedByUserId;

  public final String grantedByUserName;

  public final com.ionspin.kotlin.bignum.decimal.BigDecimal thresholdPercent;

  public TotalInvoiceDiscount(int grantedBy, String grantedByName,
      com.ionspin.kotlin.bignum.decimal.BigDecimal threshold) {
    super(0);
    this.grantedByUserId = grantedBy;
    this.grantedByUserName = grantedByName;
    this.thresholdPercent = threshold;
  }

  /**
   * Compares the id first, then the name and the threshold with null-tolerant Intrinsics.areEqual;
   * objects of any other type are unequal.
   */
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    } else if (!(other instanceof TotalInvoiceDiscount)) {
      return false;
    } else {
      TotalInvoiceDiscount that = (TotalInvoiceDiscount) other;
      if (this.grantedByUserId != that.grantedByUserId) {
        return false;
      } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.grantedByUserName, that.grantedByUserName)) {
        return false;
      } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.thresholdPercent, that.thresholdPercent)) {
        return false;
      } else {
        return true;
      }
    }
  }

  /**
   * Computes (id*31 + nameHash)*31 + thresholdHash, where a null name counts as 0. For example, id
   * 2 with a null name gives 1922 plus the threshold's hash. thresholdPercent is hashed directly,
   * with no null check.
   */
  public final int hashCode() {
    int n = this.grantedByUserId * 31;
    String name = this.grantedByUserName;
    int n1 = name == null ? 0 : name.hashCode();
    return (n + n1) * 31 + this.thresholdPercent.hashCode();
  }

  public final String toString() {
    // Passes the labels, the name and the id to CommonUtils3.startFields, then appends the
    // threshold and the closing parenthesis.
    StringBuilder builder =
        CommonUtils3.startFields("TotalInvoiceDiscount(grantedByUserId=", ", grantedByUserName=",
            this.grantedByUserName, this.grantedByUserId, ", thresholdPercent=").append(
            this.thresholdPercent);
    builder.append(")");
    return builder.toString();
  }
}
