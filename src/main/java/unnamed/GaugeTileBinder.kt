package unnamed

import android.view.View
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.ionspin.kotlin.bignum.decimal.BigDecimal
import com.ionspin.kotlin.bignum.decimal.DecimalMode
import com.ionspin.kotlin.bignum.decimal.RoundingMode

/**
 * Fills a gauge tile: the limit's label, the used amount against the limit in the gauge's unit
 * ("3.5 / 28 g"), and the bar filled to the share of the limit used (full at or over the limit;
 * a zero limit counts as full). A gauge with no subtitle hides the subtitle view.
 */
object GaugeTileBinder {
    @JvmStatic
    fun bind(
        layout: ConstraintLayout,
        progressBar: ProgressBar,
        subtitleView: AppCompatTextView,
        descriptionView: AppCompatTextView,
        usageView: AppCompatTextView,
        item: GaugeItem,
    ) {
        descriptionView.text = item.label ?: ""
        val unit = item.unit?.let { " $it" } ?: ""
        usageView.text = "${item.current.toPlainString()} / ${item.limit.toPlainString()}$unit"
        progressBar.max = 100
        progressBar.progress = percentUsed(item)
        subtitleView.text = item.subtitle ?: ""
        subtitleView.visibility = if (item.subtitle.isNullOrEmpty()) View.GONE else View.VISIBLE
        layout.tag = item.id
    }

    private fun percentUsed(item: GaugeItem): Int {
        if (item.limit <= BigDecimal.ZERO || item.status == GaugeStatus.OverLimit) {
            return 100
        }
        val share = item.current.multiply(BigDecimal.fromInt(100))
            .divide(item.limit, DecimalMode(20, RoundingMode.ROUND_HALF_AWAY_FROM_ZERO, 0))
        return share.intValue(false).coerceIn(0, 100)
    }
}
