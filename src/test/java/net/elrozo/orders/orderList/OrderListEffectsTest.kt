/*
 * Constructs OrderList's effect block directly by its class name with the filter and status
 * states, and runs it as a coroutine. The status stays empty until the block's delay ends, and
 * then it holds the filter's value.
 */
package net.elrozo.orders.orderList

import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class OrderListEffectsTest {
    @Suppress("UNCHECKED_CAST")
    @Test
    fun debounceEffectStartedAsLaunchedEffectCopiesTheFilterAfterItsDelay() = runBlocking {
        val filter = mutableStateOf("ab12")
        val status = mutableStateOf("")
        val effect = `OrderListKt$OrderList$3$1$1`(filter, status, null) as suspend CoroutineScope.() -> Unit

        val job = launch(block = effect)
        assertEquals("", status.value)
        job.join()

        assertEquals("ab12", status.value)
    }
}
