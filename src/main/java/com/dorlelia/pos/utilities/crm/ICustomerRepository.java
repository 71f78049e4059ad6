/*
 * Declares the customer data operations. LiveData lookups by id, Kotlin suspend-style calls that
 * take a Continuation and return their result as an Object (often a CovaResult), searches by
 * scanned ID or by criteria, and saves either remotely or to the local cache.
 */
package com.dorlelia.pos.utilities.crm;

import androidx.lifecycle.LiveData;

import com.dorlelia.pos.models.Resource;
import com.dorlelia.pos.models.customer.Customer;
import com.dorlelia.pos.models.customer.CustomerSummary;
import com.dorlelia.pos.models.customer.ScannedIdentificationModel;

import java.util.List;
import java.util.UUID;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import net.elrozo.domain.covaresult.CovaResult;

public interface ICustomerRepository {
    LiveData<Resource<Customer>> getCustomerById(UUID uuid, boolean flag);

    LiveData<Resource<Customer>> getCustomerById(UUID uuid);

    Object fetchCustomerById(UUID uuid, Continuation<? super CovaResult<Customer, Unit>> continuation);

    Object fetchCustomerByIdAndFallbackToCache(UUID uuid, Continuation<? super CovaResult<Customer, Unit>> continuation);

    Object getCustomerByIdFromCacheAndFallbackToFetch(UUID uuid, Continuation<? super CovaResult<Customer, Unit>> continuation);

    Object getCustomerObjectFromLocalCache(UUID uuid, Continuation<? super Customer> continuation);

    Object getCustomersFromIntakeData(ScannedIdentificationModel scannedIdentificationModel, Continuation<? super LiveData<Resource<List<CustomerSummary>>>> continuation);

    /**
     * Unlike the other lookups this returns a raw LiveData, and count is a boxed Integer, so it
     * may be null.
     */
    LiveData getCustomerSummariesByCriteriaSync(String criteria, String secondaryCriteria, SearchByField searchByField, Integer count);

    /**
     * Success carries the saved customer; Failure carries the error message.
     */
    Object saveCustomerAsync(Customer customer, Continuation<? super CovaResult<Customer, String>> continuation);

    /**
     * Completes with Unit only, so callers learn just that the cache write finished.
     */
    Object saveCustomerToLocalCache(Customer customer, Continuation<? super Unit> continuation);
}
