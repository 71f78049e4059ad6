@file:Suppress("UNCHECKED_CAST")

package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.livedata.observeAsState
import androidx.lifecycle.LiveData
import kotlinx.coroutines.flow.StateFlow

/** A StateFlow's value as Compose state (runtime's collectAsState), called with an explicit composer. */
object StateCollectors {
    @JvmStatic fun collectAsState(flow: StateFlow<*>, composer: Composer): State<Any?> =
        composer.compute { (flow as StateFlow<Any?>).collectAsState() }

    /** A LiveData's value as Compose state (runtime-livedata's observeAsState), called with an explicit composer. */
    @JvmStatic fun collectAsState(liveData: LiveData<*>, composer: Composer): State<Any?> =
        composer.compute { (liveData as LiveData<Any?>).observeAsState() }
}
