/*
 * Opens the cash drawer by switching to ExecutorHolder2.dispatcher with withContext and calling
 * open on the IOpenCashDrawer from composeIOpenCashDrawer, suspending the caller until that call
 * finishes.
 */
package com.dorlelia.pos.utilities;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.BuildersKt;
import unnamed.ExecutorHolder2;
import com.dorlelia.pos.utilities.IOpenCashDrawer;

public final class CashDrawerOpener implements IOpenCashDrawer {
    @Override
    public final Object open(Continuation continuation) {
        return BuildersKt.withContext(ExecutorHolder2.dispatcher, (kotlin.jvm.functions.Function2) (scope, cont) -> CashManagementDrawerHelperKt.composeIOpenCashDrawer().open((Continuation) cont), continuation);
    }
}
