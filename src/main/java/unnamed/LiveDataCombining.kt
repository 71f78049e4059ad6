package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

/**
 * Two LiveData combined into one of their pairs (the cart discount dialog observes its reason codes
 * together with the cart's discount state, OnCreateViewCollector): it emits once both have a value,
 * and again each time either changes.
 */
fun <A, B> LiveData<A>.combineWith(other: LiveData<B>): LiveData<Pair<A, B>> {
    val combined = MediatorLiveData<Pair<A, B>>()
    var first: A? = null
    var second: B? = null
    var hasFirst = false
    var hasSecond = false
    combined.addSource(this) {
        first = it
        hasFirst = true
        @Suppress("UNCHECKED_CAST")
        if (hasSecond) combined.value = Pair(it, second as B)
    }
    combined.addSource(other) {
        second = it
        hasSecond = true
        @Suppress("UNCHECKED_CAST")
        if (hasFirst) combined.value = Pair(first as A, it)
    }
    return combined
}
