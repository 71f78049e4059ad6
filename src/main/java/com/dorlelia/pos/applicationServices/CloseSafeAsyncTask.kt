package com.dorlelia.pos.applicationServices

import com.dorlelia.pos.models.cashmanagement.CashOut
import com.dorlelia.pos.utilities.tasks.PlatformTaskWrapper
import unnamed.AppContext
import unnamed.ExecutorHolder2
import unnamed.runBlockingWithContext

internal class CloseSafeAsyncTask(private val service: CashManagementApplicationService, private val companyId:Int,
                                 private val cashOut: CashOut, private val onCompleted: PlatformTaskWrapper?)
{
    suspend fun  run()
    {
        try
        {
            service.closeSafe( companyId, cashOut);
            // The refresh uses the session's current company, which can differ from the companyId
            // passed to closeSafe.
            val currentCompanyID:Int = AppContext.session.getCurrentCompany().Id;
            // If no location is set, this throws after the safe is closed, and it is reported as
            // an error.
            val locationID:Int = AppContext.getInstance().getCurrentLocation()?.Id!!;
            service.refreshSafe( currentCompanyID, locationID);
            runBlockingWithContext(ExecutorHolder2.dispatcher)
            {
                CloseSafeAsyncComplete(onCompleted).run()
            }
        }
        catch (e:Exception)
        {
            runBlockingWithContext(ExecutorHolder2.dispatcher)
            {
                CloseSafeAsyncError(onCompleted,e).run()
            }
        }
        finally
        {
            // onCompleted.runTask runs on every path, even after handleError.
            runBlockingWithContext(ExecutorHolder2.dispatcher)
            {
                CloseSafeAsyncFinish(onCompleted).run()
            }
        }
    }

}
