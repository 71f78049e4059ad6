/*
 * Publishes one CommandResult stream for a write that may go to the network. It starts as Working,
 * reads local data once, then either sends it through sendData or saves the local data directly. A
 * non-null network response is saved and reloaded from the database, giving Success, or Fail when
 * the reload yields null. Exceptions in sending, saving or reloading become Fail with their
 * message, and all LiveData wiring happens on the main thread.
 */
package com.dorlelia.pos.models

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.dorlelia.pos.constants.enums.ResultStatus
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * A generic class that can provide a resource backed by both the database and the network.
 *
 */
abstract class NetworkBoundResult<ResultType>{
    /**
     * The one stream that asLiveData hands out; sources are added and removed here as the flow
     * moves on.
     */
    private val result = MediatorLiveData<CommandResult<ResultType>>()

    init{
        // Set before any database read, so observers see Working at once.
        result.value = loadingResult(null)
        val dbSource = loadFromDb()
        // Only the first emission is acted on, because onDbChanged removes this source straight
        // away.
        result.addSource(dbSource) { data -> onDbChanged(dbSource, data) }
    }

    private fun onDbChanged(dbSource: LiveData<ResultType?>, data: ResultType?) {
            // Detaching first stops later database changes from restarting the decision;
            // sendToNetwork re-attaches the same source for its own handler.
            result.removeSource(dbSource)
            if (shouldSend(data)) {
                sendToNetwork(dbSource)
            } else {
                // When the database gave null, getDataToSave supplies what to store.
                saveResultAndReInit(data ?: getDataToSave())
            }
    }

    private fun failedResult(data: ResultType?, msg: String): CommandResult<ResultType>{
        return CommandResult(data, ResultStatus.Fail, msg)
    }

    private fun loadingResult(data: ResultType?): CommandResult<ResultType>{
        return CommandResult(data, ResultStatus.Working, "")
    }

    private fun saveResultAndReInit(data: ResultType){
        // The save runs on IO, then work moves to Main because addSource and setting value must
        // happen on the main thread.
        GlobalScope.launch(Dispatchers.IO){
            try {
                if(shouldSaveLocally(data)){
                    saveCallResult(data)
                }

                withContext(Dispatchers.Main){
                    // This source stays attached, so each later database change posts another
                    // Success or Fail.
                    result.addSource(loadFromDb(data)){ res ->
                        if(res != null){
                            result.value = successfulResult(res)
                        }
                        else{
                            result.value =
                                failedResult(
                                    res,
                                    dbFetchErrorMessage()
                                )
                        }
                    }
                }
            }
            catch(e: Exception){
                // Failures while saving or reloading are reported as Fail
                withContext(Dispatchers.Main) {
                    // A null exception message becomes an empty string.
                    result.value = failedResult(data, e.message ?: "")
                }
            }

        }
    }

    private fun sendToNetwork(dbSource: LiveData<ResultType?>){
        // While the send runs, each database change is shown as Working with the current data.
        result.addSource(dbSource) { data ->
            result.value = loadingResult(data)
        }

        GlobalScope.launch(Dispatchers.IO){
            try {
                val networkResponse = sendData()
                withContext(Dispatchers.Main){

                    var idSource = MutableLiveData<ResultType?>()
                    idSource.value = networkResponse
                    // Routing the response through a LiveData makes its handling run as a source
                    // callback, which removes both sources before saving.
                    result.addSource(idSource){ id ->
                        result.removeSource(idSource)
                        result.removeSource(dbSource)
                        // A null response stops here, leaving the last Working value in place.
                        id?.let{saveResultAndReInit(it)}
                    }
                }
            }
            catch (ex: Exception) {
                withContext(Dispatchers.Main) {
                    onSendFailed(ex)
                    result.removeSource(dbSource)
                    // Re-adding the source replaces the Working handler with one that reports Fail
                    // against the latest database data.
                    result.addSource(dbSource) { newData ->
                        result.value = failedResult(newData, ex.message ?: "")
                    }
                }
            }
        }
    }

    private fun successfulResult(data: ResultType): CommandResult<ResultType>{
        return CommandResult(data, ResultStatus.Success, "")
    }

    fun asLiveData(): LiveData<CommandResult<ResultType>> = result

    abstract fun sendData() : ResultType?

    abstract fun onSendFailed(exception: Exception)

    abstract fun shouldSend(data: ResultType?): Boolean;

    abstract fun saveCallResult(item: ResultType)

    abstract fun shouldSaveLocally(data: ResultType) : Boolean;

    /**
     * Called with no argument from init, and with the saved data after a save.
     */
    abstract fun loadFromDb(data: ResultType? = null) : LiveData<ResultType?>

    abstract fun getDataToSave(): ResultType

    abstract fun dbFetchErrorMessage(): String

    companion object {
        /** The database observer of init in its compiled form (LambdaDispatcher2 tag 24): hands on to onDbChanged. */
        @JvmStatic
        fun <T> onDbChanged(resource: NetworkBoundResult<T>, dbSource: LiveData<T?>, data: T?) {
            resource.onDbChanged(dbSource, data)
        }
    }
}
