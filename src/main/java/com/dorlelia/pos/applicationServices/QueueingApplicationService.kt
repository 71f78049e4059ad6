package com.dorlelia.pos.applicationServices

import com.dorlelia.pos.dataservices.DataServiceBase
import com.dorlelia.pos.dataservices.QueueingDataService
import com.dorlelia.pos.dataservices.awaitSuspending
import com.dorlelia.pos.models.customer.Customer
import com.dorlelia.pos.models.customer.QueuedCustomer
import com.dorlelia.pos.models.customer.QueueingServiceQueuedCustomer

import java.util.UUID

import unnamed.CustomerMapper as CustomerConverter
import unnamed.ApiRequest
import com.google.gson.Gson
import com.google.gson.FieldNamingPolicy
import com.google.gson.GsonBuilder as JsonSerializerBuilder
import com.google.gson.reflect.TypeToken as JsonTypeToken
import unnamed.IQueueingService as QueueingApi
import unnamed.IQueueingDataService as QueueingService

/**
 * An application service that is in charge of the translation between
 * [QueueingDataService], a concrete data service for data related to the
 * Queuing microservice, and [QueueingApi].
 */
class QueueingApplicationService : QueueingApi {

	/**
	 * setQueueService must be called before either API method. Until then this property is
	 * uninitialized, and reading it throws UninitializedPropertyAccessException.
	 */
	private lateinit var queueService: QueueingService

	private var queueListener: CustomerConverter? = null

	/** The queue's data service, as the queueing gateway enqueues through it (set by setQueueService). */
	val dataService: QueueingService
		get() = queueService
	
	/**
	 * Sets the queue service.
	 * @param queueService The queue service to be set
	 */
	fun setQueueService(queueService: QueueingService) {
		
		this.queueService = queueService
		queueListener = queueListener
	}
	
	override suspend fun getCustomerQueue(): List<QueuedCustomer> {

		val customerDataList = queueService.getCustomerQueue()

		// An empty queue yields an empty list. A new codec is built for each queued customer.
		return customerDataList.map { data: QueueingServiceQueuedCustomer ->

			// Decode with a Gson created from a configured JsonSerializerBuilder
			val codec = JsonSerializerBuilder().also {
				// Upper camel case, as the enqueue side writes it, so its "Id" reads back as the id.
				it.setFieldNamingPolicy(FieldNamingPolicy.UPPER_CAMEL_CASE)
			}.create()

			// The full Customer record arrives as embedded JSON and is decoded so QueuedCustomer
			// carries it beside the summary fields.
			val customerJson = data.androidCustomerDataJson

			val customer: Customer = codec.fromJson(customerJson, JsonTypeToken.get(Customer::class.java))

			QueuedCustomer(
					data.id,
					data.queueID,
					data.customerId,
					data.customerName,
					data.isMedical,
					data.imageUrl,
					customer,
					data.enqueuedEmployeeId,
					data.enqueuedUtc
			)

		}

	}
	
	override suspend fun removeCustomerFromQueue(queuedCustomerId: UUID) {

		// The cast requires the queue service to be a QueueingDataService, or it throws
		// ClassCastException.
		val dataService: DataServiceBase = queueService as QueueingDataService
		// The path has no leading slash, so it relies on _baseURL already ending in one.
		val url = dataService._baseURL + String.format(
				"Companies(%s)/Entities(%s)/Queues/Customers/%s",
				dataService.companyEntityId,
				dataService.entityId,
				queuedCustomerId.toString()
		)
		awaitSuspending(ApiRequest(url, 3, String::class.java), dataService)
		
	}
	
}
