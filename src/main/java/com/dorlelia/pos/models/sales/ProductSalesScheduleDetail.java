package com.dorlelia.pos.models.sales;

import java.util.UUID;

import unnamed.JsonName;

public class ProductSalesScheduleDetail {
    @JsonName("Id")
    public UUID Id;
    @JsonName("ProductSalesScheduleId")
    public UUID ProductSalesScheduleId;
    @JsonName("Day")
    public int Day;
    @JsonName("StartTime")
    public String startTime;
    @JsonName("EndTime")
    public String endTime;

    /**
     * Compares the strings character by character, so it is valid only for same-width, zero-padded
     * times. Start "23:00" with end "02:00" gives true. Equal times give false.
     */
    public boolean isEndTimeAfterMidNight(){
        return endTime.compareTo(startTime) < 0;
    }

    public ProductSalesScheduleDetail(){

    }
}
