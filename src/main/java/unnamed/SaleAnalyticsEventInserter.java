/*
 * Binds a SaleAnalyticsEventEntity to the insert statement for sale_analytics_events; INSERT OR
 * REPLACE means a row with an existing id is overwritten.
 */
package unnamed;

public final class SaleAnalyticsEventInserter extends we3 {
   @Override
   public final void a(pe9 statement, Object entity) {
      SaleAnalyticsEventEntity value = (SaleAnalyticsEventEntity)entity;
      // Positions 1 to 5 follow the column list in the SQL below.
      statement.P(1, value.entityId);
      statement.h(2, value.timeStamp);
      statement.h(3, value.companyId);
      statement.h(4, value.locationId);
      statement.P(5, value.serviceJson);
   }

   @Override
   public final String b() {
      return "INSERT OR REPLACE INTO `sale_analytics_events` (`id`,`timeStamp`,`companyId`,`locationId`,`serviceJSON`) VALUES (?,?,?,?,?)";
   }
}
