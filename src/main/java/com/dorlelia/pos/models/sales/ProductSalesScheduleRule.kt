/*
 * Blocks adding a cannabis line item outside the location's product sales schedule, and lets every
 * other item through. isValidForSale reads the PRODUCT_SALES_SCHEDULE location setting and checks
 * two things in order. First it asks whether yesterday's overnight window still covers the current
 * time. Then it checks whether today's entry spans the current time. Days are numbered from Monday
 * as 0 to Sunday as 6, and getDayOfWeekMatchingSalesScheduleDays produces that numbering.
 * getErrorMessages supplies the fixed message shown when the check fails.
 */
package com.dorlelia.pos.models.sales

import com.dorlelia.pos.R
import com.dorlelia.pos.models.sales.validationrules.IAddProductToSaleRule
import com.dorlelia.pos.utilities.settings.SettingType
import com.dorlelia.pos.utilities.settings.location.Setting
import java.text.ParseException
import java.util.Calendar
import java.util.Date
import unnamed.AppContext
import unnamed.DateUtils
import unnamed.StringUtils

/*
* This class try to detect product with Cannabis MPT and then check to see if is within the allowed sell period
* */
class ProductSalesScheduleRule(private val lineItem: ISaleInvoiceLineItem?) : IAddProductToSaleRule {

    /**
     * Finds the entry for the previous day in the same Monday-based numbering, so Monday (0) wraps
     * to Sunday (6). The first matching entry wins, and the result is null when no entry has that
     * day.
     */
    private fun getScheduleOfYesterday(productSalesSchedules: List<ProductSalesScheduleDetail>, currentDate: Date): ProductSalesScheduleDetail? {
        var sign = getDayOfWeekMatchingSalesScheduleDays(currentDate)
        if(sign == 0)
            sign = 6
        else
            sign -= 1

        for(productSalesSchedule in productSalesSchedules) {
            if(productSalesSchedule.Day == sign) {
                return productSalesSchedule
            }
        }

        return null
    }

    // logic cover the overnight selling last night which end time before midnight ( early morning )
    private fun isInSellableHoursOfYesterday(productSalesSchedules: List<ProductSalesScheduleDetail>, currentDate: Date): Boolean {
        val productSalesScheduleOfYesterday = getScheduleOfYesterday(productSalesSchedules, currentDate)
        // Only an overnight schedule can still be open today. Its end time is placed on today's
        // date: if yesterday ended at 02:00, a current time of 01:30 is sellable and 02:30 is not.
        if(productSalesScheduleOfYesterday?.isEndTimeAfterMidNight() == true) {
            val endTimeSellable = DateUtils.combineDateAndTime(Date(), productSalesScheduleOfYesterday.endTime)
            if(currentDate <= endTimeSellable)
                return true
        }

        return false
    }

    override fun getErrorMessages(): List<ValidationMessage> {
        val validationMessages = mutableListOf<ValidationMessage>()
        validationMessages.add(
            ValidationMessage(
                R.string.Unable_to_sell_product,
                StringUtils.getString(R.string.Products_containing_cannabis_cannot_be_sold_at_this_time)
            )
        )

        return validationMessages
    }

    override suspend fun isValidForSale(): Boolean {
        // A null line item or a product without cannabis needs no schedule check.
        if (lineItem == null || !lineItem.getProductDetails().doesProductContainCannabis()) {
            // valid for sale line item since it is not a cannabis product
            return true
        }
        try {
            val currentDate = Date()

            val productSalesSchedule = AppContext.settings.getSetting(SettingType.LOCATION, Setting.PRODUCT_SALES_SCHEDULE, ProductSalesSchedule::class.java)
            val productSalesScheduleDetails = productSalesSchedule?.productSalesScheduleDetails
            // Checked before today's entry, so an overnight window from yesterday allows the sale
            // even when today's window has not opened yet.
            if (productSalesScheduleDetails != null && isInSellableHoursOfYesterday(productSalesScheduleDetails, currentDate))
                return true

            for (productSalesScheduleDetail in productSalesScheduleDetails ?: mutableListOf()) {
                // Only the first entry for today decides the result, and any later duplicate for
                // the same day is ignored.
                if (productSalesScheduleDetail.Day == getDayOfWeekMatchingSalesScheduleDays(currentDate)) {
                    val startDate: Date = DateUtils.combineDateAndTime(Date(), productSalesScheduleDetail.startTime)
                    // an overnight schedule is sellable until the end of today; the hours after midnight
                    // are covered by the schedule of yesterday
                    val endDate: Date = if(productSalesScheduleDetail.isEndTimeAfterMidNight())
                        DateUtils.getEndOfDay(currentDate)
                    else
                        DateUtils.combineDateAndTime(Date(), productSalesScheduleDetail.endTime)

                    // Both bounds are inclusive. With a start of 09:00 and an end of 21:00, a sale
                    // at exactly 21:00 is allowed.
                    return currentDate >= startDate && currentDate <= endDate
                }
            }
        } catch (e: ParseException) {
            e.printStackTrace()
        }

        // Reached when there is no schedule setting, when today has no entry, or after a
        // ParseException is printed. In each case the item is allowed.
        return true
    }

    companion object {

        @JvmStatic
        fun getDayOfWeekMatchingSalesScheduleDays(currentDate: Date): Int {
            val calendar = Calendar.getInstance()
            calendar.time = currentDate
            return if (calendar[Calendar.DAY_OF_WEEK] == 1)
                6
            else
                calendar[Calendar.DAY_OF_WEEK] - 2 // deduct the sunday
        }
    }
}
