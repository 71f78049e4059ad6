/*
 * Static table from PrintRequestType ordinal to a case number from 1 to 9, used when switching on
 * the type; types not listed keep 0.
 */
package unnamed;

import com.dorlelia.pos.utilities.printing.PrintRequestType;

public abstract class PrintRequestTypeSwitchMap {
  public static final int[] $SwitchMap$com$dorlelia$pos$utilities$printing$PrintRequestType;

  static {
    // Sized by the enum's current values, so every ordinal is a valid index.
    int[] mapping = new int[PrintRequestType.values().length];
    // Each entry is guarded separately, so a constant missing at run time only leaves its slot at
    // 0 instead of failing class setup.
    try {
      mapping[PrintRequestType.Refund.ordinal()] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      mapping[PrintRequestType.InvoiceV2.ordinal()] = 2;
    } catch (NoSuchFieldError e) {}
    try {
      mapping[PrintRequestType.Delivery.ordinal()] = 3;
    } catch (NoSuchFieldError e) {}
    try {
      mapping[PrintRequestType.CashManagement.ordinal()] = 4;
    } catch (NoSuchFieldError e) {}
    try {
      mapping[PrintRequestType.CashSkim.ordinal()] = 5;
    } catch (NoSuchFieldError e) {}
    try {
      mapping[PrintRequestType.DatacapReceipt.ordinal()] = 6;
    } catch (NoSuchFieldError e) {}
    try {
      mapping[PrintRequestType.GiftCardReceipt.ordinal()] = 7;
    } catch (NoSuchFieldError e) {}
    try {
      mapping[PrintRequestType.Order.ordinal()] = 8;
    } catch (NoSuchFieldError e) {}
    try {
      mapping[PrintRequestType.Label.ordinal()] = 9;
    } catch (NoSuchFieldError e) {}
    $SwitchMap$com$dorlelia$pos$utilities$printing$PrintRequestType = mapping;
  }
}
