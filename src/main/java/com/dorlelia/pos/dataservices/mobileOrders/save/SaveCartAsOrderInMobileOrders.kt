/*
 * Turns a cart into an order and sends it to the mobile orders service. It first reads the current
 * location's address, the loyalty flags, the company and location ids and the inventory-hold flag
 * on the primary executor. It then builds the order address and order and picks one of four
 * service calls: an order with a version is edited and one without is created, with or without an
 * inventory hold.
 */
package com.dorlelia.pos.dataservices.mobileOrders.save

import com.dorlelia.pos.dataservices.mobileOrders.MobileOrdersDataService
import unnamed.Address2
import unnamed.AppContext
import unnamed.Cart
import unnamed.CartSaver
import unnamed.CompanyId
import unnamed.ExecutorHolder2
import unnamed.LegacyOrderMapper
import unnamed.LocationId
import unnamed.runBlockingWithContext
import kotlin.uuid.ExperimentalUuidApi
import kotlin.uuid.Uuid

internal class SaveCartAsOrderInMobileOrders(
    private val mobileOrdersService: MobileOrdersDataService,
) : CartSaver {

    @OptIn(ExperimentalUuidApi::class)
    override suspend fun save(cart: Cart) {

        // These are declared outside the blocking block so values assigned inside it can be read
        // after it returns.
        var address: com.dorlelia.pos.models.entitymanager.EntityAddress? = null
        var isLoyaltyEnabled = false
        var isSpringBigLoyaltyEnabled = false
        var locationId: unnamed.LocationId? = null
        var companyId: unnamed.CompanyId? = null
        var isInventoryHoldEnabled = false

        // Blocks until the block completes, so every var is set before use; a missing location,
        // address or id throws a null-pointer exception here.
        runBlockingWithContext(ExecutorHolder2.primaryExecutor) {
            val selectedLocation = AppContext.locationProvider().currentLocation()!!

            address = selectedLocation.Address!!

            val companyHolderData = AppContext.companyHolder
            // Loyalty counts as enabled when either the loyalty setting or the integration setting
            // is on.
            isLoyaltyEnabled = companyHolderData.loyaltySettings().IsLoyaltyActivated || companyHolderData.integrationSettings().isAlpineIqActivated

            val companyContext = AppContext.featureFlags
            isSpringBigLoyaltyEnabled = companyContext.isSpringBigActive()

            locationId = LocationId(AppContext.locationProvider().currentLocation()?.Id!!)
            companyId = CompanyId(companyHolderData.currentCompany()?.Id!!)

            isInventoryHoldEnabled = companyContext.isInventoryHoldActive()
        }

        val tenantAddress = address!!

        // Every save gets a new random id, and null address fields become empty strings.
        val orderAddress = Address2(
            Uuid.random(),
            tenantAddress.CountryCode.orEmpty(),
            tenantAddress.CountryName.orEmpty(),
            tenantAddress.City.orEmpty(),
            tenantAddress.StateCode.orEmpty(),
            tenantAddress.StateName.orEmpty(),
            tenantAddress.Zip.orEmpty(),
            "",
            tenantAddress.AddressLine1.orEmpty(),
            tenantAddress.AddressLine2.orEmpty()
        )
        val order = LegacyOrderMapper.buildOrder(
            cart,
            orderAddress,
            isLoyaltyEnabled,
            isSpringBigLoyaltyEnabled,
        )

        // A non-null version marks an existing order, which is edited with that version; null
        // means a new order is created.
        val orderVersion = order.version

        if (isInventoryHoldEnabled) {
            if (orderVersion != null) {
                mobileOrdersService.editOrderWithHold(
                    order = order,
                    companyId = companyId!!.value,
                    locationId = locationId!!.value,
                    version = orderVersion
                )
            } else {
                mobileOrdersService.createOrderWithHold(order = order, companyId = companyId!!.value, locationId = locationId!!.value)
            }
        } else {
            if (orderVersion != null) {
                mobileOrdersService.editOrder(order = order, companyId = companyId!!.value, locationId = locationId!!.value, version = orderVersion)
            } else {
                mobileOrdersService.createOrder(order = order, companyId = companyId!!.value, locationId = locationId!!.value)
            }
        }

    }

}
