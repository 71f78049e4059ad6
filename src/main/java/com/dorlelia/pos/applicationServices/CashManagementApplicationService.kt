/*
 * Runs the point-of-sale cash operations on a safe and its drawers: opening and closing the safe,
 * counting cash into or out of a drawer, skims, transfers, deposits, audits and paged transaction
 * lists. Each suspend method builds an audit or request from the screen's model and sends it
 * through the data service for the current company and location, read from the shared AppState.
 * Each *Async wrapper runs that call off the main thread and then usually re-reads the safe into
 * AppState.deviceSettings. On the main dispatcher it then posts events on the session bus or event
 * bus and calls onResult. Errors go to handleError, and a final runTask or releaseTaskSlot always
 * follows. The cached safe and cash drawer in device settings are the shared state; login
 * initialisation fills them, and updateDrawer and the refresh methods keep them current.
 */
package com.dorlelia.pos.applicationServices

import com.dorlelia.pos.dataservices.awaitSuspending
import com.dorlelia.pos.POSApplication
import com.dorlelia.pos.dataservices.CashManagementDataService
import com.dorlelia.pos.dataservices.DataServiceRequests
import com.dorlelia.pos.exceptions.POSDoNotLogException
import com.dorlelia.pos.exceptions.POSException
import com.dorlelia.pos.fragments.FragmentPlatformTask
import com.dorlelia.pos.models.cashmanagement.BankDepositDetails
import com.dorlelia.pos.models.cashmanagement.CashAdjustment
import com.dorlelia.pos.models.cashmanagement.CashCountInfo
import com.dorlelia.pos.models.cashmanagement.CashOut
import com.dorlelia.pos.models.cashmanagement.CashOutTransactionWrapper
import com.dorlelia.pos.models.cashmanagement.Drawer
import com.dorlelia.pos.models.cashmanagement.DrawerAudit
import com.dorlelia.pos.models.cashmanagement.DrawerCashOutModel
import com.dorlelia.pos.models.cashmanagement.DrawerTransfer
import com.dorlelia.pos.models.cashmanagement.ICashManagementState
import com.dorlelia.pos.models.cashmanagement.PaymentDetail
import com.dorlelia.pos.models.cashmanagement.Safe
import com.dorlelia.pos.models.cashmanagement.SafeAudit
import com.dorlelia.pos.models.cashmanagement.Transactions
import com.dorlelia.pos.utilities.payment.PaymentMethodUtilities
import com.dorlelia.pos.utilities.tasks.PlatformTaskWrapper
import java.math.BigDecimal
import java.text.SimpleDateFormat
import java.util.UUID
import unnamed.CashManagementSafeUpdatedEvent as SafeRefreshEvent
import unnamed.PosStatusRefreshEvent
import unnamed.ExecutorHolder2 as AppDispatchers
import unnamed.AppContext
import kotlinx.coroutines.withContext
import kotlinx.coroutines.launch
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineScope
import org.apache.log4j.Logger
import unnamed.AppContext as AppState
import kotlinx.coroutines.GlobalScope as ApplicationScope
import unnamed.CashManagementInitializedEvent
import unnamed.CashManagementMapper
import unnamed.ExecutorHolder2
import unnamed.CashManagementDrawerUpdatedEvent as DrawerUpdatedEvent
import unnamed.ICashManagementDataService
import unnamed.CashManagementSafeUpdatedEvent as OpenCashDrawer
import unnamed.CashBalanceUpdatedEvent as CancelOpenSafe
import unnamed.OpenSafeErrorAction
import unnamed.OpenSafeErrorFollowUpAction
import unnamed.CashBalanceUpdatedEvent
import unnamed.BeforeDrawerChangedEvent
import unnamed.DrawerChangedEvent
import unnamed.AfterDrawerChangedEvent
import unnamed.DrawerClosedEvent
import unnamed.SafeClosingEvent
import unnamed.CashManagementSafeUpdatedEvent as SafeClosedEvent
import unnamed.CashManagementRefreshEvent
import unnamed.DrawerRefreshEvent
import unnamed.PaymentMethodsProvider as IPaymentMethodProvider
import unnamed.ApiRequest as ServiceRequest
import unnamed.StringUtils as StringUtilities
import unnamed.MessageFormatter as UrlUtilities

/**
 * Every data call casts dataService to CashManagementDataService, and bankDepositFromSafe casts
 * the payment method provider to PaymentMethodUtilities. An instance built with any other
 * implementations throws ClassCastException on those calls.
 */
class CashManagementApplicationService(
    val dataService: ICashManagementDataService,
    private val paymentMethodProvider: IPaymentMethodProvider
) : ICashManagementApplicationService {

  /**
   * Unlike most wrappers, this one does not re-read the safe before reporting, so safeAuditSuccess
   * posts SafeRefreshEvent while the cached safe is unchanged.
   */
  override fun saveSafeAuditAsync(
      companyId: Int,
      cashOut: CashOut,
      callback: PlatformTaskWrapper
  ) {
    // Each *Async method runs its work on the background dispatcher and reports through the
    // callback from that thread. Any Exception goes to handleError, and onResult
    // is not called after a failure.
    ApplicationScope.launch(ExecutorHolder2.background) {
      try {
        saveSafeAudit(companyId, cashOut)
        withContext(ExecutorHolder2.main) { safeAuditSuccess(callback) }
      } catch (e: Exception) {
        // The success block runs inside the try, so a throw from it on the main dispatcher also
        // lands here and reaches handleError after part of the completion has run.
        withContext(ExecutorHolder2.main) {
        callback.handleError(e)
        }
      } finally {
        // runTask runs after either onResult or handleError, so the screen can end its busy state
        // there in both cases.
        withContext(ExecutorHolder2.main) { callback.runTask() }
      }
    }
  }

  /**
   * Here the final step calls releaseTaskSlot on the callback instead of runTask; the same holds
   * for bankDepositFromSafeAsync.
   */
  override fun addCashToSafeAsync(
      companyId: Int,
      cashAdjustment: CashAdjustment,
      taskCallback: FragmentPlatformTask
  ) {
    ApplicationScope.launch(ExecutorHolder2.background) {
      try {
        (dataService as CashManagementDataService).addCashToSafe(companyId, cashAdjustment)
        refreshCurrentSafe()
        // withContext receives the block built by addCashToSafeSuccess. The safe was re-read just
        // before, so the cached safe already holds the new balance when SafeRefreshEvent and
        // CashBalanceUpdatedEvent are posted.
        withContext(ExecutorHolder2.main, addCashToSafeSuccess(taskCallback))
      } catch (e: Exception) {
        withContext(ExecutorHolder2.main) {
        taskCallback.handleError(e)
        }
      } finally {
        withContext(ExecutorHolder2.main, addCashToSafeRelease(taskCallback))
      }
    }
  }

  /**
   * The deposit is booked against the safe of the current company and location; no refresh happens
   * here, so the cached safe is stale until the caller refreshes it.
   */
  override suspend fun bankDepositFromSafe(
      amount: BigDecimal,
      depositNumber: String,
      notes: String
  ) {
    val deposit = BankDepositDetails()
    deposit.notes = notes
    deposit.depositAmount = amount
    deposit.depositNumber = depositNumber
    // The deposit is always recorded under the provider's cash payment method id, whatever was
    // counted.
    deposit.cashPaymentMethodId = (paymentMethodProvider as PaymentMethodUtilities).cashMethodId
    // When no current location is set, the !! throws NullPointerException before any request is
    // sent.
    deposit.entityId = AppState.entityManager().currentLocation()?.Id!!

    val companyId = AppState.companyManager.currentCompany().Id
    (dataService as CashManagementDataService).safeBankDeposit(companyId, deposit)
  }

  override fun bankDepositFromSafeAsync(
      amount: BigDecimal,
      depositNumber: String,
      notes: String,
      taskCallback: FragmentPlatformTask
  ) {
    ApplicationScope.launch(ExecutorHolder2.background) {
      try {
        bankDepositFromSafe(amount, depositNumber, notes)
        refreshCurrentSafe()
        withContext(ExecutorHolder2.main, bankDepositFromSafeSuccess(taskCallback))
      } catch (e: Exception) {
        withContext(ExecutorHolder2.main) {
        taskCallback.handleError(e)
        }
      } finally {
        withContext(ExecutorHolder2.main, bankDepositFromSafeRelease(taskCallback))
      }
    }
  }

  /**
   * Only the cash count is sent; NonCashCount is set to null, and the drawer's id, name,
   * description and Enabled flag are copied as they are.
   */
  override suspend fun cashInDrawer(drawer: Drawer, cashCountInfo: CashCountInfo): Drawer? {
    val audit = DrawerAudit()
    audit.DrawerId = drawer.id.toString()
    audit.EntityId = cashCountInfo.locationId
    audit.Description = drawer.description
    audit.Name = drawer.name
    audit.Enabled = drawer.Enabled
    audit.Notes = cashCountInfo.notes
    audit.CashCount = cashCountInfo.cashCount
    audit.NonCashCount = null

    val companyId = AppState.companyManager.currentCompany().Id
    (dataService as CashManagementDataService).cashInDrawerSync(companyId, audit)
    // The drawer is read back from the server after the cash-in, and the !! turns a missing drawer
    // into an exception, so a return value is never null despite the declared type.
    return getDrawer(drawer.id)!!
  }

  override fun cashInDrawerAsync(
      drawer: Drawer,
      cashCountInfo: CashCountInfo,
      taskCallback: PlatformTaskWrapper
  ) {
    ApplicationScope.launch(ExecutorHolder2.background) {
      try {
        // The refreshed drawer goes to the completion, which stores it in the safe and reports.
        val updatedDrawer = cashInDrawer(drawer, cashCountInfo)!!
        // Re-reading the safe before the completion lets updateDrawer write the new drawer into
        // the freshly loaded safe.
        refreshCurrentSafe()
        withContext(ExecutorHolder2.main) { cashInDrawerCompleted(updatedDrawer, taskCallback) }
      } catch (e: Exception) {
        withContext(ExecutorHolder2.main) {
        taskCallback.handleError(e)
        }
      } finally {
        // After either the completion or the error, so runTask is the last callback.
        withContext(ExecutorHolder2.main) { taskCallback.runTask() }
      }
    }
  }

  /**
   * CashManagementMapper builds the audit from the drawer and the count; the result is the drawer
   * as re-read from the server, and it throws when the server no longer returns it.
   */
  override suspend fun cashOutDrawerToSafe(drawer: Drawer, cashOut: CashOut): Drawer {
    val audit = CashManagementMapper.toDrawerAudit(drawer, cashOut)
    val companyId = AppState.companyManager.currentCompany().Id

    (dataService as CashManagementDataService).cashOutDrawerToSafeSync(companyId, audit)
    return getDrawer(drawer.id)!!
  }

  override fun cashOutDrawerToSafeAsync(
      drawer: Drawer,
      cashOut: CashOut,
      taskCallback: PlatformTaskWrapper
  ) {
    ApplicationScope.launch(ExecutorHolder2.background) {
      try {
        val cashedOutDrawer = cashOutDrawerToSafe(drawer, cashOut)
        refreshCurrentSafe()
        // The completion gets the drawer read back after the cash-out, not the one passed in.
        withContext(ExecutorHolder2.main) { cashOutDrawerCompletion(cashedOutDrawer, taskCallback) }
      } catch (e: Exception) {
        withContext(ExecutorHolder2.main) {
        taskCallback.handleError(e)
        }
      } finally {
        withContext(ExecutorHolder2.main) { taskCallback.runTask() }
      }
    }
  }

  /**
   * The audit is sent for the companyId given, not the current company.
   */
  override suspend fun closeSafe(companyId: Int, cashOut: CashOut) {
    val audit = CashManagementMapper.toSafeAudit(cashOut)
    (dataService as CashManagementDataService).closeSafeSync(companyId, audit)
  }

  override fun closeSafeAsync(companyId: Int, cashOut: CashOut, taskWrapper: PlatformTaskWrapper) {
    ApplicationScope.launch(ExecutorHolder2.background) {
      try {
        closeSafe(companyId, cashOut)
        // The refresh is for the current company, which can differ from companyId.
        refreshCurrentSafe()
        withContext(ExecutorHolder2.main) { closeSafeCompleted(taskWrapper) }
      } catch (e: Exception) {
        withContext(ExecutorHolder2.main) {
        taskWrapper.handleError(e)
        }
      } finally {
        withContext(ExecutorHolder2.main) { taskWrapper.runTask() }
      }
    }
  }

  /**
   * The skim is sent as given; after it, the safe is re-read so publishDrawerSkim can look up the
   * skimmed drawer in the current safe.
   */
  override fun drawerSkimAsync(
      companyId: Int,
      drawerTransfer: DrawerTransfer,
      callback: FragmentPlatformTask
  ) {
    ApplicationScope.launch(ExecutorHolder2.background) {
      try {
        (dataService as CashManagementDataService).drawerSkim(companyId, drawerTransfer)
        refreshCurrentSafe()
        withContext(ExecutorHolder2.main) { publishDrawerSkim(drawerTransfer, callback) }
      } catch (e: Exception) {
        withContext(ExecutorHolder2.main) {
        callback.handleError(e)
        }
      } finally {
        withContext(ExecutorHolder2.main) { callback.runTask() }
      }
    }
  }

  /**
   * The lookup always uses the current company and location, so a drawer of another location is
   * not found; with no current location the !! throws.
   */
  override suspend fun getDrawer(drawerId: UUID): Drawer? {
    val companyId = AppState.companyManager.currentCompany().Id
    val locationId = AppState.entityManager().currentLocation()?.Id!!

    return (dataService as CashManagementDataService).getDrawerByIdSync(companyId, locationId, drawerId)
  }

  /**
   * The caller's companyId is used here, unlike getDrawer, and the server's record is mapped into
   * a CashOut that the screen can show next to the drawer.
   */
  override suspend fun getMostRecentDrawerCashOut(
      companyId: Int,
      drawer: Drawer
  ): DrawerCashOutModel {
    // For companyId 7 the path is Companies(7)/MostRecentDrawerCashOutTransaction(<drawer UUID>),
    // joined to the data service's base URL.
    val endPoint =
        UrlUtilities.joinUrl((dataService as CashManagementDataService).get_baseURL(), String.format("Companies(%s)/MostRecentDrawerCashOutTransaction(%s)", companyId, drawer.id.toString()))
    val resource =
        awaitSuspending(ServiceRequest(endPoint, 0, CashOutTransactionWrapper::class.java), dataService)

    val cashOutTransaction = CashOut()
    val drawerTransaction = resource.cashOutTransaction
    val nonCashPaymentsList: MutableList<PaymentDetail> = mutableListOf()

    // Each non-cash count becomes one PaymentDetail with its method id and counted total, in
    // server order; two entries give a list of two.
    drawerTransaction.NonCashCount.forEach { nonCash ->
      val paymentDetail = PaymentDetail()
      paymentDetail.paymentTypeId = nonCash.PaymentMethodID
      paymentDetail.amount = nonCash.CountedTotal
      nonCashPaymentsList.add(paymentDetail)
    }

    cashOutTransaction.setNonCashPayments(nonCashPaymentsList)
    cashOutTransaction.locationId = drawerTransaction.EntityId
    cashOutTransaction.cashCount = drawerTransaction.CashCount
    cashOutTransaction.notes = drawerTransaction.Notes

    // A date that cannot be parsed is shown as an empty string.
    var transactionDate = ""
    try {
      // parse(String) reads from the start and ignores trailing text such as fractional seconds. A
      // null or malformed value throws and is caught below.
      val date = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").parse(drawerTransaction.TransactionDateLocalTime)
      // Both formats use the JVM default time zone, so the clock time is kept: 14:30:00 comes out
      // as 2:30 PM. Day and month names follow the default locale.
      transactionDate = SimpleDateFormat("E, MMM d, yyyy h:mm aa").format(date)
    } catch (e: Exception) {
    }
    cashOutTransaction.transactionDateLocalTime = transactionDate
    cashOutTransaction.createdByUserName =
        StringUtilities.toDisplayString(drawerTransaction.CreatedByUserName)

    // The model pairs the drawer that was passed in with the mapped transaction.
    return DrawerCashOutModel(drawer, cashOutTransaction)
  }

  override suspend fun getSafe(): Safe? {
    val companyId = AppState.companyManager.currentCompany().Id
    val locationId = AppState.entityManager().currentLocation()?.Id!!

    return (dataService as CashManagementDataService).getSafeForLocationSync(companyId, locationId)
  }

  /**
   * A null or empty path means a first page: the state's list is reset and the default endpoint is
   * built. Any other path is taken as the path of a further page and joined to the base URL
   * unchanged.
   */
  override suspend fun getTransactionsSinceLastOpen(
      companyId: Int,
      locationId: Int,
      cashManagementState: ICashManagementState,
      path: String?
  ) {
    var path = path
    if (StringUtilities.isNullOrEmpty(path)) {
      cashManagementState.initTransactionList()
    }

    if (cashManagementState is Safe) {
      if (StringUtilities.isNullOrEmpty(path)) {
        // For companyId 7 and locationId 12 this gives
        // Companies(7)/Safes(12)/TransactionsSinceLastOpening; the safe is addressed by the
        // location id.
        path =
            String.format("Companies(%s)/Safes(%s)/TransactionsSinceLastOpening", companyId, locationId)
      }

      val endpoint = UrlUtilities.joinUrl((dataService as CashManagementDataService).get_baseURL(), path)

      val response =
          awaitSuspending(ServiceRequest(endpoint, 0, Transactions::class.java), dataService)
      // The page is written onto the state object itself; the async wrapper reports only an empty
      // string, so callers read the transactions from here.
      cashManagementState._pagedTransactions = response
    } else if (cashManagementState is Drawer) {

      if (StringUtilities.isNullOrEmpty(path)) {
        // For a drawer the drawer's own id is used and locationId plays no part.
        path = String.format("Companies(%s)/Drawers(%s)/TransactionsSinceLastCashIn", companyId,
            cashManagementState.id)
      }

      // A state that is neither Safe nor Drawer gets no request; with an empty path only its list
      // is reset.
      val endPoint = UrlUtilities.joinUrl((dataService as CashManagementDataService).get_baseURL(), path)

      val response =
          awaitSuspending(ServiceRequest(endPoint, 0, Transactions::class.java), dataService)
      cashManagementState._pagedTransactions = response
    }
  }

  override fun getTransactionsSinceLastOpenAsync(
      companyId: Int,
      locationId: Int,
      cashManagementState: ICashManagementState,
      path: String?,
      taskWrapper: PlatformTaskWrapper
  ) {
    ApplicationScope.launch(ExecutorHolder2.background) {
      try {
        getTransactionsSinceLastOpen(
            companyId,
            locationId,
            cashManagementState,
            path
        )
        withContext(ExecutorHolder2.main) {
        // The result string is always empty; the data is on cashManagementState.
        taskWrapper.onResult("")
        }
      } catch (e: Exception) {
        withContext(ExecutorHolder2.main) {
        taskWrapper.handleError(e)
        }
      } finally {
        // The page callback's runTask ends its loading state, after the result or the error.
        withContext(ExecutorHolder2.main) { taskWrapper.runTask() }
      }
    }
  }

  /**
   * Steps run in order: store the location's safe, drop a cached drawer that is no longer enabled,
   * apply the device's mapped drawer, set the enabled flag, then announce. Only POSException and
   * its subtypes are caught, so other exceptions, such as from the !! with no location, reach the
   * caller.
   */
  override suspend fun initializeCashManagementOnLogin() {
    try {
      val companyId = AppState.companyManager.currentCompany().Id
      val locationId = AppState.entityManager().currentLocation()?.Id!!

      val safe = (dataService as CashManagementDataService).getSafeForLocationSync(companyId, locationId)
      if (safe != null) {
        // When the server returns no safe, the safe already in device settings is left in place.
        AppState.deviceSettings.setSafe(safe)
      }

      val deviceSettings = AppState.deviceSettings
      val drawer = deviceSettings.getCashDrawer()

      // The check uses whatever safe device settings now hold, so with no safe from the server it
      // is the previously stored one.
      if (drawer != null && !deviceSettings.getSafe().getEnabledDrawers().contains(drawer)) {
        deviceSettings.setCashDrawer(null)
      }

      // The device's mapped drawer wins over the cached one, but only when it is found and
      // enabled; otherwise the selection from above stays.
      if (deviceSettings.getPosDevice().CashDrawerId != null) {
        val mappedDrawerId = deviceSettings.getPosDevice().CashDrawerId
        val mappedDrawer = getDrawer(mappedDrawerId)

        if (mappedDrawer != null && mappedDrawer.Enabled) {
          deviceSettings.setCashDrawer(mappedDrawer)
        }
      }

      if (safe != null) {
        // Cash management follows the safe's Enabled flag and is turned off when the location has
        // no safe.
        deviceSettings.setCashManagementEnabled(safe.Enabled)
      } else {
        deviceSettings.setCashManagementEnabled(false)
      }

      // Posted only when every step above succeeded; a caught POSException skips it.
      POSApplication.getInstance().sessionState.post(CashManagementInitializedEvent())
    } catch (pe: POSDoNotLogException) {
      // Exceptions of this type are deliberately not logged.
    } catch (pe: POSException) {
      // The POSDoNotLogException branch comes first, so this logs only the other POSException
      // types.
      logger.error("exception thrown initializing cash management ", pe)
    }
  }

  /**
   * Only the cash count, notes and location go to the server; float, deposit number and non-cash
   * counts are sent as null.
   */
  override suspend fun openSafe(cashCountInfo: CashCountInfo) {
    val audit = SafeAudit()
    audit.Notes = cashCountInfo.notes
    audit.EntityId = cashCountInfo.locationId
    audit.CashCount = cashCountInfo.cashCount
    audit.FloatRetained = null
    audit.DepositNumber = null
    audit.NonCashCount = null

    val companyId = AppState.companyManager.currentCompany().Id
    (dataService as CashManagementDataService).openSafeSync(companyId, audit)
  }

  override fun openSafeAsync(cashCountInfo: CashCountInfo, taskWrapper: PlatformTaskWrapper) {
    ApplicationScope.launch(ExecutorHolder2.background) {
      try {
        openSafe(cashCountInfo)
        refreshCurrentSafe()
        withContext(ExecutorHolder2.main) {
        // As with the transaction list, success reports an empty string.
        taskWrapper.onResult("")
        }
      } catch (e: Exception) {
        withContext(ExecutorHolder2.main) {
          // Both actions reach the session bus, in this order, before the error is handed on.
          POSApplication.getInstance().sessionState.post(OpenSafeErrorAction())
          POSApplication.getInstance().sessionState.post(OpenSafeErrorFollowUpAction())
        taskWrapper.handleError(e)
        }
      } finally {
        withContext(ExecutorHolder2.main) { taskWrapper.runTask() }
      }
    }
  }

  /**
   * With no safe in device settings nothing is changed and no event is posted.
   */
  override fun updateDrawer(drawer: Drawer) {
    val safe = AppState.deviceSettings.getSafe()
    if (safe != null) {
      for (d in safe.getDrawers()) {
        if (drawer.id == d.id) {
          // Only the first drawer with the same id is replaced in place; indexOf finds its
          // position through Drawer's equals.
          safe.getDrawers()[safe.getDrawers().indexOf(d)] = drawer
          break
        }
      }

      val deviceSettings = AppState.deviceSettings
      // When the stored cash drawer compares equal to the new one, the stored instance is swapped
      // for the passed instance, so later readers get the updated fields.
      if (deviceSettings.getCashDrawer() != null && deviceSettings.getCashDrawer() == drawer) {
        deviceSettings.setCashDrawer(drawer)
      }

      // Letting people know we've updated the drawer.
      POSApplication.getInstance().sessionState.post(DrawerUpdatedEvent(drawer))
    }
  }

  override suspend fun refreshSafe(companyId: Int, locationId: Int) {
    val safe = (dataService as CashManagementDataService).getSafeForLocationSync(companyId, locationId)
    // The result is stored even when null, clearing the cached safe;
    // initializeCashManagementOnLogin instead keeps the old one in that case.
    AppState.deviceSettings.setSafe(safe)
  }

  /**
   * Every refresh goes through the current company and location; without a current location the !!
   * throws and the async wrapper reports the error.
   */
  override suspend fun refreshCurrentSafe() {
    val companyId = AppState.companyManager.currentCompany().Id
    val locationId = AppState.entityManager().currentLocation()?.Id!!

    refreshSafe(companyId, locationId)
  }

  /**
   * The alias imports make OpenCashDrawer a CashManagementSafeUpdatedEvent and CancelOpenSafe a
   * CashBalanceUpdatedEvent, so this posts the same two events as adding cash.
   */
  override fun removeCashFromSafeAsync(
      companyId: Int,
      cashAdjustment: CashAdjustment,
      taskCallback: FragmentPlatformTask
  ) {
    ApplicationScope.launch(ExecutorHolder2.background) {
      try {
        (dataService as CashManagementDataService).removeCashFromSafe(companyId, cashAdjustment)
        refreshCurrentSafe()
        withContext(ExecutorHolder2.main) {
          // Posted only after both the removal and the refresh succeeded, ahead of onResult.
          POSApplication.getInstance().sessionState.post(OpenCashDrawer())
          POSApplication.getInstance().sessionState.post(CancelOpenSafe())
        taskCallback.onResult("")
        }
      } catch (e: Exception) {
        withContext(ExecutorHolder2.main) {
        taskCallback.handleError(e)
        }
      } finally {
        withContext(ExecutorHolder2.main) { taskCallback.runTask() }
      }
    }
  }

  /**
   * The callback must also be a PlatformTaskWrapper, or the cast throws before any work starts;
   * the call then runs the nullable-callback overload below.
   */
  override fun safeCashTransferAsync(
      companyId: Int,
      drawerTransfer: DrawerTransfer,
      callback: FragmentPlatformTask
  ) = safeCashTransferAsync(companyId, drawerTransfer, callback as PlatformTaskWrapper?)

  /**
   * Builds the same drawer audit as a cash-out to the safe, but stores it as an audit only.
   */
  override suspend fun saveDrawerAudit(companyId: Int, drawer: Drawer, cashOut: CashOut) {
    val audit = CashManagementMapper.toDrawerAudit(drawer, cashOut)
    (dataService as CashManagementDataService).addDrawerAuditSync(companyId, audit)
  }

  override fun saveDrawerAuditAsync(
      companyId: Int,
      drawer: Drawer,
      cashOut: CashOut,
      taskWrapper: PlatformTaskWrapper
  ) {
    ApplicationScope.launch(ExecutorHolder2.background) {
      try {
        // No safe refresh follows a saved audit; only the failure path posts an event.
        saveDrawerAudit(companyId, drawer, cashOut)
        withContext(ExecutorHolder2.main) {
        taskWrapper.onResult("")
        }
      } catch (e: Exception) {
        // As the drawer-id overload below: the POS Status refresh goes out before the error.
        withContext(ExecutorHolder2.main) {
          POSApplication.getInstance().eventBus.post(PosStatusRefreshEvent())
        taskWrapper.handleError(e)
        }
      } finally {
        withContext(ExecutorHolder2.main) { taskWrapper.runTask() }
      }
    }
  }

  override suspend fun saveSafeAudit(companyId: Int, cashOut: CashOut) {
    val audit = CashManagementMapper.toSafeAudit(cashOut)
    (dataService as CashManagementDataService).addSafeAuditSync(companyId, audit)
  }

  @Transient
  private val logger = Logger.getLogger(CashManagementApplicationService::class.java)

    /**
     * Re-reads the safe for the given company and location, not the current ones, and stores it in
     * device settings even when null. With a null callback the refresh still happens but nothing
     * is reported.
     */
    fun setCurrentSafeAsync(
            companyId: Int, locationId: Int, onCompleted: PlatformTaskWrapper?) {
        // No dispatcher is given, so the refresh runs on Dispatchers.Default, not the background
        // executor the other wrappers use.
        GlobalScope.launch {
            try {
                refreshSafe(companyId, locationId)
                withContext(Dispatchers.Main) { setCurrentSafeSuccess(onCompleted) }
            } catch (ex: Exception) {
                withContext(Dispatchers.Main) {
                    onCompleted?.handleError(ex)
                }
            } finally {
                // Runs on success, on error and when anything else is thrown
                withContext(Dispatchers.Main) {
                    onCompleted?.runTask()
                }
            }
        }
    }

    /**
     * Sends the safe cash transfer data to be saved and refreshes cached POS Status and Safe.
     */
    fun safeCashTransferAsync(companyId: Int, drawerTransfer: DrawerTransfer,  onCompleted: PlatformTaskWrapper?) {
        // Runs on Dispatchers.IO in a new scope that nothing cancels. Its events go to the event
        // bus, not the session bus.
        CoroutineScope(Dispatchers.IO).launch {
            try {
                (dataService as CashManagementDataService).safeCashTransfer(companyId, drawerTransfer)
                // After the transfer the safe is re-read for the current company and location,
                // whatever companyId was passed.
                refreshSafe(
                    AppContext.instance.currentCompany.Id,
                    AppContext.getInstance().currentLocation?.Id!!
                )

                withContext(AppDispatchers.main) {
                    POSApplication.getInstance().eventBus.post(PosStatusRefreshEvent())
                    POSApplication.getInstance().eventBus.post(SafeRefreshEvent())
                    onCompleted?.onResult("")
                }
            } catch (exception: Exception) {
                withContext(AppDispatchers.main) {
                    onCompleted?.handleError(exception)
                }
            } finally {
                withContext(AppDispatchers.main) {
                    onCompleted?.runTask()
                }
            }
        }
    }

    /**
     * Saves the drawer audit and reports the outcome to [onCompleted]; a failure also refreshes the POS Status.
     */
    fun saveDrawerAuditAsync(companyId: Int, drawerId: String, drawerAudit: DrawerAudit, onCompleted: PlatformTaskWrapper?) {
        CoroutineScope(Dispatchers.IO).launch {
            try {
                // The private overload below stamps drawerId onto the audit before sending it.
                saveDrawerAudit(companyId, drawerId, drawerAudit)

                withContext(AppDispatchers.main) {
                    onCompleted?.onResult("")
                }
            } catch (exception: Exception) {
                withContext(AppDispatchers.main) {
                    POSApplication.getInstance().eventBus.post(PosStatusRefreshEvent())
                    onCompleted?.handleError(exception)
                }
            } finally {
                withContext(AppDispatchers.main) {
                    onCompleted?.runTask()
                }
            }
        }
    }

    // The audit is saved for the drawer it names.
    private suspend fun saveDrawerAudit(companyId: Int, drawerId: String, drawerAudit: DrawerAudit) {
        // The caller's audit object is changed in place: any DrawerId it held is overwritten.
        drawerAudit.DrawerId = drawerId
        (dataService as CashManagementDataService).addDrawerAuditSync(companyId, drawerAudit)
    }

    // The completion steps of the async operations above (cash added or banked, drawer cashed in
    // or out, safe closed, drawer skimmed, safe audit saved, current safe set). Each runs on the
    // main dispatcher.

    private fun addCashToSafeSuccess(onCompleted: PlatformTaskWrapper?): suspend CoroutineScope.() -> Unit? = {
        POSApplication.getInstance().sessionState.post(SafeRefreshEvent())
        POSApplication.getInstance().sessionState.post(CashBalanceUpdatedEvent())
        onCompleted?.onResult("")
    }

    /**
     * Used in place of runTask as the final step of addCashToSafeAsync.
     */
    private fun addCashToSafeRelease(onCompleted: PlatformTaskWrapper?): suspend CoroutineScope.() -> Unit? = {
        onCompleted?.releaseTaskSlot()
    }

    private fun bankDepositFromSafeSuccess(onCompleted: PlatformTaskWrapper?): suspend CoroutineScope.() -> Unit? = {
        POSApplication.getInstance().sessionState.post(SafeRefreshEvent())
        POSApplication.getInstance().sessionState.post(CashBalanceUpdatedEvent())
        onCompleted?.onResult("")
    }

    private fun bankDepositFromSafeRelease(onCompleted: PlatformTaskWrapper?): suspend CoroutineScope.() -> Unit? = {
        onCompleted?.releaseTaskSlot()
    }

    /**
     * updateDrawer runs first, which posts DrawerUpdatedEvent. The Before, Changed and After
     * drawer events then follow in that order, so their listeners see the cached safe and cash
     * drawer already updated.
     */
    private fun cashInDrawerCompleted(
            updatedDrawer: Drawer,
            onCompleted: PlatformTaskWrapper?
    ) {
        updateDrawer(updatedDrawer)
        POSApplication.getInstance().sessionState.post(BeforeDrawerChangedEvent())
        POSApplication.getInstance().sessionState.post(DrawerChangedEvent(updatedDrawer))
        POSApplication.getInstance().sessionState.post(AfterDrawerChangedEvent())
        onCompleted?.onResult("")
    }

    /**
     * The drawer is updated before the events. DrawerClosedEvent comes last, after the drawer and
     * safe refresh events, and onResult follows all three.
     */
    private fun cashOutDrawerCompletion(
        updatedDrawer: Drawer,
        onCompleted: PlatformTaskWrapper?
    ) {
        updateDrawer(updatedDrawer)
        POSApplication.getInstance().getSessionState().post(DrawerChangedEvent(updatedDrawer))
        POSApplication.getInstance().getSessionState().post(SafeRefreshEvent())
        POSApplication.getInstance().getSessionState().post(DrawerClosedEvent())
        onCompleted?.onResult("")
    }

    /**
     * SafeClosedEvent is an alias of CashManagementSafeUpdatedEvent, so closing posts
     * SafeClosingEvent and then a safe-updated event.
     */
    private fun closeSafeCompleted(onCompleted: PlatformTaskWrapper?) {
        POSApplication.getInstance().getSessionState().post(SafeClosingEvent());
        POSApplication.getInstance().getSessionState().post(SafeClosedEvent());
        onCompleted?.onResult("");
    }

    /**
     * The drawer is looked up in the safe from AppContext.safeProvider by the transfer's drawerId.
     * An id that is not a UUID string makes UUID.fromString throw after the two refresh events
     * went out, and the caller's catch hands that to handleError.
     */
    private fun publishDrawerSkim(drawerTransfer: DrawerTransfer, onCompleted: PlatformTaskWrapper?) {
        POSApplication.instance.sessionState.post(CashManagementRefreshEvent())
        POSApplication.instance.sessionState.post(DrawerRefreshEvent())
        val bus = POSApplication.instance.sessionState
        val safe = AppContext.safeProvider.currentSafe()
        val drawer = safe.getDrawer(UUID.fromString(drawerTransfer.drawerId))
        bus.post(DrawerUpdatedEvent(drawer))
        onCompleted?.onResult("")
    }

    private fun safeAuditSuccess(onCompleted: PlatformTaskWrapper?) {
        POSApplication.getInstance().sessionState.post(SafeRefreshEvent())
        onCompleted?.onResult("")
    }

    private fun setCurrentSafeSuccess(onCompleted: PlatformTaskWrapper?) {
        POSApplication.getInstance().sessionState.post(SafeRefreshEvent())
        onCompleted?.onResult("")
    }

    // The cash management screens' save members (CashSaveClickListener, SafeCloseConfirmListener): each hands on to the
    // *Async member that does the job.
    fun saveDrawerCashOut(companyId: Int, drawer: Drawer, cashOut: CashOut, callback: PlatformTaskWrapper) =
        saveDrawerAuditAsync(companyId, drawer, cashOut, callback)

    /**
     * Counts cash into the drawer and, on success, replaces it in the cached safe; see
     * cashInDrawerAsync.
     */
    fun saveDrawerCashIn(drawer: Drawer, cashCountInfo: CashCountInfo, callback: PlatformTaskWrapper) =
        cashInDrawerAsync(drawer, cashCountInfo, callback)

    /**
     * Shares its name with the suspend saveSafeAudit; the callback parameter selects this
     * overload, which returns at once and reports later.
     */
    fun saveSafeAudit(companyId: Int, cashOut: CashOut, callback: PlatformTaskWrapper) =
        saveSafeAuditAsync(companyId, cashOut, callback)

    fun saveSafeOpen(cashCountInfo: CashCountInfo, callback: PlatformTaskWrapper) = openSafeAsync(cashCountInfo, callback)

    /**
     * Closes the safe for the given company and then re-reads the current company's safe.
     */
    fun saveSafeClose(companyId: Int, cashOut: CashOut, callback: PlatformTaskWrapper) =
        closeSafeAsync(companyId, cashOut, callback)
}
