/*
 * Checks CustomerDocumentHelper's capture and update flows against a repository built with
 * java.lang.reflect.Proxy that answers only fetchCustomerByIdAndFallbackToCache and
 * saveCustomerToLocalCache and throws UnsupportedOperationException for any other method. The
 * helper also takes three functions in order: upload, notify and delete. Each test makes the ones
 * it must not reach throw and records the arguments of the ones it expects. Results come back as
 * CovaResult, and each test casts to Success or Failure, so a result of the wrong kind fails with
 * a ClassCastException.
 */
package com.dorlelia.pos.gateways.crm

import com.dorlelia.pos.constants.enums.CustomerDocumentClassification
import com.dorlelia.pos.models.customer.Customer
import com.dorlelia.pos.models.customer.CustomerDocument
import com.dorlelia.pos.models.customer.CustomerDocumentData
import com.dorlelia.pos.utilities.crm.ICustomerRepository
import java.lang.reflect.Proxy
import java.util.UUID
import kotlinx.coroutines.runBlocking
import net.elrozo.domain.covaresult.CovaResult
import org.junit.Assert.assertEquals
import org.junit.Test
import unnamed.CustomerDocumentCaptureRequest
import unnamed.CustomerDocumentCreateRequestFailure
import unnamed.CustomerDocumentReference
import unnamed.CustomerDocumentUpdateRequest
import unnamed.ICustomerDocumentAsset

/**
 * Adding a document to a customer (the gateway's capture): a picture already taken is uploaded with its type, the
 * uploaded document is attached to the customer and the customer is read back; a picture with no type yet is not
 * uploaded, and the screen is told to ask for the type. Replacing a document (the gateway's update) uploads the new one,
 * deletes the old one at the service, and the customer kept in the cache and answered lists the new one alone. The
 * customer with an added document is kept in the cache before it is read back.
 */
class CustomerDocumentCaptureRequestedActionTest {
    @Test
    fun aTypedPictureIsUploadedAndAttachedAndAnUntypedOneAsksForItsType() = runBlocking {
        val customer = Customer(id = UUID.randomUUID())
        val picture = object : ICustomerDocumentAsset {}
        val uploaded = CustomerDocument(id = UUID.randomUUID(), customerId = customer.id)
        val uploads = mutableListOf<Triple<UUID, ICustomerDocumentAsset, CustomerDocumentClassification>>()
        // A fetch answers a copy of customer carrying the id asked for, so the result follows
        // whatever id the action looks up; saving to the cache is accepted and ignored.
        val repository = Proxy.newProxyInstance(
            ICustomerRepository::class.java.classLoader, arrayOf(ICustomerRepository::class.java)
        ) { _, method, args ->
            when (method.name) {
                "fetchCustomerByIdAndFallbackToCache" -> CovaResult.Success(customer.copy(id = args[0] as UUID))
                "saveCustomerToLocalCache" -> Unit
                else -> throw UnsupportedOperationException(method.name)
            }
        } as ICustomerRepository
        // The upload function records its three arguments and hands back uploaded; notify and
        // delete throw, so this flow must not reach them.
        val helper = CustomerDocumentHelper(
            repository,
            { customerId, asset, classification -> uploads += Triple(customerId, asset, classification); uploaded },
            { throw UnsupportedOperationException("notify") },
            { _, _ -> throw UnsupportedOperationException("delete") },
        )

        val typed = CustomerDocumentCaptureRequest(customer, AssetCaptureType.New, CustomerDocumentClassification.Other, picture, null)
        val added = CustomerDocumentCaptureRequestedAction(helper, typed).invoke()

        val request = (added as CovaResult.Success).value
        // The cast widens picture to the interface type so the expected Triple has the recorded
        // type; the anonymous object has no equals of its own, so it matches by identity.
        assertEquals(listOf(Triple(customer.id, picture as ICustomerDocumentAsset, CustomerDocumentClassification.Other)), uploads)
        assertEquals(uploaded, request.customerDocument)
        assertEquals(listOf(uploaded), request.customer.documentData.documents)

        // The same picture, now with a null classification.
        val untyped = CustomerDocumentCaptureRequest(customer, AssetCaptureType.New, null, picture, null)
        val refused = CustomerDocumentCaptureRequestedAction(helper, untyped).invoke()

        val failure = (refused as CovaResult.Failure).error as CustomerDocumentCreateRequestFailure
        assertEquals(CustomerDocumentCreateFailureType.DocumentTypeRequired, failure.createFailureType)
        // uploads still holds only the first call, so the untyped picture was refused before any
        // upload.
        assertEquals(1, uploads.size)
    }

    @Test
    fun anUpdatedDocumentReplacesTheOldOneOnTheCustomerKeptAndAnswered() = runBlocking {
        val id = UUID.randomUUID()
        val old = CustomerDocument(id = UUID.randomUUID(), customerId = id)
        val customer = Customer(id = id, documentData = CustomerDocumentData(listOf(old)))
        val uploaded = CustomerDocument(id = UUID.randomUUID(), customerId = id)
        val deleted = mutableListOf<UUID>()
        val kept = mutableListOf<Customer>()
        // Every fetch answers the original customer holding old, and every cache save is appended
        // to kept in call order.
        val repository = Proxy.newProxyInstance(
            ICustomerRepository::class.java.classLoader, arrayOf(ICustomerRepository::class.java)
        ) { _, method, args ->
            when (method.name) {
                "fetchCustomerByIdAndFallbackToCache" -> CovaResult.Success(customer)
                "saveCustomerToLocalCache" -> { kept += args[0] as Customer; Unit }
                else -> throw UnsupportedOperationException(method.name)
            }
        } as ICustomerRepository
        // Delete records only the document id and ignores its first argument.
        val helper = CustomerDocumentHelper(
            repository,
            { _, _, _ -> uploaded },
            { throw UnsupportedOperationException("notify") },
            { _, documentId -> deleted += documentId },
        )

        val update = CustomerDocumentUpdateRequest(customer, AssetCaptureType.New, CustomerDocumentClassification.Other,
            object : ICustomerDocumentAsset {}, null, old.id!!)
        // Called on the helper directly; the success value is cast to CustomerDocumentReference,
        // which carries the resulting customer and the new document's id.
        val replaced = (helper.customerDocumentUpdateRequested(update) as CovaResult.Success).value as CustomerDocumentReference

        assertEquals(listOf(old.id), deleted)
        assertEquals(listOf(uploaded), replaced.customer.documentData.documents)
        assertEquals(uploaded.id, replaced.documentId)
        // Two saves are expected: first with [old, uploaded] once the upload is attached, then
        // with [uploaded] once old is deleted.
        assertEquals(listOf(listOf(old, uploaded), listOf(uploaded)), kept.map { it.documentData.documents })
    }

    @Test
    fun theCustomerWithTheAddedDocumentIsKeptInTheCache() = runBlocking {
        val customer = Customer(id = UUID.randomUUID())
        val uploaded = CustomerDocument(id = UUID.randomUUID(), customerId = customer.id)
        val kept = mutableListOf<Customer>()
        // A fetch answers the last customer saved to the cache, falling back to the original, so a
        // read after the save sees the saved copy.
        val repository = Proxy.newProxyInstance(
            ICustomerRepository::class.java.classLoader, arrayOf(ICustomerRepository::class.java)
        ) { _, method, args ->
            when (method.name) {
                "fetchCustomerByIdAndFallbackToCache" -> CovaResult.Success(kept.lastOrNull() ?: customer)
                "saveCustomerToLocalCache" -> { kept += args[0] as Customer; Unit }
                else -> throw UnsupportedOperationException(method.name)
            }
        } as ICustomerRepository
        val helper = CustomerDocumentHelper(
            repository,
            { _, _, _ -> uploaded },
            { throw UnsupportedOperationException("notify") },
            { _, _ -> throw UnsupportedOperationException("delete") },
        )

        val request = CustomerDocumentCaptureRequest(customer, AssetCaptureType.New, CustomerDocumentClassification.Other,
            object : ICustomerDocumentAsset {}, null)
        // Only success is required here; the cast fails the test on any Failure.
        CustomerDocumentCaptureRequestedAction(helper, request).invoke() as CovaResult.Success

        assertEquals(listOf(customer.id), kept.map { it.id })
        // kept.single() also requires exactly one cache save during the capture.
        assertEquals(listOf(uploaded), kept.single().documentData.documents)
    }
}
