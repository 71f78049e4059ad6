/*
 * Wraps a single float value as a SalesInvoiceKt subtype.
 */
package unnamed;

public final class FloatDimension extends SalesInvoiceKt {
   public final float value;

   public FloatDimension(float value) {
      this.value = value;
   }
}
