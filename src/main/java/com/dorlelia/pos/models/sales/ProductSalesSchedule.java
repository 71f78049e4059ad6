package com.dorlelia.pos.models.sales;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import unnamed.JsonName;

public class ProductSalesSchedule {
    @JsonName("Id")
    public UUID id;
    @JsonName("CompanyId")
    public int companyId;
    @JsonName("LocationId")
    public int locationId;
    @JsonName("ProductSalesScheduleDetails")
    public List<ProductSalesScheduleDetail> productSalesScheduleDetails;

    /**
     * Details start empty, so the list is non-null unless later deserialization assigns null.
     */
    public ProductSalesSchedule() {
        productSalesScheduleDetails = new ArrayList<>();
    }
}
