package com.dorlelia.pos.dataservices

import com.dorlelia.pos.POSApplication
import com.dorlelia.pos.models.hypermedia.HypermediaLink
import com.dorlelia.pos.models.pricing.PricingGroups
import com.dorlelia.pos.models.pricing.PricingInformation
import com.dorlelia.pos.models.pricing.PricingInformations
import unnamed.SalesServiceLocator as WebGraph

/**
 * Responsible for holding data pertaining to pricing operations.
 */
class PricingDataServiceWrapper {
	/**
	 * @property _manager Passes pricing requests to the pricing data service.
	 */
	@JvmField
	var _manager: IPricingDataService? = null

	init {
		// _manager starts null, so this branch always runs and fetches it from the app graph.
		if (_manager == null) {
			val graph = POSApplication.getInstance().appGraph as WebGraph
			_manager = graph.pricingDataServiceProvider.get() as IPricingDataService
		}
	}

	/**
	 * Retrieves current pricing for a product via entity or line number, following every page.
	 *
	 * @param entityOrLineNumber ID of entity.
	 */
	suspend fun getAllPricingForProductByEntitySync(entityOrLineNumber: String): List<PricingInformation> {
		val list: MutableList<PricingInformation> = ArrayList()
		var pricingInformations: PricingInformations? =
			_manager!!.getAllPricingForProductByEntitySync(entityOrLineNumber, null)
		while (true) {
			// A page whose embedded list is null ends paging even if it carries a next link; pages
			// already gathered are still returned.
			val pricing = pricingInformations!!._embedded.self ?: break
			list.addAll(pricing)
			if (pricingInformations!!._links.next == null) {
				break
			}
			// The next link's href selects the following page; the first call passed null.
			pricingInformations = _manager!!.getAllPricingForProductByEntitySync(
				entityOrLineNumber,
				pricingInformations!!._links.next!!.href
			)
		}
		return list
	}

	/**
	 * Retrieves current pricing for request, following every page.
	 *
	 * @param requestJson Current pricing request.
	 * @return A list of current pricing items.
	 */
	suspend fun getAllPricingForProductSync(requestJson: String): List<PricingInformation> {
		val list: MutableList<PricingInformation> = ArrayList()
		var pricingInformations: PricingInformations? =
			_manager!!.getAllPricingForProductSync(requestJson, null)
		while (true) {
			val pricing = pricingInformations!!._embedded.self ?: break
			list.addAll(pricing)
			if (pricingInformations!!._links.next == null) {
				break
			}
			pricingInformations = _manager!!.getAllPricingForProductSync(
				requestJson,
				pricingInformations!!._links.next!!.href
			)
		}
		return list
	}

	/**
	 * Retrieves current pricing groups, following the "next" links until none is left.
	 *
	 * @return List of current pricing groups.
	 */
	suspend fun getPricingGroupsSync(): List<*> {
		val list: MutableList<Any?> = ArrayList()
		// An empty string asks for the first page; later calls pass the next href.
		var pricingGroups: PricingGroups? = _manager!!.getPricingGroupsSync("")
		while (true) {
			if (pricingGroups!!._embedded == null || pricingGroups._embedded!!.self == null) {
				return list
			}
			// Adds the embedded groups checked above.
			list.addAll(pricingGroups._embedded!!.self!! as Collection<*>)
			// A missing next link and an empty href both end paging, since each becomes an empty
			// string here.
			if ((pricingGroups._links!!["next"]?.href ?: "").isEmpty()) {
				return list
			}
			pricingGroups = _manager!!.getPricingGroupsSync((
				pricingGroups._links!!["next"] as
					HypermediaLink?
				)?.href ?: ""
			)
		}
	}
}
