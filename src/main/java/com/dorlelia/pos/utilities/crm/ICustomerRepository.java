package com.dorlelia.pos.utilities.crm;

import androidx.lifecycle.LiveData;

import com.dorlelia.pos.models.Resource;
import com.dorlelia.pos.models.customer.Customer;
import com.dorlelia.pos.models.customer.ScannedIdentificationModel;

import java.util.List;
import java.util.UUID;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Methods taking a Continuation are Kotlin suspend functions, so their Object return may be
 * COROUTINE_SUSPENDED rather than the result.
 */
public interface ICustomerRepository {
    LiveData<Resource<Customer>> getCustomerById(UUID uuid, boolean flag);

    LiveData<Resource<Customer>> getCustomerById(UUID uuid);

    Object fetchCustomerById(UUID uuid, Continuation<? super Customer> continuation);

    Object fetchCustomerByIdAndFallbackToCache(UUID uuid, Continuation<? super Customer> continuation);

    Object getCustomerByIdFromCacheAndFallbackToFetch(UUID uuid, Continuation<? super Customer> continuation);

    Object getCustomerObjectFromLocalCache(UUID uuid, Continuation<? super Customer> continuation);

    Object getCustomersFromIntakeData(ScannedIdentificationModel scannedIdentificationModel, Continuation<? super List<Customer>> continuation);

    LiveData getCustomerSummariesByCriteriaSync(String criteria, String secondaryCriteria, SearchByField searchByField, Integer count);

    /**
     * Unit result means callers only learn that the save completed.
     */
    Object saveCustomerAsync(Customer customer, Continuation<? super Unit> continuation);

    Object saveCustomerToLocalCache(Customer customer, Continuation<? super Unit> continuation);
}
