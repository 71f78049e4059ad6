/*
 * Builds requests to the cash management API for safes and drawers, sends each one through
 * awaitSuspending from the base class, and returns the decoded model objects. Each URL is the base
 * URL plus a path template from the companion object, filled in with company, location or drawer
 * IDs. The lookups use ApiRequest, and every write posts a model as a JSON body through
 * JsonBodyRequest, decoding the reply as the same model type. Only the safe lookup and the
 * drawer-by-ID lookup catch failures and return null. The other calls let exceptions reach the
 * caller.
 */
package com.dorlelia.pos.dataservices

import com.android.volley.Request
import com.dorlelia.pos.models.cashmanagement.BankDepositDetails
import com.dorlelia.pos.models.cashmanagement.CashAdjustment
import com.dorlelia.pos.models.cashmanagement.Drawer
import com.dorlelia.pos.models.cashmanagement.DrawerAudit
import com.dorlelia.pos.models.cashmanagement.DrawerTransfer
import com.dorlelia.pos.models.cashmanagement.Safe
import com.dorlelia.pos.models.cashmanagement.SafeAudit

import java.util.UUID

import org.apache.log4j.Logger

import unnamed.ApiRequest
import unnamed.ICashManagementDataService
import unnamed.JsonBodyRequest
import unnamed.ServiceConfig

/**
 * Calls the Cash Management API.
 */
public class CashManagementDataService(baseUrl: String, serviceConfig: ServiceConfig) :
    DataServiceBase(baseUrl, serviceConfig),
    ICashManagementDataService {

    /**
     * Returns the safe for the given company and location together with its drawers,
     * or null when the request fails.
     */
    public suspend fun getSafeForLocationSync(companyId: Int, shopId: Int): Safe? {
        // The shop ID fills the Safes key, so companyId 7 and shopId 12 give
        // "Companies(7)/Safes(12)".
        val path = String.format(SAFE_BY_LOCATION_API_FORMAT, companyId, shopId)
        val request = ApiRequest(Request.Method.GET, _baseURL + path, Safe::class.java, true)
        try {
            // The drawers are fetched only after the safe request succeeds, so the two requests
            // always run one after the other.
            val safe = awaitSuspending(request, this)
            // getDrawers has no catch of its own, so its failures land in the catch below.
            // handleException then receives the safe request, not the drawers request.
            val drawers = getDrawers(companyId, shopId)
            // If getDrawers returns null, the !! throws. The catch below handles it, so the whole
            // call returns null and no safe without drawers is returned. The array is spread into
            // a list to fit the Drawers property.
            safe.Drawers = listOf(*drawers!!)
            return safe
        } catch (e: Exception) {
            // Reports the failure before the null return, so callers only see null and not the
            // exception.
            handleException(e, request)
            return null
        }
    }

    /**
     * Returns the drawers for the given company and location.
     */
    public suspend fun getDrawers(companyId: Int, shopId: Int): Array<Drawer>? {
        // With companyId 7 and shopId 12, the path becomes "Companies(7)/Entities(12)/Drawers".
        val path = String.format(DRAWERS_BY_LOCATION_API_FORMAT, companyId, shopId)
        // The response type is an array class, so the JSON reply must be a top-level array of
        // drawers.
        val request = ApiRequest(Request.Method.GET, _baseURL + path, Array<Drawer>::class.java, true)
        // This is the only request in this class that sets an Accept header explicitly.
        request.addHeader("Accept", "application/json")
        // This has no try/catch, so network or parsing errors propagate to the caller.
        // getSafeForLocationSync relies on this to reach its own catch.
        return awaitSuspending(request, this)
    }

    /**
     * Returns drawer detail for a specific drawer at a location, or null when the request fails.
     */
    public suspend fun getDrawerByIdSync(companyId: Int, shopId: Int, drawerId: UUID): Drawer? {
        // The UUID is formatted with its standard hyphenated string, giving e.g.
        // "Companies(7)/Entities(12)/Drawers(<uuid>)".
        val path = String.format(
            DRAWER_BY_ID_API_FORMAT,
            companyId,
            shopId,
            drawerId.toString()
        )
        // This uses a different ApiRequest constructor than the other lookups: the URL comes
        // first, no method constant is passed and there is no trailing boolean.
        val request = ApiRequest(_baseURL + path, 0, Drawer::class.java)
        try {
            return awaitSuspending(request, this)
        } catch (e: Exception) {
            handleException(e, request)
            return null
        }
    }

    /**
     * Opens a safe for a location.
     */
    public suspend fun openSafeSync(companyId: Int, safeAudit: SafeAudit) : SafeAudit  =
        awaitSuspending(
            JsonBodyRequest(
                Request.Method.POST,
                _baseURL + String.format(SAFE_OPEN_API_FORMAT, companyId), safeAudit, SafeAudit::class.java
            ), this
        )


    /**
     * Closes a safe for a location.
     */
    public suspend fun closeSafeSync(companyId: Int, safeAudit: SafeAudit) : SafeAudit =
        awaitSuspending(
            JsonBodyRequest(
                Request.Method.POST,
                _baseURL + String.format(SAFE_CLOSE_API_FORMAT, companyId), safeAudit, SafeAudit::class.java
            ), this
        )

    /**
     * Add new audit record to the Safe for a location.
     */
    public suspend fun addSafeAuditSync(companyId: Int, safeAudit: SafeAudit) : SafeAudit =
        awaitSuspending(
            JsonBodyRequest(
                Request.Method.POST,
                _baseURL + String.format(SAFE_AUDIT_API_FORMAT, companyId), safeAudit, SafeAudit::class.java
            ), this
        )

    /**
     * Add new audit record to the Drawer for a location.
     */
    public suspend fun addDrawerAuditSync(companyId: Int, drawerAudit: DrawerAudit) : DrawerAudit =
        awaitSuspending(
            JsonBodyRequest(
                Request.Method.POST,
                _baseURL + String.format(DRAWER_AUDIT_API_FORMAT, companyId), drawerAudit, DrawerAudit::class.java
            ), this
        )

    /**
     * Adds cash to the safe balance.
     */
    public suspend fun addCashToSafe(companyId: Int, cashAdjustment: CashAdjustment) : CashAdjustment =
        awaitSuspending(
            JsonBodyRequest(
                Request.Method.POST,
                _baseURL + String.format(SAFE_ADD_CASH_API_FORMAT, companyId), cashAdjustment, CashAdjustment::class.java
            ), this
        )

    /**
     * Removes cash from safe balance
     */
    public suspend fun removeCashFromSafe(companyId: Int, cashAdjustment: CashAdjustment) : CashAdjustment =
        awaitSuspending(
            JsonBodyRequest(
                Request.Method.POST,
                _baseURL + String.format(SAFE_REMOVE_CASH_API_FORMAT, companyId), cashAdjustment, CashAdjustment::class.java
            ), this
        )

    /**
     * Create record of the cash deposited into a bank
     */
    public suspend fun safeBankDeposit(companyId: Int, bankDepositDetails: BankDepositDetails) : BankDepositDetails =
        awaitSuspending(
            JsonBodyRequest(
                Request.Method.POST,
                _baseURL + String.format(SAFE_BANK_DEPOSIT_API_FORMAT, companyId), bankDepositDetails, BankDepositDetails::class.java,
            ), this
        )

    /**
     * Create record of the safe cash transfer
     */
    public suspend fun safeCashTransfer(companyId: Int, cashTransfer: DrawerTransfer) : DrawerTransfer =
        awaitSuspending(
            JsonBodyRequest(
                Request.Method.POST,
                _baseURL + String.format(SAFE_CASH_TRANSFER_API_FORMAT, companyId), cashTransfer, DrawerTransfer::class.java,
            ), this
        )

    /**
     * Add new audit record for a cash-in event
     */
    public suspend fun cashInDrawerSync(companyId: Int, drawerAudit: DrawerAudit) : DrawerAudit =
        awaitSuspending(
            JsonBodyRequest(
                Request.Method.POST,
                _baseURL + String.format(DRAWER_CASH_IN_API_FORMAT, companyId), drawerAudit, DrawerAudit::class.java,
            ), this
        )

    /**
     * Cash out drawer balance to safe and audit
     */
    public suspend fun cashOutDrawerToSafeSync(companyId: Int, drawerAudit: DrawerAudit) : DrawerAudit {
        // The request is built before logging so that the body being logged is the same object
        // that is sent.
        val request = JsonBodyRequest(
            Request.Method.POST,
            _baseURL + String.format(DRAWER_CASH_OUT_API_FORMAT, companyId), drawerAudit, DrawerAudit::class.java,
        )
        // Serializes the audit a second time just for the log and writes it at info level on every
        // cash-out.
        Logger.getLogger(CashManagementDataService::class.java).info("Debugging POS-6650: " + ApiRequest.toJson(drawerAudit))
        return awaitSuspending(request, this)
    }

    /**
     * Performs a cash skim on a drawer.
     */
    public suspend fun drawerSkim(companyId: Int, drawerTransfer: DrawerTransfer) : DrawerTransfer =
        awaitSuspending(
            JsonBodyRequest(
                Request.Method.POST,
                _baseURL + String.format(SKIM_CASH_API_FORMAT, companyId), drawerTransfer, DrawerTransfer::class.java,
            ), this
        )

    /**
     * Each template uses %s placeholders, and String.format turns the Int IDs into their decimal
     * text. The number of arguments passed by each caller must match the placeholder count: one
     * for the company-only paths, two for the location paths, three for a drawer by ID.
     */
    private companion object {
        // The safe cash transfer shares the DrawerTransfer model with drawerSkim but posts to its
        // own endpoint.
        const val SAFE_CASH_TRANSFER_API_FORMAT = "Companies(%s)/SafeCashTransfer"
        const val DRAWERS_BY_LOCATION_API_FORMAT =
            "Companies(%s)/Entities(%s)/Drawers"
        const val DRAWER_BY_ID_API_FORMAT =
            "Companies(%s)/Entities(%s)/Drawers(%s)"
        const val SAFE_BY_LOCATION_API_FORMAT =
            "Companies(%s)/Safes(%s)"
        const val SAFE_OPEN_API_FORMAT =
            "Companies(%s)/SafeOpeningAudit"
        const val SAFE_CLOSE_API_FORMAT =
            "Companies(%s)/SafeClosingAudit"
        const val SAFE_AUDIT_API_FORMAT =
            "Companies(%s)/SafeAudit"
        const val DRAWER_AUDIT_API_FORMAT =
            "Companies(%s)/DrawerAudit"
        const val SAFE_ADD_CASH_API_FORMAT =
            "Companies(%s)/SafeCashAddition"
        const val SAFE_REMOVE_CASH_API_FORMAT =
            "Companies(%s)/SafeCashRemoval"
        const val SAFE_BANK_DEPOSIT_API_FORMAT =
            "Companies(%s)/SafeBankDeposit"
        const val DRAWER_CASH_IN_API_FORMAT =
            "Companies(%s)/DrawerCashInAudit"
        // "Cashout" is lowercase here, unlike "CashIn" above, and the request path uses this exact
        // spelling.
        const val DRAWER_CASH_OUT_API_FORMAT =
            "Companies(%s)/DrawerCashoutAudit"
        const val SKIM_CASH_API_FORMAT =
            "Companies(%s)/DrawerSkim"
    }
}
