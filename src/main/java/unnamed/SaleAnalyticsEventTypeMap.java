/*
 * Maps each sale analytics event type to a case number, looked up by ordinal, for switches over
 * that enum. The table is sized to the enum's value count at run time and indexed by ordinal, so
 * reordering constants does not break it. Entries run from 1 to 14, and any unset slot reads 0.
 * Each write sits in its own try, so a constant missing at run time only leaves its own slot at 0
 * instead of failing class setup.
 */
package unnamed;

import com.dorlelia.pos.models.sales.analytics.CovaSaleAnalyticsEventType;

public abstract class SaleAnalyticsEventTypeMap {
   /**
    * Read as table[type.ordinal()]; for example, Checkout yields 2 and PaymentFailed yields 6.
    */
   public static final int[] $SwitchMap$com$dorlelia$pos$models$sales$analytics$CovaSaleAnalyticsEventType;

   static {
      int[] table = new int[CovaSaleAnalyticsEventType.values().length];
      try {
         table[CovaSaleAnalyticsEventType.None.ordinal()] = 1;
      } catch (NoSuchFieldError ignored) {}
      try {
         table[CovaSaleAnalyticsEventType.Checkout.ordinal()] = 2;
      } catch (NoSuchFieldError ignored) {}
      try {
         table[CovaSaleAnalyticsEventType.PaymentRequested.ordinal()] = 3;
      } catch (NoSuchFieldError ignored) {}
      try {
         table[CovaSaleAnalyticsEventType.PaymentCompleted.ordinal()] = 4;
      } catch (NoSuchFieldError ignored) {}
      try {
         table[CovaSaleAnalyticsEventType.PaymentRemoved.ordinal()] = 5;
      } catch (NoSuchFieldError ignored) {}
      try {
         table[CovaSaleAnalyticsEventType.PaymentFailed.ordinal()] = 6;
      } catch (NoSuchFieldError ignored) {}
      try {
         table[CovaSaleAnalyticsEventType.Abandoned.ordinal()] = 7;
      } catch (NoSuchFieldError ignored) {}
      try {
         table[CovaSaleAnalyticsEventType.Tendered.ordinal()] = 8;
      } catch (NoSuchFieldError ignored) {}
      try {
         table[CovaSaleAnalyticsEventType.AppBackgrounded.ordinal()] = 9;
      } catch (NoSuchFieldError ignored) {}
      try {
         table[CovaSaleAnalyticsEventType.SaleRejectedByTraceability.ordinal()] = 10;
      } catch (NoSuchFieldError ignored) {}
      try {
         table[CovaSaleAnalyticsEventType.RejectedByCovaSales.ordinal()] = 11;
      } catch (NoSuchFieldError ignored) {}
      try {
         table[CovaSaleAnalyticsEventType.AcceptedByCovaSales.ordinal()] = 12;
      } catch (NoSuchFieldError ignored) {}
      try {
         table[CovaSaleAnalyticsEventType.RejectedByMobileOrders.ordinal()] = 13;
      } catch (NoSuchFieldError ignored) {}
      try {
         table[CovaSaleAnalyticsEventType.AcceptedByMobileOrders.ordinal()] = 14;
      } catch (NoSuchFieldError ignored) {}
      // The field is assigned only after every entry has been written.
      $SwitchMap$com$dorlelia$pos$models$sales$analytics$CovaSaleAnalyticsEventType = table;
   }
}
