package com.dorlelia.pos.utilities;

import kotlin.coroutines.Continuation;

import unnamed.CheckoutSupportUtils;
import unnamed.ExecutorHolder2;
import com.dorlelia.pos.utilities.IOpenCashDrawer;

public final class CashDrawerOpener implements IOpenCashDrawer {
    @Override
    public final Object open(Continuation continuation) {
        // Hands the open work and the caller's continuation to withContext on
        // ExecutorHolder2.dispatcher.
        return CheckoutSupportUtils.withContext(ExecutorHolder2.dispatcher, new CashManagementDrawerHelperKt$composeIOpenCashDrawer$1$open$2(null), continuation);
    }
}
