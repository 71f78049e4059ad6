/*
 * Declares the cash drawer and safe operations on top of CashManagementService, as one interface
 * for callers and implementations. Most operations come in two forms. One is a suspend function
 * that returns its result or completes when done. The other is an Async twin that takes the same
 * arguments plus a PlatformTaskWrapper or FragmentPlatformTask, and reports through that instead
 * of returning. Adding or removing cash, drawer skims and safe transfers exist only in the Async
 * form, and updateDrawer is a plain call in neither form.
 */
package com.dorlelia.pos.applicationServices

import com.dorlelia.pos.fragments.FragmentPlatformTask
import com.dorlelia.pos.models.cashmanagement.CashAdjustment
import com.dorlelia.pos.models.cashmanagement.CashCountInfo
import com.dorlelia.pos.models.cashmanagement.CashOut
import com.dorlelia.pos.models.cashmanagement.Drawer
import com.dorlelia.pos.models.cashmanagement.DrawerCashOutModel
import com.dorlelia.pos.models.cashmanagement.DrawerTransfer
import com.dorlelia.pos.models.cashmanagement.ICashManagementState
import com.dorlelia.pos.models.cashmanagement.Safe
import com.dorlelia.pos.utilities.tasks.PlatformTaskWrapper
import java.math.BigDecimal
import java.util.UUID
import unnamed.CashManagementService

/**
 * The cash drawer and safe operations: the members that CashManagementApplicationService
 * implements. The *Async members report through the task they are given.
 */
interface ICashManagementApplicationService : CashManagementService {
    fun saveSafeAuditAsync(companyId: Int, cashOut: CashOut, callback: PlatformTaskWrapper)
    fun addCashToSafeAsync(companyId: Int, cashAdjustment: CashAdjustment, taskCallback: FragmentPlatformTask)
    suspend fun bankDepositFromSafe(amount: BigDecimal, depositNumber: String, notes: String)
    fun bankDepositFromSafeAsync(amount: BigDecimal, depositNumber: String, notes: String, taskCallback: FragmentPlatformTask)
    /**
     * The drawer result may be null, unlike cashOutDrawerToSafe, whose Drawer result is never null
     * by its type.
     */
    suspend fun cashInDrawer(drawer: Drawer, cashCountInfo: CashCountInfo): Drawer?
    fun cashInDrawerAsync(drawer: Drawer, cashCountInfo: CashCountInfo, taskCallback: PlatformTaskWrapper)
    suspend fun cashOutDrawerToSafe(drawer: Drawer, cashOut: CashOut): Drawer
    fun cashOutDrawerToSafeAsync(drawer: Drawer, cashOut: CashOut, taskCallback: PlatformTaskWrapper)
    suspend fun closeSafe(companyId: Int, cashOut: CashOut)
    fun closeSafeAsync(companyId: Int, cashOut: CashOut, taskWrapper: PlatformTaskWrapper)
    fun drawerSkimAsync(companyId: Int, drawerTransfer: DrawerTransfer, callback: FragmentPlatformTask)
    /**
     * The result is nullable, so callers must handle a missing drawer before reading it.
     */
    suspend fun getDrawer(drawerId: UUID): Drawer?
    suspend fun getMostRecentDrawerCashOut(companyId: Int, drawer: Drawer): DrawerCashOutModel
    suspend fun getSafe(): Safe?
    suspend fun getTransactionsSinceLastOpen(companyId: Int, locationId: Int, cashManagementState: ICashManagementState, path: String?)
    fun getTransactionsSinceLastOpenAsync(companyId: Int, locationId: Int, cashManagementState: ICashManagementState, path: String?, taskWrapper: PlatformTaskWrapper)
    suspend fun initializeCashManagementOnLogin()
    suspend fun openSafe(cashCountInfo: CashCountInfo)
    fun openSafeAsync(cashCountInfo: CashCountInfo, taskWrapper: PlatformTaskWrapper)
    fun updateDrawer(drawer: Drawer)
    /**
     * Takes the company and location explicitly, whereas refreshCurrentSafe below takes no
     * arguments at all.
     */
    suspend fun refreshSafe(companyId: Int, locationId: Int)
    suspend fun refreshCurrentSafe()
    fun removeCashFromSafeAsync(companyId: Int, cashAdjustment: CashAdjustment, taskCallback: FragmentPlatformTask)
    fun safeCashTransferAsync(companyId: Int, drawerTransfer: DrawerTransfer, callback: FragmentPlatformTask)
    suspend fun saveDrawerAudit(companyId: Int, drawer: Drawer, cashOut: CashOut)
    fun saveDrawerAuditAsync(companyId: Int, drawer: Drawer, cashOut: CashOut, taskWrapper: PlatformTaskWrapper)
    suspend fun saveSafeAudit(companyId: Int, cashOut: CashOut)
}
