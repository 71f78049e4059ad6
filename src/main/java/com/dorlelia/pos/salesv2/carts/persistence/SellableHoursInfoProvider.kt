/*
 * Works out today's and yesterday's sellable time windows from the location's product sales
 * schedule setting. It reads the schedule from SettingsStore on the primary executor and maps the
 * current weekday to the schedule's day index. It then picks the detail entries for today and
 * yesterday. A local extension places each entry's start and end times on a given date, in the
 * zone of that date's offset, and both windows are returned together in SellableHoursInfo.
 */
package com.dorlelia.pos.salesv2.carts.persistence

import unnamed.ExecutorHolder2
import unnamed.ISellableHoursInfoSource
import unnamed.SellableHours
import unnamed.SellableHoursInfo
import com.dorlelia.pos.models.sales.ProductSalesSchedule
import com.dorlelia.pos.models.sales.ProductSalesScheduleDetail
import com.dorlelia.pos.utilities.settings.SettingType
import com.dorlelia.pos.utilities.settings.location.Setting
import java.time.OffsetDateTime
import java.util.Calendar
import java.util.Date
import kotlinx.datetime.TimeZone
import unnamed.DateUtils
import unnamed.InstantFactory
import kotlin.time.toKotlinInstant
import unnamed.SettingsStore
import unnamed.runBlockingWithContext

class SellableHoursInfoProvider: ISellableHoursInfoSource {
    override suspend fun getSellableHoursInfo(): SellableHoursInfo {
        // Blocks until the block finishes on the primary executor, then returns its result.
        return runBlockingWithContext(ExecutorHolder2.primaryExecutor) {

            val productSalesSchedule = SettingsStore.getObject(
                SettingType.LOCATION,
                Setting.PRODUCT_SALES_SCHEDULE,
                ProductSalesSchedule::class.java,
            )

            val now = OffsetDateTime.now()
            val day = Calendar.getInstance().also { it.time = Date.from(now.toInstant()) }.get(Calendar.DAY_OF_WEEK)
            // Calendar numbers days from Sunday=1 to Saturday=7, while schedule days run from
            // Monday=0 to Sunday=6, so Wednesday (4) becomes 2 and Sunday (1) becomes 6.
            val dayIndex = when (day) {
                1 -> 6 //Sunday
                else -> day - 2
            }
            // Wraps Monday (0) back to Sunday (6)
            val yesterdayIndex = (dayIndex + 6) % 7
            // A missing schedule, or a day with no entry, gives null here, which yields a
            // SellableHours with a null start and end.
            val today = productSalesSchedule?.productSalesScheduleDetails?.find { it.Day == dayIndex }
            val yesterday = productSalesSchedule?.productSalesScheduleDetails?.find { it.Day == yesterdayIndex }

            fun OffsetDateTime.getSellableHoursForSchedule(productSalesScheduleDetails: ProductSalesScheduleDetail?): SellableHours {
                return SellableHours(
                    productSalesScheduleDetails?.let {
                        val startTimeOnDate =
                            DateUtils.combineDateAndTime(Date.from(this.toInstant()), it.startTime)
                        // The zone is built from the offset's id, so it is a fixed offset rather
                        // than a named region.
                        InstantFactory.atZone(startTimeOnDate.toInstant().toKotlinInstant(), TimeZone.of(this.offset.id))
                    },
                    productSalesScheduleDetails?.let {
                        // An end time after midnight is placed on the next day, so a window from
                        // evening to early morning ends after it starts.
                        val dateTime = if (it.isEndTimeAfterMidNight) this.plusDays(1) else this
                        val endTimeOnDate = DateUtils.combineDateAndTime(Date.from(dateTime.toInstant()), it.endTime)
                        InstantFactory.atZone(endTimeOnDate.toInstant().toKotlinInstant(), TimeZone.of(this.offset.id))
                    },
                )
            }

            // Yesterday's window is anchored on the date one day back, so both its start and end
            // fall on that earlier date unless its end is after midnight.
            val sellableHours = OffsetDateTime.now().getSellableHoursForSchedule(today)
            val previousSellableHours =
                OffsetDateTime.now().minusDays(1).getSellableHoursForSchedule(yesterday)

            SellableHoursInfo(sellableHours, previousSellableHours)
        }
    }
}
