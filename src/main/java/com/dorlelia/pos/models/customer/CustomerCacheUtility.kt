/*
 * Caches company reference data for customer and sales screens: countries, address types, contact
 * method categories and types, customer extension types, pricing groups, rewards, discounts and
 * discount reason codes. Most getters read in three tiers: a local field, then the company holder,
 * then the persisted company setting, storing an empty list in the holder when no setting exists.
 * The initialize methods fetch fresh data from the data services and write it to the holder, to
 * SettingsStore and, for some kinds, to the local field. Discounts live in a concurrent map keyed
 * by id, and lookups return clone() results. Rewards and discounts are stored together, and the
 * loyalty tax application is then taken from the first reward's discount.
 */
package com.dorlelia.pos.models.customer

import com.dorlelia.pos.R
import com.dorlelia.pos.applicationServices.DiscountsWrapper
import com.dorlelia.pos.applicationServices.RewardsWrapper
import com.dorlelia.pos.dataservices.CustomerDataServiceWrapper
import com.dorlelia.pos.dataservices.PricingDataServiceWrapper
import com.dorlelia.pos.models.pricing.PricingGroup
import com.dorlelia.pos.models.sales.Reward
import com.dorlelia.pos.models.sales.discounts.Discount
import com.dorlelia.pos.models.sales.discounts.DiscountLevel
import com.dorlelia.pos.models.sales.discounts.DiscountType
import com.dorlelia.pos.models.sales.discounts.ReasonCode
import com.dorlelia.pos.models.sales.discounts.Specification
import com.dorlelia.pos.utilities.settings.SettingType
import com.dorlelia.pos.utilities.settings.company.Setting
import net.elrozo.domain.cart.models.TaxApplication
import org.apache.log4j.Logger
import java.io.Serializable
import java.math.BigDecimal
import java.util.ArrayList
import java.util.HashMap
import java.util.LinkedHashMap
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import kotlin.uuid.ExperimentalUuidApi
import kotlin.uuid.toKotlinUuid
import unnamed.AppContext
import kotlinx.coroutines.GlobalScope
import unnamed.DollarValue
import unnamed.ExecutorHolder2
import unnamed.LoyaltyReward
import unnamed.LoyaltyRewardMap
import unnamed.RewardKey
import unnamed.getString
import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.AppContext as AppContainer
import unnamed.SettingsStore
import kotlinx.coroutines.coroutineScope

@Suppress("SERIALIZER_TYPE_INCOMPATIBLE")
object CustomerCacheUtility : Serializable {
    const val CARD_EXPIRY_DATE = "CardExpiryDate"
    /**
     * Fixed id that getDiscount answers with a discount it builds on the spot, without looking in
     * the discount map.
     */
    val SPRINGBIG_LOYALTY_ID = UUID.fromString("b4f344c7-8d95-490f-960d-52f78d98c1ba")
    /**
     * Assigned only through setCountries, which also rebuilds _CountryNames and
     * CountriesHashTable, so the three stay in step.
     */
    private var _countries: List<Country> = ArrayList()
    internal var _addressTypes: List<AddressType> = ArrayList()
    internal var _contactMethodTypes: List<ContactMethodType> = ArrayList()
    internal var _contactMethodCategories: List<ContactMethodCategory> = ArrayList()
    /**
     * Both derived fields are rebuilt by populateCountryInfo and replaced whole, never edited in
     * place. The names follow the list order, and the map is keyed by Country.Code.
     */
    private var _CountryNames: MutableList<String> = ArrayList()
    private var CountriesHashTable = LinkedHashMap<String?, Country>()
    internal var _pricingGroups: List<PricingGroup> = ArrayList()
    private var _rewards: List<Reward> = ArrayList()
    /**
     * A var so that setDiscountsHashMapFromTesting can swap in a new map. It is filled from the
     * company holder on first lookup when empty, or by setRewardAndDiscount.
     */
    private var _discountsHashMap = ConcurrentHashMap<UUID, Discount>()
    private val _discountReasonCodesHashMap = LinkedHashMap<UUID, ReasonCode>()

    @JvmStatic
    @Synchronized
    fun addToDiscountHashMap(discount: Discount) {
        // The first discount stored under an id wins, so a later discount with the same id is
        // ignored here. updateDiscountsHashMap instead overwrites.
        if (!_discountsHashMap.containsKey(discount.id)) {
            _discountsHashMap[discount.id] = discount
        }
    }

    /**
     * Finds the customer extension type with the given name
     */
    @JvmStatic
    fun findCustomerExtensionType(name: String): CustomerExtensionType? {
        // A null holder list means the types were never loaded. The setting is read once, and an
        // empty list is stored if it is absent, so later calls skip the read. There is no local
        // field, so each call scans the holder's list.
        if (AppContext.getCompanyHolder().customerExtensionTypes == null) {
            val customerExtensionTypes =
                AppContext.getCompanyHolder()
                    .getSetting(
                        SettingType.COMPANY,
                        Setting.CustomerExtensionType,
                        Array<CustomerExtensionType>::class.java
                    )
            customerExtensionTypes?.let { AppContext.getCompanyHolder().customerExtensionTypes = it.asList() }
                ?: run { AppContext.getCompanyHolder().customerExtensionTypes = ArrayList() }
        }
        val customerExtensionTypes = AppContext.getCompanyHolder().getCustomerExtensionTypes()
        // Exact, case-sensitive match on Name; the first match wins, and no match returns null.
        for (extensionType in customerExtensionTypes) {
            if (extensionType.Name == name) {
                return extensionType
            }
        }
        return null
    }

    /**
     * Gets the address type with the given name
     * @param name -> String
     * @return Address type
     */
    @JvmStatic
    fun getAddressType(name: String): AddressType? {
        // Reading addressTypes may trigger the lazy load from the holder or settings. The match on
        // Name is case-sensitive and the first one wins.
        for (addressType in addressTypes) {
            if (addressType.Name == name) {
                return addressType
            }
        }
        return null
    }

    @JvmStatic
    fun getAddressTypesForSpinner(): List<AddressType> {
        // A new list on each call, keeping the cached order, so callers may change it freely.
        val types = ArrayList<AddressType>()

        for (addressType in addressTypes) {
            if (addressType.Id != 3) {
                // Address type 3 is left out of the spinner
                types.add(addressType)
            }
        }
        return types
    }

    /**
     * Gets the names of the contact method types of a category
     * @param id -> Int
     * @return list of contact method type names
     */
    @JvmStatic
    fun getContactMethodTypeNames(id: Int): List<String> {
        val contactMethodTypes = getContactMethodTypes(id)
        val types = ArrayList<String>()

        for (contactMethodType in contactMethodTypes) {
            // Types whose Name is null are skipped, so the result can be shorter than
            // getContactMethodTypes(id).
            contactMethodType?.Name?.let { types.add(it) }
        }
        return types
    }

    @JvmStatic
    val contactMethodTypes: List<ContactMethodType>
        get() {
            // An empty local list counts as not loaded, so when no types exist the holder is
            // consulted again on each call.
            if (_contactMethodTypes.isNotEmpty()) {
                return _contactMethodTypes
            }
            if (AppContext.getCompanyHolder().contactMethodTypes == null) {
                val contactMethodTypes =
                    AppContext.getCompanyHolder()
                        .getSetting(
                            SettingType.COMPANY,
                            Setting.ContactMethodType,
                            Array<ContactMethodType>::class.java
                        )

                contactMethodTypes?.let { AppContext.getCompanyHolder().contactMethodTypes = it.asList() }
                    ?: run { AppContext.getCompanyHolder().contactMethodTypes = ArrayList() }
            }
            // Once this is non-empty, later changes to the holder's list are not seen by this
            // getter.
            _contactMethodTypes = AppContext.getCompanyHolder().getContactMethodTypes()
            return _contactMethodTypes
        }

    /**
     * Gets the country list
     * @return list
     */
    @JvmStatic
    fun getCountries(): List<Country> {

        // Same three-tier pattern as the other getters, but the result is stored through
        // setCountries, which also rebuilds the name list and code map.
        if (_countries.isNotEmpty()) {
            return _countries
        }
        if (AppContext.getCompanyHolder().countries == null) {
            val countries = AppContext.getCompanyHolder()
                .getSetting(SettingType.COMPANY, Setting.Country, Array<Country>::class.java)

            countries?.let { AppContext.getCompanyHolder().countries = it.asList() }
                ?: run { AppContext.getCompanyHolder().countries = ArrayList() }
        }
        val c = AppContext.getCompanyHolder().getCountries()
        // An empty holder list is not stored, so _countries stays empty and the lookup repeats on
        // the next call.
        if (!c.isEmpty()) {
            setCountries(c)
        }
        return _countries
    }

    @JvmStatic
    fun getCountry(name: String?): Country? {
        // The code map is built on first use. Keys are Country.Code values, so the parameter must
        // be a country code, not a display name. A null argument is allowed because the map's keys
        // are nullable.
        if (CountriesHashTable.isEmpty()) {
            populateCountryInfo()
        }
        return if (CountriesHashTable.containsKey(name)) {
            CountriesHashTable[name]
        } else null

    }

    /**
     *
     * @return country names
     */
    @JvmStatic
    fun getCountryNames(): List<String> {

        // Returns the internal list itself. Since populateCountryInfo replaces the list rather
        // than editing it, a list a caller got earlier keeps its old contents.
        if (_CountryNames.isEmpty()) {
            populateCountryInfo()
        }
        return _CountryNames
    }

    /**
     * Gets a [CustomerExtension] from a [list] of extensions by its [name] - Case insensitive
     * @param list      List of [CustomerExtension] to search
     * @param name      the name of unique extension type
     * @return          returns a [CustomerExtension]
     */
    @JvmStatic
    fun getCustomerExtensionByNameFromList(list: List<CustomerExtension>?, name: String?): CustomerExtension? {
        // A null list gives null. ExtensionType is compared ignoring case, and the first match is
        // returned.
        if (list == null) {
            return null
        }
        for (extension in list) {
            if (extension.ExtensionType.equals(name, ignoreCase = true)) {
                return extension
            }
        }
        return null
    }

    @JvmStatic
    @Synchronized
    fun getDiscount(id: UUID?): Discount? {
        // Check virtual discount
        if (id == SPRINGBIG_LOYALTY_ID) {
            // A new zero-dollar, invoice-level, post-tax loyalty discount is built on each call.
            // id!! cannot fail here because id equals the non-null constant.
            return Discount(
                id!!,
                BigDecimal.ZERO,
                DiscountType.Dollar,
                DiscountLevel.Invoice,
                TaxApplication.PostTax, Specification.Loyalty,
                null, "Springbig Loyalty", null, null
            )
        }
        //if no discounts added to hashmap then load them from the company holder
        if (_discountsHashMap.isEmpty()) {
            // The holder's discounts may be null; updateDiscountsHashMap then adds nothing, and
            // the map stays empty until the next call tries again.
            val discounts = AppContext.getCompanyHolder().discounts
            updateDiscountsHashMap(discounts)
        }
        val discount = _discountsHashMap[id]
        if (discount != null) {
            // Returns the result of clone(), not the map entry, and the same holds for
            // getManualDiscount.
            return discount.clone()
        }
        return null
    }

    @JvmStatic
    @Synchronized
    fun getDiscountReasonCode(reasonCodeId: UUID): ReasonCode {
        // Never returns null. An unknown id yields a new ReasonCode carrying that id and the
        // localized "reason unavailable" string.
        val codesHashMap = _discountReasonCodesHashMap

        //if no discount reason codes added to hashmap then load them from the company holder
        if (codesHashMap.isEmpty()) {
            // Reads the discountReasonCodes property from the holder. If that list is empty, the
            // map stays empty and the reload repeats on each call.
            val discountReasonCodes = discountReasonCodes
            updateDiscountReasonCodesHashMap(discountReasonCodes)
        }

        val reasonCode = codesHashMap[reasonCodeId]

        return if (reasonCode == null) {
            ReasonCode(
                    reasonCodeId,
                    getString(R.string.all_discount_reason_unavailable)
            )

        } else reasonCode
    }

    @JvmStatic
    val discountReasonCodes: List<ReasonCode>
        get() {
            // Not cached here; each read goes straight to the company holder.
            return AppContext.getCompanyHolder().discountReasonCodes
        }

    @OptIn(ExperimentalUuidApi::class)
    @JvmStatic
    @get:Synchronized
    val loyaltyRewards: LoyaltyRewardMap
        get() {
            // Rebuilds the map on every read from the rewards getter. associateBy keeps the last
            // reward for a repeated id. For example, rewards with ids A, B and A give a two-key
            // map in which A maps to the third reward.
            val rewards = rewards
            return rewards.map { reward ->
                LoyaltyReward(
                    id = reward.Id,
                    name = reward.Name,
                    pointsRequired = reward.PointsRequired.toInt(),
                    amount = DollarValue(reward.Value),
                    discountId = reward.DiscountId.toKotlinUuid()
                )
            }.associateBy { r -> RewardKey(r.id) }
                .let { rewardMap ->
                    LoyaltyRewardMap(
                        rewardMap = rewardMap,
                        taxApplication = AppContext.getCompanyHolder()
                            .getLoyaltyTaxApplication() ?: TaxApplication.PreTax
                    )
                }
        }

    @JvmStatic
    @Synchronized
    fun getManualDiscount(type: DiscountType, level: DiscountLevel, taxApplication: TaxApplication): Discount? {
        //if no discounts added to hashmap then load them from the company holder
        if (_discountsHashMap.isEmpty()) {
            val discounts = AppContext.getCompanyHolder().discounts
            updateDiscountsHashMap(discounts)
        }
        // loop over values to find match
        for (discount in _discountsHashMap.values) {
            if (Specification.Manual == discount.specification &&
                level == discount.level &&
                type == discount.type &&
                taxApplication == discount.taxApplication) {
                return discount.clone()
            }
        }
        return null
    }

    @JvmStatic
    fun getPricingGroupById(id: Int): PricingGroup? {
        // Ids of zero or below return null without logging; only a positive id that is not found
        // logs an error.
        if (id <= 0) {
            return null
        }
        for (tempGroup in pricingGroups) {
            if (tempGroup.Id == id) {
                return tempGroup
            }
        }
        logger.error("Internal error: failed to find pricing group with id [$id]")
        return null
    }

    @JvmStatic
    val pricingGroups: List<PricingGroup>
        get() {
            if (_pricingGroups.isNotEmpty()) {
                return _pricingGroups
            }
            // Unlike the other getters, the holder is first set to an empty list, then replaced by
            // the setting's contents when they exist.
            if (AppContext.getCompanyHolder().pricingGroups == null) {
                AppContext.getCompanyHolder().pricingGroups = ArrayList()
                val pricingGroups =
                    AppContext.getCompanyHolder()
                        .getSetting(
                            SettingType.COMPANY,
                            Setting.PricingGroup,
                            Array<PricingGroup>::class.java
                        )
                pricingGroups?.let { AppContext.getCompanyHolder().pricingGroups = it.asList() }
                    ?: run { AppContext.getCompanyHolder().pricingGroups = ArrayList() }
            }
            // initializePricingGroups writes only the holder, so its result reaches this getter
            // only while _pricingGroups is still empty.
            _pricingGroups = AppContext.getCompanyHolder().pricingGroups
            return _pricingGroups
        }

    @JvmStatic
    val rewards: List<Reward>
        /**
         * Synchronized so that concurrent first reads load and assign _rewards once at a time;
         * setRewardAndDiscount replaces the field under the same lock.
         */
        @Synchronized get() {
            if (_rewards.isEmpty()) {
                if (AppContext.getCompanyHolder().rewards == null) {
                    val rewards = AppContext.getCompanyHolder()
                        .getSetting(SettingType.COMPANY, Setting.Reward, Array<Reward>::class.java)
                    rewards?.let { AppContext.getCompanyHolder().rewards = it.asList() } ?: run {
                        AppContext.getCompanyHolder().rewards = ArrayList()
                    }
                }
                _rewards = AppContext.getCompanyHolder().rewards
            }
            return _rewards
        }

    /**
     * Initializes the cached lists
     */
    @JvmStatic
    suspend fun initialize() {
        // Countries, customer types, extension types and rewards with discounts suspend until they
        // finish. The address type and contact method category calls launch their own coroutines,
        // and initializePricingGroups launches in GlobalScope; none of these three is awaited.
        // When this returns, address types, contact method data and pricing groups may still be
        // loading.
        val customerDataServiceWrapper = CustomerDataServiceWrapper()
        initializeCountryAndRegion(customerDataServiceWrapper)
        initializeAddressType(customerDataServiceWrapper)
        initializeCustomerTypes(customerDataServiceWrapper)
        initializeContactMethodCategory(customerDataServiceWrapper)
        initializeCustomerExtensionTypes(customerDataServiceWrapper)
        initializePricingGroups()
        initializeRewardAndDiscount()
    }

    fun initializeAddressType(wrapper: CustomerDataServiceWrapper) {
        // Fetches on the IO dispatcher and applies the result on ExecutorHolder2.dispatcher. A
        // failure is logged at info level and leaves every cache unchanged.
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val addressTypeList = wrapper.loadAddressTypes().toMutableList()
                withContext(ExecutorHolder2.dispatcher) {
                    // Remove address types with id 1.
                    addressTypeList.lastIndex.takeIf { it >= 0 }?.downTo(0)?.forEach { i ->
                        if (addressTypeList[i].Id == 1) addressTypeList.removeAt(i)
                    }
                    // Written to all three tiers the addressTypes getter reads: holder, persisted
                    // setting, local field.
                    AppContainer.companyHolder.addressTypes = addressTypeList
                    SettingsStore.setValue(SettingType.COMPANY, Setting.AddressType, addressTypeList.toTypedArray())
                    _addressTypes = addressTypeList
                }
            } catch (e: Exception) {
                withContext(ExecutorHolder2.dispatcher) {
                    logger.info("Internal Error: Failed to get address type.")
                }
            }
        }
    }

    fun initializeContactMethodCategory(wrapper: CustomerDataServiceWrapper) {
        CoroutineScope(Dispatchers.IO).launch {
            try {
                // A null result leaves everything unchanged and never loads contact method types.
                val contactMethodCategoryList = wrapper.loadContactMethodCategories()
                withContext(ExecutorHolder2.dispatcher) {
                    contactMethodCategoryList?.let {
                        AppContainer.companyHolder.contactMethodCategories = it
                        SettingsStore.setValue(SettingType.COMPANY, Setting.ContactMethodCategory, it.toTypedArray())
                        _contactMethodCategories = it
                        // Runs only after _contactMethodCategories is set, because
                        // initializeContactMethodType iterates contactMethodCategories and would
                        // otherwise read the older or empty list.
                        initializeContactMethodType(wrapper)
                    }
                }
            } catch (e: Exception) {
                withContext(ExecutorHolder2.dispatcher) {
                    logger.info("Internal Error: Failed to get contact method category.")
                }
            }
        }
    }

    /**
     * One request per category, made in sequence. An exception from any request skips
     * storeContactMethodTypes, so types already collected from earlier categories are dropped as
     * well.
     */
    suspend fun initializeContactMethodType(dataServiceWrapper: CustomerDataServiceWrapper) {
        coroutineScope {
            val contactMethodTypes = mutableListOf<ContactMethodType>()
            try {
                // Collect the contact method types of every known category
                contactMethodCategories.forEach {
                    val methodTypes = dataServiceWrapper.loadContactMethodTypes(it.Id)
                    methodTypes?.let { contactMethodTypes.addAll(it) }
                }
                withContext(Dispatchers.Main) {
                    storeContactMethodTypes(contactMethodTypes)
                }
            }catch (ex: Exception){
                withContext(Dispatchers.Main) {
                    logContactMethodTypesFailure()
                }
            }
        }
    }

    suspend fun initializeCountryAndRegion(dataServiceWrapper: CustomerDataServiceWrapper) {
        coroutineScope {
            try {
                // A null list leaves all country data untouched. setCountries also rebuilds the
                // name list and code map.
                val country = dataServiceWrapper.loadCountries()
                withContext(Dispatchers.Main) {
                    country?.let {
                        AppContext.companyHolder.countries = country
                        SettingsStore.setValue(SettingType.COMPANY, Setting.Country, country.toTypedArray())
                        setCountries(country)
                    }
                }
            } catch (e: Exception) {
                withContext(Dispatchers.Main) {
                    logger.info("Internal Error: Failed to get country.")
                }
            }
        }
    }

    suspend fun initializeCustomerExtensionTypes(dataServiceWrapper: CustomerDataServiceWrapper) {
        coroutineScope {
            try {
                // Stored only in the holder and settings. findCustomerExtensionType reads the
                // holder, so it sees these without a local field.
                val type = dataServiceWrapper.loadCustomerExtensionTypes()
                withContext(Dispatchers.Main) {
                    type?.let {
                        AppContext.companyHolder.customerExtensionTypes = type
                        SettingsStore.setValue(SettingType.COMPANY, Setting.CustomerExtensionType, type.toTypedArray())
                    }
                }
            } catch (e: Exception) {
                withContext(Dispatchers.Main) {
                    logger.info("Internal Error: Failed to get customer extension type.")
                }
            }
        }
    }

    suspend fun initializeCustomerTypes(dataServiceWrapper: CustomerDataServiceWrapper) {
        coroutineScope {
            try {
                // Customer types have no local field here; they go to the holder and settings
                // only.
                val type = dataServiceWrapper.loadCustomerTypes()
                withContext(Dispatchers.Main) {
                    type?.let {
                        AppContext.companyHolder.customerTypes = type
                        SettingsStore.setValue(SettingType.COMPANY, Setting.CustomerType, type.toTypedArray())
                    }
                }
            } catch (e: Exception) {
                withContext(Dispatchers.Main) {
                    logger.info("Internal Error: Failed to get customer type.")
                }
            }
        }
    }

    private fun initializePricingGroups() {
        // Launched on ExecutorHolder2.primaryExecutor and not awaited. It has no catch, and it
        // updates only the holder, not SettingsStore or _pricingGroups.
        GlobalScope.launch(ExecutorHolder2.primaryExecutor ) {
            val pricingGroups =
                (PricingDataServiceWrapper().getPricingGroupsSync() as List<PricingGroup>?)
            pricingGroups?.let {
                AppContext.getCompanyHolder().pricingGroups = it
            }
        }
    }

    private fun populateCountryInfo() {
        // Builds into local collections and assigns both fields at the end, so the old name list
        // and map stay in use until the new ones are complete.
        val countryNames: MutableList<String> = ArrayList()
        val countriesByCode = LinkedHashMap<String?, Country>()
        var pos = 0
        // When reached from setCountries, _countries is already assigned, so getCountries returns
        // it at once without starting another rebuild.
        val countries = getCountries()
        val size = countries.size
        while (pos < size) {
            val tempCountry = getCountries()[pos]
            // Records each country's index in the list on the Country object itself.
            tempCountry.Postion = pos
            // Every country must have a non-null Name, or !! throws here.
            countryNames.add(tempCountry.Name!!)

            // On a repeated code the first country keeps the key. Countries A and B that share
            // code X both appear in the name list, but only A is in the map under X.
            if (!countriesByCode.containsKey(tempCountry.Code)) {
                countriesByCode[tempCountry.Code] = tempCountry
            }
            pos++
        }
        _CountryNames = countryNames
        CountriesHashTable = countriesByCode
    }

    internal fun setCountries(countries: List<Country>) {
        // Must come before populateCountryInfo, which reads the countries through getCountries.
        _countries = countries
        populateCountryInfo()
    }

    @Synchronized
    private fun setRewardAndDiscount(
        rewards: List<Reward>?,
        discounts: List<Discount>?,
        discountReasonCodes: List<ReasonCode>?
    ) {

        // A null argument leaves its cache untouched. An empty rewards or reason code list is
        // still applied, while an empty discount list is ignored.
        rewards?.let {
            AppContext.getCompanyHolder().rewards = it
            SettingsStore.setValue(
                SettingType.COMPANY, Setting.Reward,
                it.toTypedArray()
            )
            _rewards = rewards
        }
        if (discounts != null) {
            if (discounts.isNotEmpty()) {
                // Merges into the map, overwriting entries with the same id; discounts missing
                // from the new list stay cached.
                updateDiscountsHashMap(discounts)
                AppContext.getCompanyHolder().discounts = discounts
                SettingsStore.setValue(SettingType.COMPANY, Setting.Discount, discounts)
            }
        }
        discountReasonCodes?.let {
            updateDiscountReasonCodesHashMap(it)
            AppContext.getCompanyHolder().discountReasonCodes = it
            SettingsStore.setValue(SettingType.COMPANY, Setting.DiscountReasonCodes, it)
        }

        // Runs last because it needs both the new rewards and the new discounts.
        updateTaxApplication()
    }

    @Synchronized
    private fun updateDiscountReasonCodesHashMap(discountReasonCodes: List<ReasonCode>?) {
        if (discountReasonCodes != null) {
            // Clears only for a non-null list, so null keeps the old codes, while an empty list
            // empties the map.
            _discountReasonCodesHashMap.clear()
            for (reasonCode in discountReasonCodes) {
                _discountReasonCodesHashMap[reasonCode.Id] = reasonCode
            }
        }
    }

    private fun updateDiscountsHashMap(discounts: List<Discount>?) {
        // Not synchronized itself; the shown callers (getDiscount, getManualDiscount and
        // setRewardAndDiscount) are all @Synchronized.
        discounts?.forEach { discount ->
            _discountsHashMap[discount.id] = discount
        }
    }

    @Synchronized
    private fun updateTaxApplication() {
        // Applies only when rewards exist and the store setting flag is false. The first reward's
        // discount supplies the tax application; if getDiscount returns null, nothing changes.
        // getDiscount may first fill the discount map from the holder.
        if (_rewards.isNotEmpty() &&
            !AppContext.getCompanyHolder().getStoreSettings().isAlpineIqActivated) {
            getDiscount(_rewards[0].DiscountId)?.taxApplication?.let { taxApplication ->
                AppContext.getCompanyHolder().setLoyaltyTaxApplication(taxApplication)
                SettingsStore.setValue(SettingType.COMPANY, Setting.LoyaltyTaxApplication, taxApplication)
            }
        }
    }

    val addressTypes: List<AddressType>
        get() {
            // Same three-tier load as the other getters; an empty local list counts as not loaded.
            if (_addressTypes.isNotEmpty()) {
                return _addressTypes
            }
            if (AppContext.getCompanyHolder().addressTypes == null) {
                val addressTypes =
                    AppContext.getCompanyHolder()
                        .getSetting(
                            SettingType.COMPANY,
                            Setting.AddressType,
                            Array<AddressType>::class.java
                        )

                addressTypes?.let {  AppContext.getCompanyHolder().addressTypes = it.asList()}
                    ?: run { AppContext.getCompanyHolder().addressTypes =  ArrayList() }
            }
            _addressTypes = AppContext.getCompanyHolder().addressTypes
            return _addressTypes
        }

    val contactMethodCategories: List<ContactMethodCategory>
        get() {
            // The categories initializeContactMethodType iterates; on a cold start they come from
            // the holder or the persisted setting.
            if (_contactMethodCategories.isNotEmpty()) {
                return _contactMethodCategories
            }
            if (AppContext.getCompanyHolder().contactMethodCategories == null) {
                val contactMethodCategories =
                AppContext.getCompanyHolder()
                .getSetting(
                            SettingType.COMPANY,
                            Setting.ContactMethodCategory,
                            Array<ContactMethodCategory>::class.java)

                contactMethodCategories?.let { AppContext.getCompanyHolder().contactMethodCategories = it.asList() }
                    ?: run { AppContext.getCompanyHolder().contactMethodCategories = ArrayList()
                        }
            }
            _contactMethodCategories = AppContext.getCompanyHolder().contactMethodCategories
            return _contactMethodCategories
        }

    internal val logger = Logger.getLogger(CustomerCacheUtility::class.java)
    /**
     * Returns the cached discounts
     * @return _discountsHashMap
     */
    fun getDiscountsMap(): ConcurrentHashMap<UUID, Discount>  = _discountsHashMap

    suspend fun initializeRewardAndDiscount() {
        // Three sequential fetches with no catch here, so a failure propagates to the caller and
        // nothing is stored.
        val rewards = RewardsWrapper().getRewards()
        val discountsWrapper = DiscountsWrapper()
        val discounts = discountsWrapper.getDiscounts()
        val reasonCodes = discountsWrapper.getReasonCodes()
        setRewardAndDiscount(rewards, discounts, reasonCodes)
    }

    /**
     * Replaces the cached discounts, for testing
     * @param discountsHashMap map
     */
    @Synchronized
    fun setDiscountsHashMapFromTesting(discountsHashMap: HashMap<UUID, Discount>) {
        // Copies the given map into a new ConcurrentHashMap instead of keeping the caller's map.
        this._discountsHashMap = ConcurrentHashMap(discountsHashMap)
    }

    /**
     * Gets the contact method types of a category
     * @param categoryId -> Int
     * @return List
     */
    @JvmStatic
    fun getContactMethodTypes(categoryId: Int): MutableList<ContactMethodType> {
        // Filters the lazily loaded contactMethodTypes by category id into a new mutable list,
        // which is empty when none match.
        val types = ArrayList<ContactMethodType>()
        for (type in contactMethodTypes) {
            if (type.ContactMethodCategoryId == categoryId) {
                types.add(type)
            }
        }
        return types
    }

    /** Keeps the customer in the local customer cache (the app graph's customer repository). */
    suspend fun cacheCustomer(customer: Customer) {
        (com.dorlelia.pos.POSApplication.getInstance().appGraph as unnamed.SalesServiceLocator)
            .customerRepositoryProvider.get().saveCustomerToLocalCache(customer)
    }
}
