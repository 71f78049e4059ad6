/*
 * Final fields pair an order id with a version UUID; the id is required, while the version may be
 * null.
 */
package com.dorlelia.pos.models.notifications;

import java.util.Objects;
import java.util.UUID;

/**
 * Message sent when an order is edited
 */
public final class OrderEditedMessage {
  public static final int $stable = 8;
  private final UUID OrderId;
  private final UUID OrderVersion;

  public OrderEditedMessage(UUID orderId, UUID orderVersion) {
    // A null order id throws NullPointerException here, so the constructor never completes without
    // one.
    Objects.requireNonNull(orderId);
    this.OrderId = orderId;
    this.OrderVersion = orderVersion;
  }

  public final UUID getOrderId() {
    return OrderId;
  }

  public final UUID getOrderVersion() {
    return OrderVersion;
  }
}
