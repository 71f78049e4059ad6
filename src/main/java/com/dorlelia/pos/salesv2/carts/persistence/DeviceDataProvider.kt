package com.dorlelia.pos.salesv2.carts.persistence

import unnamed.AppContext
import unnamed.CheckoutSupportUtils
import unnamed.ExecutorHolder2
import unnamed.IProvideDeviceData

class DeviceDataProvider(): IProvideDeviceData {
    override suspend fun getDeviceData(): DeviceDataDto? {
        return CheckoutSupportUtils.runBlockingWithContext(ExecutorHolder2.primaryExecutor) {
            // Returns null only when settings are absent. After that, a missing user, company
            // info, device, device settings or location list throws. Merchant settings may be
            // null.
            if(AppContext.settings == null) return@runBlockingWithContext null
            return@runBlockingWithContext DeviceDataDto(
                AppContext.settings?.user!!,
                AppContext.settings?.companyInfo!!,
                AppContext.settings?.device!!,
                AppContext.settings?.merchantSettings,
                AppContext.settings?.deviceSettings!!,
                AppContext.settings?.locationList!!,
            )
        }
    }
}
