package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

/**
 * The latest values of two LiveData as a pair: nothing is emitted until both have a value, then a
 * new pair each time either changes.
 */
fun <A, B> combineLatest(first: LiveData<A>, second: LiveData<B>): LiveData<Pair<A, B>> {
    val result = MediatorLiveData<Pair<A, B>>()
    var firstSet = false
    var secondSet = false
    var firstValue: A? = null
    var secondValue: B? = null
    fun emit() {
        if (firstSet && secondSet) {
            @Suppress("UNCHECKED_CAST")
            result.value = Pair(firstValue as A, secondValue as B)
        }
    }
    result.addSource(first) { value ->
        firstValue = value
        firstSet = true
        emit()
    }
    result.addSource(second) { value ->
        secondValue = value
        secondSet = true
        emit()
    }
    return result
}
