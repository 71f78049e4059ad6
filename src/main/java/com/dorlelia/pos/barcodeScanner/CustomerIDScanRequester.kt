/*
 * Starts a customer ID barcode scan, turns the returned text into a ScannedIdentificationModel,
 * and hands the outcome to listeners. startBarcodeScan stores the listener and chooses a path. One
 * path is an in-app camera activity that reports through a CustomerIDScanCallback wrapping this
 * object. The other is an external scanner app that reports through scanResultHandler. Scanned
 * text goes through mapIDBarcodeString to onScanSuccess or onScanFailed. A success can then
 * trigger findCustomerFromData, which looks up matching customers, narrows several matches by ID
 * expiration date, and passes the list to observeCustomerList.
 */
package com.dorlelia.pos.barcodeScanner

import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import com.dorlelia.pos.constants.enums.ResourceStatus
import kotlinx.coroutines.flow.first

import com.dorlelia.pos.POSApplication
import com.dorlelia.pos.R
import com.google.zxing.BarcodeFormat
import com.dorlelia.pos.exceptions.POSException
import com.dorlelia.pos.fragments.POSFragmentBase
import com.dorlelia.pos.models.customer.Address
import com.dorlelia.pos.models.Resource
import com.dorlelia.pos.models.customer.Customer
import com.dorlelia.pos.models.customer.CustomerSummary
import com.dorlelia.pos.models.customer.ScannedIdentificationModel
import com.dorlelia.pos.utilities.crm.ICustomerRepository
import com.dorlelia.pos.utilities.settings.device.DeviceSettings

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import net.elrozo.domain.covaresult.mapError as mapFailure

import org.apache.log4j.Logger

import unnamed.SalesServiceLocator as AppComponentImpl
import unnamed.AppContext
import unnamed.CustomerIDScanListener
import unnamed.CustomerIntakeResultListener
import net.elrozo.domain.covaresult.CovaResult.Failure
import unnamed.HandlerChain as IdentificationBarcodeParser
import unnamed.ScanCallback
import unnamed.ScannedIdentificationModel2
import net.elrozo.domain.covaresult.CovaResult.Success
import unnamed.UrlLauncher
import unnamed.ZxingIntentScanner

class CustomerIDScanRequester {

    companion object {
        /**
         * Copies the parser's model into ScannedIdentificationModel in constructor order, so the
         * argument order here must follow that constructor.
         */
        fun ScannedIdentificationModel2.toScannedIdentificationModel() = ScannedIdentificationModel(
            firstName,
            middleName,
            lastName,
            idNumber,
            dateOfBirth,
            countryId,
            streetAddress1,
            addressCity,
            addressJurisdictionCode,
            addressPostalCode,
            expirationDate,
            customerAddress?.let {
                // A null customerAddress stays null. Otherwise it becomes an Address with type id
                // 2, the parsed fields, and an empty second street line.
                Address(
                    AddressTypeId = 2,
                    CountryCode = it.countryCode,
                    StateCode = it.stateCode,
                    PostalCode = it.postalCode,
                    StreetAddress1 = it.streetAddress1,
                    StreetAddress2 = "",
                    Locality = it.locality,
                )
            },
            driverResidenceStreetAddress1,
            medicalId,
            medicalIdIssueDate,
            medicalIdExpirationDate,
            email,
            prescriberLicenseNumber,
            matchType,
            rawBarcodeData
        )
    }

    /**
     * Cleared by both onScanFailed and onScanSuccess. If it is non-null when a scan succeeds, the
     * customer lookup runs whatever flags were passed.
     */
    var fragment: POSFragmentBase? = null
    /**
     * Set by startBarcodeScan. It hears onSuccess for every parsed scan and onFailure only for
     * failures with isError true.
     */
    var listener: CustomerIDScanListener? = null
    /**
     * Hears failures with isError false, which are parse failures and exceptions raised while
     * mapping a barcode.
     */
    var intakeListener: CustomerIntakeResultListener? = null
    /** Told of each parsed scan, beside the listener (the hardware scan on the customer editor). */
    var onScanned: ((ScannedIdentificationModel) -> Unit)? = null
    /** Told when a scan ends without a result. */
    var onScanCancelled: (() -> Unit)? = null

    private val logger = Logger.getLogger(CustomerIDScanRequester::class.java)

    /**
     * Receives results from the external scanner and from the no-camera case. Errors are passed on
     * as isError true. Results are parsed with both lookup flags true, so a parsed result from
     * here always leads to a customer lookup.
     */
    private val scanResultHandler = object : ScanCallback {
        override fun onScanError(iqmException: POSException) = onScanFailed(iqmException, true)
        override fun onScanResult(result: String, isManual: Boolean) {
            // Each result gets its own IO scope, so parsing and the repository lookup run off the
            // main thread.
            CoroutineScope(Dispatchers.IO).launch { mapIDBarcodeString(result, true, true, isManual) }
        }
    }

    /**
     * isError chooses the receiver. true goes to listener for scanner and camera errors, and false
     * goes to intakeListener. The fragment is cleared first in both cases.
     */
    fun onScanFailed(exception: Exception, isError: Boolean) {
        fragment = null
        if (isError) {
            listener?.onFailure(exception)
            logger.info("Customer ID Scan: ScanFailed(exception= ${exception.message} ${exception.stackTraceToString()})")
        } else {
            intakeListener?.onCustomerIntakeFailed(exception)
            logger.info("Customer ID Scan: CustomerIntakeFailed(exception= ${exception.message} ${exception.stackTraceToString()})")
        }
    }

    /**
     * Both listener and onScanned are told before any lookup. The lookup runs when fragment was
     * set, which is cleared first, or else only when both flags are true.
     */
    private suspend fun onScanSuccess(scannedIdentificationModel: ScannedIdentificationModel, isQueryBase: Boolean, intentResultNotNull: Boolean) {
        //notify listener
        listener?.onSuccess(scannedIdentificationModel)
        onScanned?.invoke(scannedIdentificationModel)
        val lastName = scannedIdentificationModel.lastName
        // Logs the first name but only the last name's initial, so "Smith" logs "S.". A null or
        // empty last name logs nothing after "lastname=".
        logger.info(
            "Customer ID Scan: ScanSuccess(firstname=${scannedIdentificationModel.firstName}  lastname=" +
                (if (lastName != null && lastName.isNotEmpty()) "${lastName[0]}." else "") +
                ")"
        )
        if (fragment != null) {
            fragment = null
            findCustomerFromData(scannedIdentificationModel)
        } else if (isQueryBase && intentResultNotNull) {
            findCustomerFromData(scannedIdentificationModel)
        }
    }

    private suspend fun findCustomerFromData(scannedIdentificationModel: ScannedIdentificationModel?) {
        // A null model returns without a lookup or any notification.
        scannedIdentificationModel ?: return
        val customerRepository = (POSApplication.getInstance().appComponent as AppComponentImpl)
            .customerRepositoryProvider.get() as ICustomerRepository
        val customerListLiveData = customerRepository.getCustomersFromIntakeData(scannedIdentificationModel)
        // The lookup runs while it is observed: its finished value is awaited before the filter below reads it.
        withContext(Dispatchers.Main) { customerListLiveData.asFlow().first { it.status != ResourceStatus.Loading } }

        // With more than one match, keeps those whose ID license expiration date equals the
        // scanned expiration date, and keeps all of them if none match. For example, three matches
        // with one equal date give a list of one, and three with no equal date stay three. Zero or
        // one match is copied unchanged.
        fun List<CustomerSummary>.checkMultipleIntake(): ArrayList<CustomerSummary> = if (this.size > 1) {
            filter {
                it.idLicenseExpiration?.date == scannedIdentificationModel.expirationDate
            }.let {
                arrayListOf<CustomerSummary>().apply {
                    if (it.isEmpty()) addAll(this@checkMultipleIntake)
                    else addAll(it)
                }
            }
        } else {
            ArrayList(this)
        }
        withContext(Dispatchers.Main) {
            val currentList = customerListLiveData.value?.value
            // A null list is only logged here. The observation step below still runs afterwards,
            // because return@withContext leaves only this block.
            if (currentList == null) {
                logger.info("Customer ID Scan: auto fetch of customers by intake data failed")
                return@withContext
            }
            val actualList = currentList.checkMultipleIntake()
            // The LiveData value is replaced only when filtering changed the list by equality, and
            // the settled status is kept. The cast requires the repository to return a
            // MutableLiveData.
            if (currentList != actualList) (customerListLiveData as MutableLiveData).value = Resource(actualList, customerListLiveData.value!!.status)
        }
        // The intake listener is told the (filtered) customers, or the lookup's failure.
        withContext(Dispatchers.Main) { observeCustomerList(customerListLiveData, scannedIdentificationModel) }
    }

    /**
     * isManual goes to the parser. A parse Failure becomes a "Barcode Format Unknown" exception,
     * and any exception thrown along the way is caught. Both then reach intakeListener through
     * isError false, not listener.
     */
    suspend fun mapIDBarcodeString(barcode: String, isQueryBase: Boolean, intentResultNotNull: Boolean, isManual: Boolean) {
        try {
            val parser = (POSApplication.getInstance().appComponent as AppComponentImpl)
                .customerIdentificationParserProvider.get() as IdentificationBarcodeParser
            when (val result = parser.parse(barcode, isManual).mapFailure { barcode }) {
                is Failure -> onScanFailed(Exception("Barcode Format Unknown"), false)
                is Success -> onScanSuccess(result.value.toScannedIdentificationModel(), isQueryBase, intentResultNotNull)
            }
        } catch (exp: Exception) {
            onScanFailed(exp, false)
        }
    }

    /**
     * With a null fragment nothing happens, and listener is not replaced. The device's configured
     * scanner type chooses between the camera activity and the external scanner app.
     */
    fun startBarcodeScan(fragment: POSFragmentBase?, customerIDScanListener: CustomerIDScanListener?) {
        fragment?.let {
            listener = customerIDScanListener
            when (AppContext.deviceSettings.barcodeScannerType) {
                DeviceSettings.BarcodeScannerType.ML_KIT_BARCODE_SCANNER -> {
                    val context = it.requireContext()
                    // With no camera of any kind, the error goes through scanResultHandler, so
                    // listener receives onFailure.
                    if (context.packageManager
                            .hasSystemFeature(
                                PackageManager.FEATURE_CAMERA_ANY
                            )
                    ) {
                        context.startActivity(Intent(context, MLBarcodeScanner::class.java))
                        // The scanner activity reports through its static listener, which is
                        // pointed at a callback wrapping this requester.
                        MLBarcodeScanner.listener = CustomerIDScanCallback(this@CustomerIDScanRequester)
                    } else {
                        scanResultHandler.onScanError(POSException(context.getString(R.string.no_camera_error)))
                    }
                }
                else -> {
                    // Results from the external scanner are routed to scanResultHandler through
                    // the scanner's callback.
                    val mScan = (POSApplication.getInstance().appComponent as AppComponentImpl)
                        .barcodeScannerProvider.get() as ZxingIntentScanner
                    mScan.callback = scanResultHandler
                    val intent = Intent("com.google.zxing.client.android.SCAN")
                    intent.addCategory(Intent.CATEGORY_DEFAULT)
                    var targetPackage: String? = null
                    val availableApps = it.activity!!.packageManager
                        .queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY)
                    // Picks the first entry of ZxingIntentScanner.TARGET_APPLICATIONS that
                    // resolves the SCAN intent. That list's order sets priority, not the order of
                    // the query results.
                    if (availableApps != null) {
                        // first supported scanner app that is installed
                        outer@ for (packageName in ZxingIntentScanner.TARGET_APPLICATIONS) {
                            for (resolveInfo in availableApps) {
                                if (packageName == resolveInfo.activityInfo.packageName) {
                                    targetPackage = packageName
                                    break@outer
                                }
                            }
                        }
                    }
                    // With no supported app installed, the failure is reported to listener and the
                    // app's store listing is opened. The market URI is tried first and the web URL
                    // is used if no activity handles it. Then the method returns without scanning.
                    if (targetPackage == null) {
                        mScan.callback.onScanError(POSException(it.getString(R.string.customers_Scan_Failed)))
                        UrlLauncher()
                        try {
                            it.startActivity(
                                Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.google.zxing.client.android"))
                            )
                        } catch (e: ActivityNotFoundException) {
                            it.startActivity(
                                Intent(
                                    Intent.ACTION_VIEW,
                                    Uri.parse("https://play.google.com/store/apps/details?id=com.google.zxing.client.android")
                                )
                            )
                        }
                        return
                    }
                    // Limits the request to the chosen package and to PDF_417 barcodes, which are
                    // the barcode format on the back of many ID cards. It also disables history
                    // and the result display delay.
                    intent.setPackage(targetPackage)
                    intent.putExtra("SCAN_FORMATS", BarcodeFormat.PDF_417.toString())
                    intent.putExtra(
                        "PROMPT_MESSAGE",
                        POSApplication.getInstance().resources
                            .getString(R.string.customer_align_the_barcode_on_the_id_with_the_red_line_to_scan)
                    )
                    intent.putExtra("SAVE_HISTORY", false)
                    intent.putExtra("RESULT_DISPLAY_DURATION_MS", 0L)
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET)
                    // Request code 11 comes back through the fragment's activity-result handling,
                    // not through this method.
                    it.startActivityForResult(intent, 11)
                }
            }
        }
    }
}
