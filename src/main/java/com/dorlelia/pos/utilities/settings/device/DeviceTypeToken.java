package com.dorlelia.pos.utilities.settings.device;

import unnamed.CompletedInvoice;
import unnamed.JsonTypeToken;

/**
 * Typed for CompletedInvoice; the subclass keeps that type argument readable through reflection.
 */
class DeviceTypeToken extends JsonTypeToken<CompletedInvoice> {
    public DeviceTypeToken() {
    }
}
