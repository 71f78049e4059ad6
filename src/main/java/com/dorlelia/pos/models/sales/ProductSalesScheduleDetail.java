/*
 * One day's window of a sales schedule, with the start and end times kept as strings.
 */
package com.dorlelia.pos.models.sales;

import java.util.UUID;

import com.google.gson.annotations.SerializedName;

public class ProductSalesScheduleDetail {
    @SerializedName("Id")
    public UUID Id;
    @SerializedName("ProductSalesScheduleId")
    public UUID ProductSalesScheduleId;
    @SerializedName("Day")
    public int Day;
    @SerializedName("StartTime")
    public String startTime;
    @SerializedName("EndTime")
    public String endTime;

    /**
     * Compares text, not times, so both values need the same fixed-width format: end "02:00" sorts
     * before start "22:00" and gives true. Null times throw.
     */
    public boolean isEndTimeAfterMidNight(){
        return endTime.compareTo(startTime) < 0;
    }

    public ProductSalesScheduleDetail(){

    }
}
