package unnamed

import androidx.compose.runtime.Composer
import androidx.lifecycle.LiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import androidx.lifecycle.switchMap

/**
 * The members callers reach through this shrunk facade name, handed on to the real libraries:
 * lifecycle's LiveData transformations (map, switchMap, distinctUntilChanged; NodeInvalidator.kt
 * holds decompiled copies of them) and a dimension resource read in dp.
 */
object ComposeHelpers3 {
    @JvmStatic fun <X, Y> mapLiveData(source: LiveData<X>, transform: (X) -> Y): LiveData<Y> = source.map(transform)

    @JvmStatic fun <X, Y> map(source: LiveData<X>, transform: (X) -> Y): LiveData<Y> = source.map(transform)

    @JvmStatic fun <X, Y> mapValues(source: LiveData<X>, transform: (X) -> Y): LiveData<Y> = source.map(transform)

    @JvmStatic fun <X, Y> switchLiveData(source: LiveData<X>, transform: (X) -> LiveData<Y>): LiveData<Y> = source.switchMap(transform)

    @JvmStatic fun <X> distinctLiveData(source: LiveData<X>): LiveData<X> = source.distinctUntilChanged()

    @JvmStatic fun <X> distinctValues(source: LiveData<X>): LiveData<X> = source.distinctUntilChanged()

    @JvmStatic fun dimension(composer: Composer, id: Int): Float = ResourceValues.dimension(composer, id)

    @JvmStatic fun dimenToDp(composer: Composer, id: Int): Float = ResourceValues.dimension(composer, id)

    /** A tax rate's text, as its value class prints it. */
    @JvmStatic fun taxRateToString(value: com.ionspin.kotlin.bignum.decimal.BigDecimal): String {
        return "TaxRate(value=" + value + ")"
    }
}
