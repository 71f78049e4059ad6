package com.dorlelia.pos.applicationServices

import com.dorlelia.pos.models.cashmanagement.CashOut
import com.dorlelia.pos.models.cashmanagement.Drawer
import com.dorlelia.pos.utilities.tasks.PlatformTaskWrapper
import unnamed.AppContext
import unnamed.ExecutorHolder2
import unnamed.runBlockingWithContext

internal class CashOutDrawerToSafeAsyncTask(private val service: CashManagementApplicationService,
                                           private val drawer: Drawer,
                                           private val cashOut: CashOut,
                                           private val onCompleted: PlatformTaskWrapper?)
{
    suspend fun  run()
    {
        try
        {
            val cashedOutDrawer:Drawer = service.cashOutDrawerToSafe(drawer, cashOut);

            val companyId:Int = AppContext.session.getCurrentCompany().Id;
            // If no current location is set, `!!` throws here, after the cash-out has already gone
            // through, and the failure callback reports it.
            val locationId:Int = AppContext.getInstance().getCurrentLocation()?.Id!!;

            service.refreshSafe(companyId, locationId);

            // The success callback gets the drawer returned by the service, not the one passed in.
            runBlockingWithContext(ExecutorHolder2.dispatcher) {cashOutDrawerDispatch(service,cashedOutDrawer, onCompleted) }
        }
        catch (e:Exception)
        {
            // This also catches an exception thrown by the success callback inside the try.
            runBlockingWithContext(ExecutorHolder2.dispatcher) {cashOutDrawerFailure(onCompleted,e) }
        }
        finally
        {
            // The finish callback runs whether the cash-out succeeded or failed
            runBlockingWithContext(ExecutorHolder2.dispatcher) {cashOutDrawerFinish(onCompleted) }
        }
    }
}
