/*
 * A Gson TypeToken subclass that captures the CompletedInvoice type.
 */
package com.dorlelia.pos.utilities.settings.device;

import unnamed.CompletedInvoice;
import com.google.gson.reflect.TypeToken;

class DeviceTypeToken extends TypeToken<CompletedInvoice> {
    public DeviceTypeToken() {
    }
}
