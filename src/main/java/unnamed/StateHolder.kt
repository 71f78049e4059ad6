package unnamed

import androidx.compose.runtime.MutableState
import com.dorlelia.pos.models.productlibrary.Option

/**
 * The Compose states of one selection section of the product library's filter panel
 * (ProductLibraryNav.createSelectionSection): the section's title and its options, each
 * selectable (Option.Enabled).
 */
class StateHolder(
    val title: String,
    val options: MutableState<List<Option>>,
)
