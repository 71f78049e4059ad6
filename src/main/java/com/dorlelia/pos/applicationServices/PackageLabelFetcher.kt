/*
 * Looks up label data for a package, first in a local repository cache and then from a remote data
 * service, and turns service records into flat DispensaryLabelData values with per-cannabinoid
 * milligram and percentage strings. fetchLabelDataForPackage does the cache-then-network lookup
 * for one id, fetchLabelPage pulls a batch of up to 100 records, and syncLabelData wraps the
 * single lookup and, when caching is enabled, writes the result back through the repository dao.
 * Every service record passes through convertToLabelData, which catches its own exceptions and
 * falls back to an empty DispensaryLabelData. Both network paths cast dataService to
 * PackageLabelDataServiceImpl, so any other implementation fails with a ClassCastException.
 */
package com.dorlelia.pos.applicationServices

import com.dorlelia.pos.dataservices.awaitSuspending
import androidx.room.util.performSuspending
import com.dorlelia.pos.POSApplication
import com.dorlelia.pos.dataservices.DataServiceBase
import com.dorlelia.pos.dataservices.DataServiceRequests
import com.dorlelia.pos.models.cache.CannabinoidType
import com.dorlelia.pos.models.cache.DispensaryLabelData
import com.dorlelia.pos.models.cache.DispensaryLabelServiceData
import java.math.BigDecimal
import java.math.BigInteger
import org.apache.log4j.Logger
import unnamed.ApiRequest
import unnamed.SalesServiceLocator as AppComponentImpl
import unnamed.AppContext
import unnamed.QueryFunction as DaoQueryBlock
import unnamed.DispatchLambda4 as DaoWriteBlock
import unnamed.PackageLabelApplicationService
import unnamed.PackageLabelDataService
import unnamed.PackageLabelDataServiceImpl
import unnamed.PackageLabelRepositoryImpl

class PackageLabelFetcher(val dataService: PackageLabelDataService) : PackageLabelApplicationService {
    @Transient
    private val log = Logger.getLogger(PackageLabelFetcher::class.java)

    // Max value as plain text without trailing zeros, or null when there is none
    private fun DispensaryLabelServiceData.Cannabinoid.getDisplayValue(): String? {
        val value = MaxValue ?: return null
        // A zero such as 0.000 is rebuilt as a plain 0 rather than stripped, so it prints as "0";
        // for 12.500 the result is "12.5", and toPlainString turns a stripped 1E+2 back into
        // "100".
        val stripped = if (value.signum() == 0) BigDecimal(BigInteger.ZERO, 0) else value.stripTrailingZeros()
        return stripped.toPlainString()
    }

    /**
     * Any exception while mapping is caught, so callers get an empty record instead of a failure.
     */
    private fun convertToLabelData(data: DispensaryLabelServiceData): DispensaryLabelData {
        return try
        {
            // Each slot starts empty, so a cannabinoid absent from the record prints as a blank
            // field rather than as "null".
            var pct1 = ""
            var mg1 = ""
            var pct2 = ""
            var mg2 = ""
            var pct3 = ""
            var mg3 = ""
            var pct4 = ""
            var mg4 = ""
            var pct5 = ""
            var mg5 = ""
            var pct6 = ""
            var mg6 = ""
            var pct7 = ""
            var mg7 = ""
            var pct8 = ""
            var mg8 = ""
            var pct9 = ""
            var mg9 = ""
            var pct10 = ""
            var mg10 = ""
            var pct11 = ""
            var mg11 = ""
            var pct12 = ""
            var mg12 = ""

            val pd = data.cannabinoids
            // A null cannabinoid list leaves all twenty-four slots empty.
            if (pd != null) for (c in pd)
            {
                // Entries without a MaxValue are skipped; if two entries share a type and unit,
                // the later one overwrites the earlier.
                if (c.getDisplayValue() == null) continue
                // MeasurementType values other than 0 and 1 match no branch, so those entries are
                // dropped.
                when (c.MeasurementType)
                {
                    // milligrams
                    1 -> when (c.CannabinoidType)
                    {
                        // For example, TotalTHC with MaxValue 12.50 and unit 1 gives mg1 =
                        // "12.5mg".
                        CannabinoidType.TotalTHC -> mg1 = c.getDisplayValue() + "mg"
                        CannabinoidType.THCA -> mg2 = c.getDisplayValue() + "mg"
                        CannabinoidType.CBDA -> mg3 = c.getDisplayValue() + "mg"
                        CannabinoidType.CBN -> mg4 = c.getDisplayValue() + "mg"
                        CannabinoidType.CBDTotal -> mg5 = c.getDisplayValue() + "mg"
                        CannabinoidType.CBD -> mg6 = c.getDisplayValue() + "mg"
                        CannabinoidType.CBG -> mg7 = c.getDisplayValue() + "mg"
                        CannabinoidType.CBC -> mg8 = c.getDisplayValue() + "mg"
                        CannabinoidType.THC -> mg9 = c.getDisplayValue() + "mg"
                        CannabinoidType.THCV -> mg10 = c.getDisplayValue() + "mg"
                        CannabinoidType.CBDV -> mg11 = c.getDisplayValue() + "mg"
                        CannabinoidType.CBCA -> mg12 = c.getDisplayValue() + "mg"
                        // These types have no slot on the label, so their values are discarded.
                        CannabinoidType.D8THC, CannabinoidType.CBGA, CannabinoidType.CBGV, null -> {}
                    }
                    // percentage
                    0 -> when (c.CannabinoidType)
                    {
                        // For example, TotalTHC with MaxValue 20.0 and unit 0 gives pct1 = "20%".
                        CannabinoidType.TotalTHC -> pct1 = c.getDisplayValue() + "%"
                        CannabinoidType.THCA -> pct2 = c.getDisplayValue() + "%"
                        CannabinoidType.CBDA -> pct3 = c.getDisplayValue() + "%"
                        CannabinoidType.CBN -> pct4 = c.getDisplayValue() + "%"
                        CannabinoidType.CBDTotal -> pct5 = c.getDisplayValue() + "%"
                        CannabinoidType.CBD -> pct6 = c.getDisplayValue() + "%"
                        CannabinoidType.CBG -> pct7 = c.getDisplayValue() + "%"
                        CannabinoidType.CBC -> pct8 = c.getDisplayValue() + "%"
                        CannabinoidType.THC -> pct9 = c.getDisplayValue() + "%"
                        CannabinoidType.THCV -> pct10 = c.getDisplayValue() + "%"
                        CannabinoidType.CBDV -> pct11 = c.getDisplayValue() + "%"
                        CannabinoidType.CBCA -> pct12 = c.getDisplayValue() + "%"
                        CannabinoidType.D8THC, CannabinoidType.CBGA, CannabinoidType.CBGV, null -> {}
                    }
                }
            }

            // Arguments are positional, so this order must track the constructor's parameter order
            // exactly; missing text fields become "".
            DispensaryLabelData(
                    data.id ?: "",
                    data.packageId ?: "",
                    data.supplierLicense ?: "",
                    data.batchId ?: "",
                    data.strainName ?: "",
                    data.potency ?: "",
                    data.terpeneProfile ?: "",
                    data.harvestDate ?: "",
                    data.testingFacilityName ?: "",
                    data.testBatchNumber ?: "",
                    data.supplierName ?: "",
                    data.exactPotency ?: "",
                    data.testDate ?: "",
                    data.expiryDate ?: "",
                    data.packagedDate ?: "",
                    data.productionDate ?: "",
                    data.url ?: "",
                    mg1,
                    pct1,
                    mg2,
                    pct2,
                    mg3,
                    pct3,
                    mg4,
                    pct4,
                    mg5,
                    pct5,
                    mg6,
                    pct6,
                    mg7,
                    pct7,
                    mg8,
                    pct8,
                    mg9,
                    pct9,
                    mg10,
                    pct10,
                    mg11,
                    pct11,
                    pct12,
                    mg12,
                    data.useByDate ?: ""
                    )
        }
        catch (e: Exception){
            // This is the fallback record returned whenever the mapping above throws.
            DispensaryLabelData()
        }
    }

    /**
     * A cache hit returns at once without a network call; a missing repository or a null cache
     * result falls through to the service request.
     */
    override suspend fun fetchLabelDataForPackage(id:String): DispensaryLabelData? {

        //see if this is in the cache
        ((POSApplication.getInstance().appGraph as AppComponentImpl).packageLabelRepositoryProvider.get())?.let {
            val dao = it.dao
            (performSuspending(dao.db, true, false, DaoQueryBlock(id, 7)) as DispensaryLabelData?)?.let { cached ->
                return cached
            }
        }

        val service: DataServiceBase = dataService as PackageLabelDataServiceImpl
        // The URL has the form baseURL/Companies/{companyEntityId}/PackageLabels/{id}.
        val url = service.get_baseURL() + "/Companies/${service.companyEntityId}/PackageLabels/$id"
        val req = ApiRequest(url, 0, DispensaryLabelServiceData::class.java)

        // configure runs before the request is awaited.
        req.configure()
        // A null response leads to an empty DispensaryLabelData below rather than null, so the
        // shown paths never return null.
        val getResp = awaitSuspending(req, service) as DispensaryLabelServiceData?

        if (getResp != null) {
            return convertToLabelData(getResp)
        }

        return DispensaryLabelData()
    }

    /**
     * pageSize is multiplied by 100 to give the skip offset, so 2 requests skip=200&top=100.
     */
    override suspend fun fetchLabelPage(pageSize: Int): ArrayList<DispensaryLabelData> {

        val service: DataServiceBase = dataService as PackageLabelDataServiceImpl

        //https://{dataserviceurl}/companies/{companyEntityId}/PackageLabels
        val url: StringBuilder = StringBuilder().append(
                service.get_baseURL() + "/Companies/" + service.companyEntityId + "/PackageLabels?skip=" + (pageSize * 100))
                .append("&top=100")

        val request = ApiRequest(url.toString(), 0, Array<DispensaryLabelServiceData>::class.java)

        request.configure()

        // The non-null cast means a null payload throws here instead of yielding an empty list.
        val payload = awaitSuspending(request, service) as Array<DispensaryLabelServiceData>

        // The list is sized to the payload, and records are added in payload order.
        val result = ArrayList<DispensaryLabelData>(payload.size)

        for (p in payload) {
            val dlab = convertToLabelData(p)
            result.add(dlab)
        }

        return result;
    }

    /**
     * Any exception from the fetch or the cache write is logged, and null is returned.
     */
    override suspend fun syncLabelData(id: String): DispensaryLabelData? {
        return try {
            val res = fetchLabelDataForPackage(id)

            if (AppContext.instance.isCachingEnabled()) {
                ((POSApplication.getInstance().appGraph as AppComponentImpl).packageLabelRepositoryProvider.get())?.let {
                    val dao = it.dao
                    // Whatever the fetch returned, whether a cached copy, a fresh record or the
                    // empty fallback, is passed to the write block with the dao.
                    performSuspending(dao.db, false, true, DaoWriteBlock(dao, res, 28))
                }
            }

            res

        } catch (e: Exception) {
            // The message includes the package id and the exception's message.
            log.error("failed to get label data for package [$id]. [${e.message}")
            null
        }
    }
}
