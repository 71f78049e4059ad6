/*
 * Gson-mapped sales schedule for a company location, with its per-day time windows; the
 * constructor starts the detail list empty rather than null.
 */
package com.dorlelia.pos.models.sales;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import com.google.gson.annotations.SerializedName;

public class ProductSalesSchedule {
    @SerializedName("Id")
    public UUID id;
    @SerializedName("CompanyId")
    public int companyId;
    @SerializedName("LocationId")
    public int locationId;
    @SerializedName("ProductSalesScheduleDetails")
    public List<ProductSalesScheduleDetail> productSalesScheduleDetails;

    public ProductSalesSchedule() {
        productSalesScheduleDetails = new ArrayList<>();
    }
}
