package unnamed;

/**
 * Supplies the primary, secondary, summary and detail record sources for a report.
 */
public interface ReportDataSource {
   ReportSource getPrimarySource();

   PurchaseLimitGaugeAdapter getSecondarySource();

   PriceMediator getPrimaryRecords();

   PriceMediator getSecondaryRecords();

   PriceMediator getSummaryRecords();

   PriceMediator getDetailRecords();
}
