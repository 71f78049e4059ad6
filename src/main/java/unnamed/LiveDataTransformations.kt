package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.map

/** The Transformations.map call of the callers, handed on to the lifecycle library. */
object LiveDataTransformations {
    @JvmStatic
    fun <X, Y> map(source: LiveData<X>, transform: (X) -> Y): LiveData<Y> = source.map(transform)
}
