@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

import androidx.compose.ui.graphics.Shape as ShapeSpec
import androidx.compose.material3.CardColors as CardColorsSpec
import androidx.compose.material3.CardElevation as CardElevationSpec
import androidx.compose.foundation.BorderStroke as BorderSpec
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

/*
 * The restart blocks of the lab, gift-card balance and invoice-line composables (ComposeHelpers2,
 * AmountDistributor), as the Compose compiler makes them: each keeps the first call's arguments
 * and changed flags and, when its scope is invalidated, calls the same composable again with the
 * flags marked as forced (and the default mask as it was).
 */

class ContentSwitchRestart(private val checked: Boolean, private val onToggle: () -> Unit, private val changed: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) = ContentSwitch(updateChangedFlags(changed or 1), composer, onToggle, checked)
}

class GiftCardBalanceRestart(
    private val widthDp: Int,
    private val heightDp: Int,
    private val state: CheckGiftCardBalanceViewModel,
    private val onAction: () -> Unit,
    private val onNext: () -> Unit,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) =
        GiftCardBalanceContent(widthDp, heightDp, state, onAction, onNext, composer, updateChangedFlags(changed or 1))
}

class GiftCardEntryFormRestart(
    private val state: CheckGiftCardBalanceViewModel,
    private val onCheckBalance: () -> Unit,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) =
        GiftCardEntryForm(state, onCheckBalance, composer, updateChangedFlags(changed or 1))
}

/** One-argument rows: 13 a lab feature card, 5 the gift-card balance header. */
class GroupRestart(private val value: Any?, private val changed: Int, private val kind: Byte) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        val flags = updateChangedFlags(changed or 1)
        when (kind.toInt()) {
            else -> GiftCardHeader(value as CheckGiftCardBalanceViewModel, composer, flags)
        }
    }
}

class CardRestartLambda(
    private val modifier: Modifier,
    private val shape: ShapeSpec?,
    private val colors: CardColorsSpec?,
    private val elevation: CardElevationSpec?,
    private val border: BorderSpec?,
    private val content: (Any?, Composer, Int) -> Unit,
    private val changed: Int,
    private val defaults: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) =
        CardContainer(modifier, shape, colors, elevation, border, content, composer, updateChangedFlags(changed or 1), defaults)
}

/** An invoice line's parts: 0 the description, else the unit price (the item total, ShowItemTotal, is a real @Composable and restarts itself). */
class LineRestartLambda(private val line: InvoiceLine?, private val modifier: Modifier, private val changed: Int, private val kind: Byte) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        val flags = updateChangedFlags(changed or 1)
        when (kind.toInt()) {
            0 -> ProductDescription(line, modifier, composer, flags)
            else -> UnitPriceRow(line, modifier, composer, flags)
        }
    }
}
