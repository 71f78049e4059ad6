package com.dorlelia.pos.cache.cacheitems

import com.dorlelia.pos.models.printing.IPOSPrinter
import com.dorlelia.pos.utilities.settings.device.DeviceSettings
import java.util.UUID

/**
 * Keeps the location's printers as the device service answers them (DevicePosService
 * .getPrinterListForLocation: the printers by id, untyped in its Java form).
 */
@Suppress("UNCHECKED_CAST")
internal fun DeviceSettings.setPrinterList(printers: Any?) = setPrinterList(printers as Map<UUID, IPOSPrinter>?)
