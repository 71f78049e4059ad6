/*
 * Keeps the promotions that are active right now in memory, and rebuilds the stored promotion rows
 * from the data service. getActive serves one loaded list for up to 60 seconds. When that time has
 * passed, loadActive parses the stored iCal schedules. It then keeps only the events whose date
 * range, weekday and time of day include the current moment, and looks up the promotions for their
 * uids. Parsed schedules in cachedPromotions are kept across reloads until invalidate clears them
 * along with the active list. updateCache replaces every stored row and then invalidates, so the
 * next getActive parses the new schedules.
 */
package com.dorlelia.pos.salesv2.carts.promotions.persistance

import com.dorlelia.pos.FeatureFlag
import com.dorlelia.pos.persistence.room.caching.promotions.ActivePromotionsMapper
import com.dorlelia.pos.persistence.room.caching.promotions.BundleMatchDto
import com.dorlelia.pos.persistence.room.caching.promotions.PromotionDto
import com.dorlelia.pos.persistence.room.caching.promotions.PromotionEntity
import com.dorlelia.pos.persistence.room.caching.promotions.PromotionTypeDto
import com.dorlelia.pos.salesv2.carts.promotions.dataService.PromotionsDataService

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime

import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.Duration.Companion.seconds

import net.elrozo.domain.covaresult.mapSuspend

import org.apache.log4j.Logger

import unnamed.ActivePromotionsLoader
import unnamed.AppContext
import unnamed.BundlePercentOffRule
import unnamed.BundleTotalDollarOffRule
import unnamed.BundleTotalDollarRule
import unnamed.CheapestDollarOffRule
import unnamed.CheapestMatchedForDollar
import unnamed.CheapestMatchedForPercentOff
import unnamed.CompanyId
import unnamed.EachDollarOffRule
import unnamed.EachPercentOffRule
import net.elrozo.domain.covaresult.CovaResult.Failure
import unnamed.ICalFrequency
import unnamed.ICalVEvent
import unnamed.ICalWeekday
import unnamed.InstantFactory
import unnamed.PromotionLine
import unnamed.LocationId
import unnamed.MatchThenCheapestOtherForDollar
import unnamed.MatchThenOtherDollarOffRule
import unnamed.MatchThenOtherPercentOffRule
import unnamed.PromotionConditionMapper2
import unnamed.PromotionsSource
import unnamed.ScheduleParser
import unnamed.LineAppliedPromotion as ScheduledPromotion
import net.elrozo.domain.covaresult.CovaResult.Success
import unnamed.V2PromotionId
import kotlinx.serialization.json.Json

/**
 * Both loadActive and updateCache cast cacheStore to ActivePromotionsMapper, so the loader passed
 * in must be one, or those calls throw ClassCastException.
 */
class PromotionsCache(
    private val dataService: PromotionsDataService,
    private val cacheStore: ActivePromotionsLoader,
) : PromotionsSource {
    companion object {
        const val REVISION = 0
    }

    /**
     * Guards activePromotions and lastLoadTime for quick reads and writes. It is never held while
     * promotions are being loaded.
     */
    private val activeLock = Mutex()

    /**
     * Serializes reloads and invalidation. Every path that needs both locks takes loadLock first
     * and activeLock second, so the two locks cannot deadlock each other.
     */
    private val loadLock = Mutex()

    /**
     * Stops two updateCache runs from interleaving their clear-and-replace of the stored rows.
     */
    private val updateLock = Mutex()

    /**
     * Parsed schedules reused by every reload until invalidate sets this to null. It is only read
     * or written while loadLock is held.
     */
    private var cachedPromotions: List<ICalVEvent>? = null
    /**
     * A null value means nothing is loaded, or the list was invalidated, and forces a reload.
     */
    private var activePromotions: List<PromotionLine>? = null
    /**
     * Wall-clock milliseconds at the end of the last load. The TTL is measured from this moment.
     */
    private var lastLoadTime: Long = 0L

    // How long a loaded set of active promotions stays valid.
    private val cacheTtlMillis = 60.seconds.inWholeMilliseconds

    /**
     * A cold flow, so each collector runs its own loop that calls getActive and then waits one
     * TTL. distinctUntilChanged emits a new value only when the list differs by equals from the
     * previous one.
     */
    override val promoFlow: Flow<List<PromotionLine>>
        = flow {
            while(true) {
                emit(getActive())
                delay(cacheTtlMillis.milliseconds)
            }
        }.distinctUntilChanged()

    /**
     * Uses double-checked locking. A cheap check under activeLock comes first. On a miss, the
     * check is repeated under loadLock, so callers that queued behind a reload reuse its result
     * instead of loading again.
     */
    override suspend fun getActive(): List<PromotionLine> {
        // Check to see if the cached data is still valid...
        activeLock.withLock {
            val now = System.currentTimeMillis()
            // Both conditions must hold. After invalidate, activePromotions is null and the check
            // fails at once, whatever lastLoadTime holds.
            if (activePromotions != null && (now - lastLoadTime) < cacheTtlMillis) {
                // The explicit cast is needed because a mutable property cannot be smart-cast
                // after the null check.
                return activePromotions as List<PromotionLine>
            }
        } // Still valid, so just return it...
        /* Cache data is no longer valid, so let's reload...
         */
        return loadLock.withLock {
            // Example: callers A and B both miss at 61 s. A takes loadLock and loads. B waits,
            // then finds a fresh lastLoadTime here and returns A's list.
            activeLock.withLock {
                val now = System.currentTimeMillis()
                if (activePromotions != null && (now - lastLoadTime) < cacheTtlMillis) {
                    return activePromotions as List<PromotionLine>
                }
            }
            // activeLock is not held during the load. If loadActive throws, nothing is stored and
            // the next call tries again.
            val promotions = loadActive()
            activeLock.withLock {
                activePromotions = promotions
                // The timestamp is taken after the load, so a slow load does not shorten the
                // list's 60-second lifetime.
                lastLoadTime = System.currentTimeMillis()
            }
            return promotions
        }
    }

    /**
     * Taking loadLock makes invalidate wait for any load in progress to store its result. The
     * clear therefore always happens after that load and cannot be overwritten by it.
     */
    override suspend fun invalidate() {
        /* invalidate() is also "active promotions logic", so locking with this..*/
        loadLock.withLock {
            activeLock.withLock {
                cachedPromotions = null
                activePromotions = null
                lastLoadTime = 0
            }
        }
    }

    /**
     * For callers that cannot suspend. It blocks the current thread until any running load
     * finishes and the fields are cleared.
     */
    fun invalidateBlocking() = runBlocking {
        invalidate()
    }

    /**
     * Called only from getActive while loadLock is held, which is what makes the unlocked access
     * to cachedPromotions consistent.
     */
    private suspend fun loadActive(): List<PromotionLine> {

        // On a cache miss, reads every stored iCal string and parses it in the system default
        // zone. A schedule that throws while parsing is logged and dropped, so the others still
        // load.
        val validPromotions = (cachedPromotions ?: (
            (cacheStore as ActivePromotionsMapper).dao.getAllIcal().mapNotNull { ical ->
                try {
                    ScheduleParser.parseSchedule(ical, TimeZone.currentSystemDefault())
                } catch (e: Exception) {
                    // Logs the text after "UID:" on the first line that contains it. If "UID:" is
                    // not at the start of that line, removePrefix leaves the whole line unchanged.
                    val uid = ical.lineSequence().firstOrNull { it.contains("UID:") }?.removePrefix("UID:")
                    Logger.getLogger(ActivePromotionsLoader::class.java).debug("promotion cache bad ical (length=${ical.length}, uid=$uid)", e)
                    null
                }
            }.also {
                // An empty result is stored too. That counts as cached, so the DAO is not read
                // again until invalidate.
                cachedPromotions = it
            }
        ))

        // Check the current events before getting the matching DTOs from the cached data...
        val now = InstantFactory.nowInLocal().instant

        // Keeps an event only if now lies within validFrom..validUntil inclusive. After that,
        // frequency decides which further checks apply.
        val activeUids = validPromotions.filter { event ->
                if (now < event.validFrom || now > event.validUntil) {
                    return@filter false
                }
                // A frequency string that matches no ICalFrequency value gives null here. That
                // skips the weekday check, but the time window below still applies because
                // event.frequency itself is not null.
                val frequency = ICalFrequency.values().find { candidate ->
                    candidate.value == event.frequency
                }
                when (frequency) {
                    ICalFrequency.DAILY -> {
                        // If it's daily, there isn't a day-of-week check, so we'll just check the start/end time.
                    }
                    ICalFrequency.WEEKLY -> {
                        if (event.byDay.isNotEmpty()) {
                            // The weekday is taken in the event's own zone, which may differ from
                            // the system zone used for parsing.
                            val dayOfWeek = now.toLocalDateTime(event.zone).dayOfWeek
                            // Day codes that match no ICalWeekday are dropped. If every code is
                            // unknown, the list is empty and the event is rejected.
                            val days = event.byDay.mapNotNull { day ->
                                ICalWeekday.values().find { weekday ->
                                    weekday.value == day
                                }?.kotlinDay
                            }
                            if (!days.contains(dayOfWeek)) {
                                return@filter false
                            }
                        } else {
                            // byDay for weekly events must be specified!
                            return@filter false
                        }
                    }
                    // An event with no frequency passes on its date range alone. The time-of-day
                    // check below is skipped for it.
                    null -> {}
                }
                // Any event with a frequency must fall within its start/end time.
                if (event.frequency != null) {
                    val time = now.toLocalDateTime(event.zone).time
                    // Both ends are inclusive. With a window of 09:00 to 17:00, 17:00:00 passes
                    // and 17:00:01 fails.
                    if (time < event.startTime || time > event.endTime) {
                        return@filter false
                    }
                }
                true
            }.mapNotNull { event ->
                event.uid?.let {
                    V2PromotionId(it)
                }
            }.toSet()

        // The mapper turns the ids into promotion lines. The result becomes activePromotions when
        // getActive stores it.
        val activePromotions = (cacheStore as ActivePromotionsMapper).loadActivePromotions(activeUids)

        // We don't set activePromotions here because we're still in loadLock. It'll be set by the returned value.
        return activePromotions
    }

    /**
     * Returns Failure(Unit) when the current company or location is missing. Otherwise it returns
     * the result of mapping the fetched promotions into stored rows.
     */
    suspend fun updateCache() = updateLock.withLock {
        // The location id is converted with toInt before it is wrapped, so a value that is not an
        // integer throws here.
        val locRef = AppContext.current().currentLocation()?.Id?.let {
            LocationId(it.toInt())
        }
        val companyRef = AppContext.companyHolder?.currentCompany()?.let {
            CompanyId(
                it.Id
            )
        }
        if (companyRef == null || locRef == null) {
            return@withLock Failure(Unit)
        }

        // When FeatureFlag.isUpdating is false, an empty success is used. The later clearThenCache
        // then leaves the store with no promotions instead of fetching any.
        val either = if (!FeatureFlag.isUpdating) {
            Success(listOf<ScheduledPromotion>())
        } else {
            // A failure from the data service passes through mapSuspend unchanged, so the store is
            // neither cleared nor invalidated.
            val dbPromotions = dataService.getPromotionsForLocation(companyRef.value, locRef.value)
            dbPromotions
        }

        // We always want to replace all; there is no partial caching.
        either.mapSuspend { it ->
            val all = it.map {
                // Each fetched promotion carries its promotion data and its iCal schedule, and
                // becomes one stored entity.
                val pa = it.lineAppliedPromotion
                val id = pa.id.toString()
                val name = pa.name
                val schedule = it.iCalVEventSchedule

                val externalId = pa.externalId.toString()
                val cartConditionDto = PromotionConditionMapper2.toCartConditionDto(pa.cartConditions)
                val lineConditionDto = PromotionConditionMapper2.toLineConditionDto(pa.lineConditions)
                // PromotionTypeDto is positional. Each rule fills a type tag, its own amount slot,
                // its conditions or bundle items, the match count, the grams per match unit and
                // the application cap, and leaves every other slot null. An unrecognised rule
                // throws, which aborts the whole update before the store is cleared.
                val promotionTypeDto = when (val rule = pa.discountRule) {
                    is CheapestMatchedForDollar -> PromotionTypeDto(
                        "CheapestMatchedForDollar", rule.dollarValueOfCheapest.value.toStringExpanded(), null, null, null, null, null,
                        null, null, null, null, null,
                        PromotionConditionMapper2.toProductConditionDto(rule.itemsToMatch), null, null, null,
                        rule.numberToMatch, rule.gramsPerMatchUnit.value.toStringExpanded(), rule.maxApplicationCount
                    )
                    is CheapestMatchedForPercentOff -> PromotionTypeDto(
                        "CheapestMatchedForPercentOff", null, rule.percentOffOfCheapest.toStringExpanded(), null, null, null, null,
                        null, null, null, null, null,
                        PromotionConditionMapper2.toProductConditionDto(rule.itemsToMatch), null, null, null,
                        rule.numberToMatch, rule.gramsPerMatchUnit.value.toStringExpanded(), rule.maxApplicationCount
                    )
                    is CheapestDollarOffRule -> PromotionTypeDto(
                        "CheapestMatchedForDollarOff", null, null, rule.dollarOffOfCheapest.value.toStringExpanded(), null, null, null,
                        null, null, null, null, null,
                        PromotionConditionMapper2.toProductConditionDto(rule.itemsToMatch), null, null, null,
                        rule.numberToMatch, rule.gramsPerMatchUnit.value.toStringExpanded(), rule.maxApplicationCount
                    )
                    is EachDollarOffRule -> PromotionTypeDto(
                        "EachMatchedDollarOff", null, null, null, null, null, null,
                        null, null, null, rule.dollarOffOfEach.value.toStringExpanded(), null,
                        PromotionConditionMapper2.toProductConditionDto(rule.itemsToMatch), null, null, null,
                        null, rule.gramsPerMatchUnit.value.toStringExpanded(), rule.maxApplicationCount
                    )
                    is EachPercentOffRule -> PromotionTypeDto(
                        "EachMatchedPercentOff", null, null, null, null, null, null,
                        null, null, null, null, rule.percentOffOfEach.toStringExpanded(),
                        PromotionConditionMapper2.toProductConditionDto(rule.itemsToMatch), null, null, null,
                        null, null, rule.maxApplicationCount
                    )
                    is MatchThenCheapestOtherForDollar -> PromotionTypeDto(
                        "MatchThenCheapestOtherForDollar", null, null, null, rule.dollarValueOfOther.value.toStringExpanded(), null, null,
                        null, null, null, null, null, null,
                        PromotionConditionMapper2.toProductConditionDto(rule.otherItemConditions),
                        PromotionConditionMapper2.toProductConditionDto(rule.matchConditions), null,
                        rule.numberToMatch, rule.gramsPerMatchUnit.value.toStringExpanded(), rule.maxApplicationCount
                    )
                    is MatchThenOtherDollarOffRule -> PromotionTypeDto(
                        "MatchThenCheapestOtherForDollarOff", null, null, null, null, rule.dollarOffOfOther.value.toStringExpanded(), null,
                        null, null, null, null, null, null,
                        PromotionConditionMapper2.toProductConditionDto(rule.otherItemConditions),
                        PromotionConditionMapper2.toProductConditionDto(rule.matchConditions), null,
                        rule.numberToMatch, rule.gramsPerMatchUnit.value.toStringExpanded(), rule.maxApplicationCount
                    )
                    is MatchThenOtherPercentOffRule -> PromotionTypeDto(
                        "MatchThenCheapestOtherForPercentOff", null, null, null, null, null, rule.percentOffOfOther.toStringExpanded(),
                        null, null, null, null, null, null,
                        PromotionConditionMapper2.toProductConditionDto(rule.otherItemConditions),
                        PromotionConditionMapper2.toProductConditionDto(rule.matchConditions), null,
                        rule.numberToMatch, rule.gramsPerMatchUnit.value.toStringExpanded(), rule.maxApplicationCount
                    )
                    is BundleTotalDollarRule -> PromotionTypeDto(
                        "BundleForTotalDollarDistributed", null, null, null, null, null, null,
                        rule.dollarValueOfAll.value.toStringExpanded(), null, null, null, null, null, null, null,
                        rule.bundleItemsToMatch.map { me ->
                            BundleMatchDto(
                                PromotionConditionMapper2.toProductConditionDto(me.condition),
                                me.quantity.value
                            )
                        },
                        null, rule.gramsPerMatchUnit.value.toStringExpanded(), null
                    )
                    is BundleTotalDollarOffRule -> PromotionTypeDto(
                        "BundleForTotalDollarOffDistributed", null, null, null, null, null, null,
                        null, rule.dollarOffOfAll.value.toStringExpanded(), null, null, null, null, null, null,
                        rule.bundleItemsToMatch.map { me ->
                            BundleMatchDto(
                                PromotionConditionMapper2.toProductConditionDto(me.condition),
                                me.quantity.value
                            )
                        },
                        null, rule.gramsPerMatchUnit.value.toStringExpanded(), null
                    )
                    is BundlePercentOffRule -> PromotionTypeDto(
                        "BundleForPercentOff", null, null, null, null, null, null,
                        null, null, rule.percentOffOfAll.toStringExpanded(), null, null, null, null, null,
                        rule.bundleItemsToMatch.map { me ->
                            BundleMatchDto(
                                PromotionConditionMapper2.toProductConditionDto(me.condition),
                                me.quantity.value
                            )
                        },
                        null, rule.gramsPerMatchUnit.value.toStringExpanded(), null
                    )
                    else -> error("Unknown discount rule: $rule")
                }
                // The enabled flag is stored as is. Whether disabled promotions are applied is
                // left to whoever reads the stored rows.
                val isEnabled = pa.enabled
                val row = PromotionDto(
                        id,
                        name,
                        schedule,
                        promotionTypeDto,
                        cartConditionDto,
                        lineConditionDto,
                        externalId,
                        isEnabled)
                // The id and schedule are kept as separate values alongside the full DTO
                // serialized as JSON.
                PromotionEntity(row.promotionId, row.iCalVEventSchedule, Json.encodeToString(PromotionDto.serializer(), row))
            }


            // This acts as the cache entry invalidation...
            (cacheStore as ActivePromotionsMapper).dao.clearThenCache(all)
            // Invalidating after the write clears the parsed schedules and the active list. The
            // next getActive then re-reads and re-filters the rows just stored.
            invalidate()

        }

    }
}
