/*
 * Two device notification kinds: a device opened or a device closed.
 */
package com.belvomex.capture;

public enum TroyNotification$Type {
   DEVICE_OPENED,
   DEVICE_CLOSED;
}
