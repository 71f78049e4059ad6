package unnamed

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/**
 * The store producer the screens' view-model delegates hand to ViewModelLazy (what by viewModels()
 * and navGraphViewModels() build): the view-model store of the owner that [owner] finds (the
 * fragment, its parent or a navigation back-stack entry). [kind] only tells the callers apart.
 */
class SupplierWrapper(private val owner: Lazy<*>, private val kind: Byte) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = (owner.value as ViewModelStoreOwner).viewModelStore
}
