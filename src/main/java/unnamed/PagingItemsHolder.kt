/*
 * Holds paging state for Compose. It builds a PagerController over source, seeded with the first
 * cached value when source is a PagingSourceFlow. The pager's snapshot and load state are exposed
 * as mutable state. collectItems keeps collecting pager.k.upstream, and getItem records the
 * access, sends a hint and returns an entry from the stored snapshot.
 */
package unnamed

import android.util.Log
import androidx.compose.runtime.mutableStateOf
import kotlin.coroutines.CoroutineContext

class PagingItemsHolder(val source: PagingDataFlow) {
    val context: CoroutineContext = MainContext

    val pager = PagerController(
        this,
        context,
        (source as? PagingSourceFlow)?.cachedValues()?.firstOrNull()
    )

    /**
     * itemCount reads the size of this snapshot state, not pagedList.
     */
    val itemCountState = mutableStateOf(pager.d.snapshot())
    /**
     * When upstream holds null, a LoadStateItem is built from the defaults' refresh, prepend and
     * append, with null as its last argument.
     */
    val currentItemState =
        mutableStateOf(
            (pager.k.upstream.value as LoadStateItem?)
                ?: androidx.paging.compose.a.a.let { defaults ->
                    LoadStateItem(
                        defaults.refresh,
                        defaults.prepend,
                        defaults.append,
                        defaults,
                        null,
                    )
                }
        )

    val itemCount: Int
        get() = itemCountState.value.size
    val currentItem: LoadStateItem get() = currentItemState.value

    suspend fun collectItems() {
        pager.k.upstream.collect(kotlinx.coroutines.flow.c0(EmitAction(this, 16)))
    }

    fun getItem(index: Int): Any? {
        val presenter = pager
        // Mark that an item access is in progress
        while (true) {
            // Retries compareAndSet until the flag is true, whatever its previous value.
            val previous = presenter.j.value
            if (presenter.j.compareAndSet(previous, true)) break
        }
        presenter.h = true
        presenter.i = index
        // The verbose log is written only when PagingLog.isLoggable(2) allows it.
        if (PagingLog.isLoggable(2)) {
            Log.v("Paging", "Accessing item index[$index]", null)
        }
        presenter.b?.sendHint(presenter.d.hintFor(index))
        val pagedList = presenter.d
        if (index >= 0) {
            if (index < pagedList.size()) {
                // For example, index 12 with 10 placeholders before gives localIndex 2.
                // loadAround(2) then runs only if loadedCount is above 2.
                val localIndex = index - pagedList.placeholdersBefore
                if (localIndex >= 0 && localIndex < pagedList.loadedCount) {
                    pagedList.loadAround(localIndex)
                }
                // Item access finished
                while (true) {
                    val previous = presenter.j.value
                    if (presenter.j.compareAndSet(previous, false)) break
                }
                // The flag is set back to false only on this in-range path.
                return itemCountState.value.get(index)
            }
        }
        // A negative index or one at or past size ends here: the size is reported and null is
        // returned.
        val builder = buildIndexMessage(index, "Index: ", ", Size: ")
        reportIndexError(pagedList.size(), builder)
        return null
    }
}
