/*
 * Final fields hold the target device ids, a description and an optional email address. Device ids
 * and description must be non-null, while the email may be null.
 */
package com.dorlelia.pos.models.notifications;

import java.util.List;
import java.util.Objects;

import kotlin.text.StringsKt;

/**
 * Message sent when app should send logs
 */
public final class SendLogsMessage {
  public static final int $stable = 8;
  private final List<Integer> DeviceIds;
  private final String Description;
  private final String EmailAddress;

  public SendLogsMessage(List<Integer> deviceIds, String description, String emailAddress) {
    Objects.requireNonNull(deviceIds);
    Objects.requireNonNull(description);
    DeviceIds = deviceIds;
    Description = description;
    EmailAddress = emailAddress;
  }

  public final String getDescription() {
    return Description;
  }

  public final List<Integer> getDeviceIds() {
    return DeviceIds;
  }

  public final String getEmailAddress() {
    return EmailAddress;
  }

  /**
   * Returns the email with surrounding whitespace removed, or an empty string when none was given,
   * so callers can test emptiness without a null check; "  x  " becomes "x".
   */
  public final String getEmailAddressSafely() {
    return StringsKt.trim(EmailAddress != null ? EmailAddress : "").toString();
  }
}
