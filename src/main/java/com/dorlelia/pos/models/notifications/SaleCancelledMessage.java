/*
 * Final fields pair the cancelled sale's UUID with the UUID of the sale replacing it; both ids are
 * required.
 */
package com.dorlelia.pos.models.notifications;

import java.util.Objects;
import java.util.UUID;

/**
 * Message sent when a sale is cancelled and replaced by another sale
 */
public final class SaleCancelledMessage {
  public static final int $stable = 8;
  private final UUID OriginalSaleId;
  private final UUID ReplacedBySaleId;

  public SaleCancelledMessage(UUID originalSaleId, UUID replacedBySaleId) {
    // Both ids are checked before either field is assigned, so a null in either argument throws
    // NullPointerException and the constructor never completes.
    Objects.requireNonNull(originalSaleId);
    Objects.requireNonNull(replacedBySaleId);
    OriginalSaleId = originalSaleId;
    ReplacedBySaleId = replacedBySaleId;
  }

  public final UUID getOriginalSaleId() {
    return OriginalSaleId;
  }

  public final UUID getReplacedBySaleId() {
    return ReplacedBySaleId;
  }
}
