/*
 * Runs a subclass's suspending onRun off the main thread and exposes the outcome as LiveData of
 * Resource, which goes from Loading to Success or Fail. Work begins at construction: init
 * publishes Loading and fetchFromNetwork launches the coroutine. A non-null result reaches
 * saveResultAndReInit through a one-shot source, while a null result or a thrown exception ends in
 * Fail.
 */
package com.dorlelia.pos.models

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.dorlelia.pos.constants.enums.ResourceStatus
import com.dorlelia.pos.exceptions.POSException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

abstract class AsyncLiveDataWrapper<ResultType>() {
    val result = MediatorLiveData<Resource<ResultType>>()

    fun asLiveData(): LiveData<Resource<ResultType>> = result

    abstract fun defaultErrorMessage(): String

    init {
        result.value = loadingResource(null)
        // This MutableLiveData is never given a value here, so its observer in fetchFromNetwork
        // fires only if something else sets it.
        MutableLiveData<ResultType>().also { data ->
            fetchFromNetwork(data)
        }
    }

    private fun fetchFromNetwork(dbSource: LiveData<ResultType>) {

        result.addSource(dbSource) { value: ResultType? ->
            result.value = loadingResource(value)
        }
        GlobalScope.launch(Dispatchers.Main) {
            try {
                val apiResponse = withContext(Dispatchers.IO) { onRun() }
                // A null result becomes a POSException carrying defaultErrorMessage, so it takes
                // the same Fail path as any thrown exception.
                if (apiResponse == null) {
                    throw POSException(defaultErrorMessage())
                }
                withContext(Dispatchers.Main) {
                    // Publish the fetched value once, then detach both sources
                    val newData = MutableLiveData<ResultType>()
                    newData.value = apiResponse
                    // MediatorLiveData passes newData's value on only while result has an active
                    // observer, so Success can wait until one attaches; the callback removes both
                    // sources so it runs only once.
                    result.addSource(newData) { newValue ->
                        result.removeSource(newData)
                        result.removeSource(dbSource)
                        newValue?.let { saveResultAndReInit(it) }
                    }
                }

            } catch (e: Exception) {
                withContext(Dispatchers.Main) {
                    // If the exception has no message, the Fail message is empty.
                    result.value = failedResource(result = null, message = e.message ?: "")
                }
            }
        }
    }

    private fun loadingResource(data: ResultType?): Resource<ResultType> {
        return Resource(
            data,
            ResourceStatus.Loading,
            "",
        )
    }

    private fun successfulResource(data: ResultType): Resource<ResultType> {
        return Resource(
            data,
            ResourceStatus.Success,
            "",
        )
    }

    private fun failedResource(result: ResultType?, message: String): Resource<ResultType> {
        return Resource(
            result,
            ResourceStatus.Fail,
            message,
        )
    }

    abstract suspend fun onRun(): ResultType?

    abstract fun onError(e: java.lang.Exception)

    /**
     * A non-null value becomes Success and null becomes Fail with defaultErrorMessage;
     * fetchFromNetwork only passes non-null values.
     */
    internal fun saveResultAndReInit(value: ResultType?) {
        value?.let {
            result.value = successfulResource(it)
        } ?: let {
            result.value = failedResource(value, defaultErrorMessage())
        }
    }

    companion object {
        /** fetchFromNetwork's loading observer in its compiled form (CaptureDispatcher kind 12): the value shown as Loading. */
        @JvmStatic
        fun <T> fetchFromNetworkAdapter(wrapper: AsyncLiveDataWrapper<T>, value: T?) {
            wrapper.result.value = wrapper.loadingResource(value)
        }
    }
}
