package unnamed;

import androidx.lifecycle.LiveData;

/**
 * Supplies the primary, secondary, summary and detail record sources for a report.
 */
public interface ReportDataSource {
   PurchaseLimitErrorAdapter getPrimarySource();

   PurchaseLimitGaugeAdapter getSecondarySource();

   LiveData getPrimaryRecords();

   LiveData getSecondaryRecords();

   LiveData getSummaryRecords();

   LiveData getDetailRecords();
}
