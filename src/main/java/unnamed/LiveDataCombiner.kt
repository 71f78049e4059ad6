package unnamed

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import com.dorlelia.pos.constants.enums.ResourceStatus
import com.dorlelia.pos.models.Resource

/**
 * Waits on a LiveData of Resource for the first value whose status is one of the given statuses,
 * hands it to onResult and stops observing. Values with other statuses (Loading, say) are skipped.
 */
class ResourceStatusObserver<T>(
    private val statuses: List<ResourceStatus>,
    private val onResult: (Resource<T>) -> Unit,
    private val liveData: LiveData<Resource<T>>
) : Observer<Resource<T>> {

    override fun onChanged(value: Resource<T>) {
        if (value.status in statuses) {
            liveData.removeObserver(this)
            onResult(value)
        }
    }
}

/**
 * The app's LiveData extension for loads that carry a ResourceStatus: onResult gets the value and
 * the status of the first resource whose status is in statuses.
 */
object LiveDataCombiner {

    @JvmStatic
    fun <T> observeWith(
        liveData: LiveData<Resource<T>>,
        owner: LifecycleOwner,
        statuses: List<ResourceStatus>,
        onResult: (T, ResourceStatus) -> Unit
    ) {
        liveData.observe(owner, ResourceStatusObserver(statuses, { resource ->
            @Suppress("UNCHECKED_CAST")
            onResult(resource.value as T, resource.status)
        }, liveData))
    }

    /**
     * The latest values of both sources as a pair, updated whenever either changes; the side that
     * has not emitted yet is null.
     */
    @JvmStatic
    fun <A, B> combine(first: LiveData<A>, second: LiveData<B>): LiveData<Pair<A?, B?>> =
        MediatorLiveData<Pair<A?, B?>>().apply {
            addSource(first) { value = Pair(it, second.value) }
            addSource(second) { value = Pair(first.value, it) }
        }
}

fun <T> LiveData<Resource<T>>.combine(
    owner: LifecycleOwner,
    statuses: List<ResourceStatus>,
    onResult: (T, ResourceStatus) -> Unit
) = LiveDataCombiner.observeWith(this, owner, statuses, onResult)
