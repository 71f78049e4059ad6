package com.dorlelia.pos.models.notifications;

import com.dorlelia.pos.models.productlibrary.ProductPackage;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import unnamed.StringUtils;

public class ProductAvailability implements Serializable {
    public UUID catalogId;
    public Integer entityId;
    public boolean isSerialized;
    public boolean isLot;
    public Long quantityInStockInBaseUnits;
    /**
     * On-hold starts at zero while the other quantities start null.
     */
    public Long quantityOnHoldInBaseUnits = 0L;
    public Long quantityOnOrderInBaseUnits;
    public Long quantityTransferInInBaseUnits;
    public Long quantityTransferOutInBaseUnits;
    public int unitId;
    public List<String> serialNumbers;
    public List<ProductPackage> packages;

    /**
     * Find the associated packages in the list of available packages.
     *
     * @param batchNumber  identify the package's batch
     * @param trackingKey  identify the exact package
     * @return  a {@link ProductPackage} or {@code null} if no such package exists
     */
    public ProductPackage getPackage(String batchNumber, String trackingKey) {
        // Reads through getPackages(), so an unset package list yields no match.
        for (ProductPackage pkg : getPackages()) {
            // Both sides go through trimToEmpty, so padding differences are ignored, e.g. " B7 "
            // matches "B7".
            if (StringUtils.trimToEmpty(pkg.packageNumber).equals(StringUtils.trimToEmpty(trackingKey)) &&
                    StringUtils.trimToEmpty(pkg.batch).equals(StringUtils.trimToEmpty(batchNumber))) {
                return pkg;
            }
        }

        // The first package matching both keys wins; null means no match.
        return null;
    }

    /**
     * Have a safe getter that will never return null.
     *
     * @return  the package list or a new ArrayList if no results
     */
    public List<ProductPackage> getPackages() {
        // The empty list is stored, not just returned, so additions through the result stay on
        // this object.
        if (packages == null) {
            packages = new ArrayList<ProductPackage>();
        }

        return packages;
    }

    public Long getQuantity() {
        // Null stock, or stock equal to Integer.MIN_VALUE, reads as 0; e.g. -5 still passes
        // through unchanged.
        return (quantityInStockInBaseUnits == null || quantityInStockInBaseUnits.longValue() == Integer.MIN_VALUE
                ? 0L
                : quantityInStockInBaseUnits);
    }
}
