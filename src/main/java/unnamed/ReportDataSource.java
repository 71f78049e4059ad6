/*
 * Contract exposing a ListAdapter, a PurchaseLimitGaugeAdapter and four LiveData record streams:
 * primary, secondary, summary and detail.
 */
package unnamed;

import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.ListAdapter;

public interface ReportDataSource {
   ListAdapter getPrimarySource();

   PurchaseLimitGaugeAdapter getSecondarySource();

   LiveData getPrimaryRecords();

   LiveData getSecondaryRecords();

   LiveData getSummaryRecords();

   LiveData getDetailRecords();
}
