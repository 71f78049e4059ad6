/*
 * Serializable record of a product package: batch, package number, quantity, cannabinoid data, and
 * optional dates plus testing and supplier details. Identity is the pair of package number and
 * batch.
 */
package com.dorlelia.pos.models.productlibrary

import java.io.Serializable

import unnamed.StringUtils

class ProductPackage(
    @JvmField var batch: String,
    @JvmField var packageNumber: String,
    @JvmField var quantityInBaseUnits: Long?,
    var cannabinoids: PackageCannabinoids?,
    var strainType: String?,
    var parentPackageNumber: String?,
) : Serializable {
    var expiryDate: String? = null

    var useByDate: String? = null

    var receivingDate: String? = null

    var packagedDate: String? = null

    var harvestDate: String? = null

    var productionDate: String? = null

    var testBatchNumber: String? = null

    var testingFacilityName: String? = null

    var testDate: String? = null

    var url: String? = null

    var terpeneProfile: String? = null

    var supplierName: String? = null

    var supplierLicense: String? = null

    /**
     * Only packageNumber and batch are compared; all other fields are ignored.
     */
    override fun equals(other: Any?): Boolean {
        if (other != null && other is ProductPackage) {
            return packageNumber == other.packageNumber && batch == other.batch
        }
        return false
    }

    override fun hashCode(): Int {
        // Uses the same two fields as equals, so equal packages always hash alike.
        return packageNumber.hashCode() + batch.hashCode()
    }

    override fun toString(): String {
        return packageNumber
    }

    companion object {
        @JvmStatic
        fun formatPackageNumber(tagId: String): String {
            var tagId = tagId
            if (!StringUtils.isBlank(tagId)) {
                tagId = tagId.replace("~", "")
                tagId = tagId.replace(" ", "")
                // remove group separator characters
                tagId = tagId.replace("\u001D", "")
            }

            return tagId
        }
    }
}
