/*
 * Merges a locally stored source and a network fetch into one observable stream of Resource values
 * marked Loading, Success or Fail. Construction emits Loading, then either observes the first
 * database value to decide whether to fetch, fetches straight away, or fails at once. A fetch runs
 * on the IO dispatcher and hands its result back on the main thread, where it is saved through
 * saveCallResult and then reloaded from the database before Success is published. Fetch failures
 * call onFetchFailed and re-emit any stored data marked Fail. Subclasses supply the hooks, and
 * callers observe asLiveData.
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
import org.apache.log4j.Logger

abstract class NetworkBoundResource<ResultType> {

    /**
     * The single output. Sources are attached and detached on it as the flow moves from the first
     * database read to the fetch and then the reload.
     */
    private val result = MediatorLiveData<Resource<ResultType?>>()

    /**
     * Runs while the subclass is still being constructed, so the overridden hooks execute before
     * the subclass's own property initializers.
     */
    init {
        result.value = loadingResource(null)

        // Passed null because nothing has been loaded yet.
        if(shouldLoadFromDB(null)) {
            val dbSource = loadFromDb()

            result.addSource(dbSource) {
                onInitialDbLoad(dbSource, it)
            }
        }
        else if(shouldFetch(null)) {
            fetchFromNetwork(MutableLiveData())
        } else {
            result.value = failedResource(null, fetchErrorMessage())
        }
    }

    private fun onInitialDbLoad(dbSource: LiveData<ResultType?>, it: ResultType?) {
        // Detaching first makes this observer fire only for the first database value. It also lets
        // the same source be re-added with a different observer, which MediatorLiveData refuses
        // while the old observer is still attached.
        result.removeSource(dbSource)

        if (shouldFetch(it)) {
            fetchFromNetwork(dbSource)
        } else {
            result.addSource(dbSource) {
                updateFromDbLoad(it)
            }
        }
    }

    private fun fetchFromNetwork(dbSource: LiveData<ResultType?>) {

        // While the fetch runs, each database emission is republished as Loading carrying the
        // stored data.
        result.addSource(dbSource) {
            setLoadingResource(it)
        }

        GlobalScope.launch(Dispatchers.IO) {
            try {
                // A null result is turned into an exception so that it takes the same failure path
                // as a thrown error.
                val networkResult = fetchData() ?: throw POSException(fetchErrorMessage())

                // Setting LiveData values and changing mediator sources must happen on the main
                // thread.
                withContext(Dispatchers.Main) {
                    val networkSource = MutableLiveData<ResultType?>()
                    networkSource.value = networkResult

                    result.addSource(networkSource) {
                        // Both sources are detached so that later database changes no longer emit
                        // Loading once the fetch has finished.
                        result.removeSource(networkSource)
                        result.removeSource(dbSource)

                        it?.let {
                            saveResultAndReInit(it)
                        }
                    }
                }
            } catch (e: Exception) {
                withContext(Dispatchers.Main) {
                    onFetchFailed(e)

                    // On failure, stored data is shown with the error message instead of being
                    // dropped.
                    if(shouldLoadFromDB(null)) {
                        result.removeSource(dbSource)
                        result.addSource(dbSource) {
                            postFailedResource(e, it)
                        }
                    } else {
                        // Falls back to an empty message when the exception carries none.
                        result.value = failedResource(null, e.message ?: "")
                    }
                }
            }
        }
    }

    private fun postFailedResource(e: Exception, it: ResultType?) {
        result.value = failedResource(it, e.message ?: "")
    }

    private fun setLoadingResource(it: ResultType?) {
        result.value = loadingResource(it)
    }

    private fun updateFromDbLoad(it: ResultType?) {
        result.value = getResourceForDBLoad(it)
    }

    private fun getResourceForDBLoad(it: ResultType?): Resource<ResultType?> {
        // An empty database result counts as a failure and carries the subclass's fetch error
        // message.
        return if(it == null)
            failedResource(it, fetchErrorMessage())
        else
            successfulResource(it)
    }

    private fun loadingResource(it: ResultType?): Resource<ResultType?> {
        return Resource(it, ResourceStatus.Loading, "")
    }

    @Throws(POSException::class)
    abstract suspend fun fetchData(): ResultType?

    abstract fun loadFromDb(): LiveData<ResultType?>

    abstract fun shouldFetch(it: ResultType?): Boolean

    abstract fun fetchErrorMessage(): String

    open fun shouldLoadFromDB(it: ResultType?): Boolean = true

    abstract fun onFetchFailed(e: Exception)

    abstract suspend fun saveCallResult(it: ResultType?)

    /**
     * The fetched data is saved and then read back, so a successful load publishes what the
     * database holds.
     */
    private fun saveResultAndReInit(it: ResultType) {
        //save the response to data base
        GlobalScope.launch(Dispatchers.IO) {
            try {
                saveCallResult(it)

                withContext(Dispatchers.Main) {
                    // This time the hook receives the fetched data rather than null.
                    if (shouldLoadFromDB(it)) {
                        val dbSource = loadFromDb()

                        result.addSource(dbSource) {
                            postSavedResult(dbSource, it)
                        }
                    } else if (it == null) {
                        result.value = failedResource(it, fetchErrorMessage())
                    } else {
                        result.value = successfulResource(it)
                    }
                }
            } catch (e: Exception) {
                // A failed save is logged and reported as a failure carrying the fetched data.
                Logger.getLogger("NetworkBoundResource.saveResultAndReInit").error(e)

                withContext(Dispatchers.Main) {
                    result.value = failedResource(it, e.message ?: "")
                }
            }
        }
    }

    private fun postSavedResult(
        dbSource: LiveData<ResultType?>,
        dbData: ResultType?
    ) {
        // A null value leaves the source attached, so a later non-null emission can still produce
        // Success.
        if (dbData != null) {
            result.removeSource(dbSource)
            result.value = successfulResource(dbData)
        }
        else {
            result.value = failedResource(dbData, fetchErrorMessage())
        }
    }

    private fun successfulResource(it: ResultType?): Resource<ResultType?> {
        return Resource(it, ResourceStatus.Success, "")
    }

    private fun failedResource(it: ResultType?, s: String): Resource<ResultType?> {
        return Resource(it, ResourceStatus.Fail, s)
    }

    /**
     * Exposed as plain LiveData, so callers cannot push values themselves.
     */
    fun asLiveData(): LiveData<Resource<ResultType?>> {
        return result
    }

    companion object {
        /** The first database load's observer in its compiled form (LambdaDispatcher2 tag 23): hands on to onInitialDbLoad. */
        @JvmStatic
        fun <T> onInitialDbLoad(resource: NetworkBoundResource<T>, dbSource: LiveData<T?>, value: T?) {
            resource.onInitialDbLoad(dbSource, value)
        }
    }
}
