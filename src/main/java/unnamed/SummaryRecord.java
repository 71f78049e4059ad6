/*
 * Read-only view of a summary record: a Uuid id, a printable id, and validation and upload flags.
 */
package unnamed;

import kotlin.uuid.Uuid;

public interface SummaryRecord {
   Uuid getId();

   String getPrintableId();

   boolean isUnvalidatedSummary();

   boolean isUploaded();
}
