package unnamed

import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import android.widget.ProgressBar
import androidx.viewbinding.ViewBinding

/**
 * View binding of purchase_limit_gauge_tile_v2: the tile's root layout and the views that
 * PurchaseLimitGaugeAdapter finds in it. The last argument is the layout variant the shrinker's
 * merged binding kept (1, the list tile).
 */
class GaugeTileBinding(
    private val rootView: ConstraintLayout,
    @JvmField val descriptionView: AppCompatTextView,
    @JvmField val gaugeLayout: ConstraintLayout,
    @JvmField val progressBar: ProgressBar,
    @JvmField val subtitleView: AppCompatTextView,
    @JvmField val usageView: AppCompatTextView,
    @JvmField val variant: Byte,
) : ViewBinding {
    override fun getRoot(): ConstraintLayout = rootView
}
