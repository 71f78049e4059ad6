package com.dorlelia.pos.salesv2.carts.persistence

import unnamed.ExecutorHolder2
import unnamed.ISellableHoursInfoSource
import unnamed.SellableHoursInfo
import unnamed.getSellableHoursInfoLambda
import unnamed.runBlockingWithContext

class SellableHoursInfoProvider: ISellableHoursInfoSource {
    override suspend fun getSellableHoursInfo(): SellableHoursInfo {
        // Blocks until the lambda finishes on the primary executor, then returns its result.
        return runBlockingWithContext(ExecutorHolder2.primaryExecutor) {
            getSellableHoursInfoLambda()
        }
    }
}
