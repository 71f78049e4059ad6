@file:OptIn(ExperimentalUuidApi::class, InternalCoroutinesApi::class, androidx.compose.runtime.InternalComposeApi::class)
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "UNCHECKED_CAST")
@file:JvmName("AmountDistributor")
// Functions moved whole and unchanged out of AmountDistributor.kt (RULING Q at function level: no app code calls them,
// only their own restart blocks, and classes their bodies use exist nowhere in the tree). This file stays out of the build.
package unnamed
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Composer as ComposerApi
import androidx.compose.runtime.Composer as ComposerImplementation
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier as UiModifier
import androidx.compose.ui.unit.Dp as DpValue
import com.ionspin.kotlin.bignum.decimal.DecimalMode
import com.ionspin.kotlin.bignum.decimal.RoundingMode
import com.dorlelia.pos.POSApplication
import com.dorlelia.pos.R
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.platform.testTag
import unnamed.InvoiceSkuLambda as LineSummaryLambda
import com.dorlelia.pos.models.sales.discounts.ReasonCode
import java.math.BigDecimal
import java.text.NumberFormat
import java.util.UUID
import kotlin.uuid.ExperimentalUuidApi
import kotlin.uuid.Uuid
import kotlinx.coroutines.InternalCoroutinesApi
import net.elrozo.domain.completedInvoice.model.InvoiceType
import net.elrozo.domain.completedInvoice.model.PricingScheme
import net.elrozo.refunds.asRefundAmount
import com.ionspin.kotlin.bignum.decimal.BigDecimal as EvrinorDecimal
import unnamed.SaleLineDiscount as LineDiscount
import unnamed.SaleManualLineDiscount as LineItemDiscount
import unnamed.SalePromotionDiscount as PromotionDiscount
import unnamed.SaleManualCartDiscount as InvoiceReasonDiscount
import unnamed.SaleAlpineIqDiscount as InvoiceDiscountShare
import unnamed.SaleLoyaltyDiscount as AllocatedReasonDiscount
import unnamed.SaleSpringBigDiscount as MiscInvoiceDiscount

// from AmountDistributor.kt (isSameLine, line 194)
fun isSameLine(item: LineItem, other: LineItem): Boolean =
    isSameReference(item.itemReference(), other.itemReference()) && item.variantKey() == other.variantKey()

fun isSameReference(first: LineReference?, second: LineReference?): Boolean {
    if (first != null && second != null) {
        val sameId = first.id == second.id
        if (sameId) {
            // With equal ids, a TypeMatchedKind matches any other TypeMatchedKind regardless of
            // other fields, while the value kinds need full equality. An unknown kind throws.
            return when (first.kind) {
                is TypeMatchedKind -> second.kind is TypeMatchedKind
                is ValueMatchedKind -> first == second
                is OtherValueMatchedKind -> first == second
                else -> throw NoWhenBranchMatchedException()
            }
        }
    }
    // Different ids or a null side fall back to equality: both null match, one null does not.
    return first == second
}

// from AmountDistributor.kt (ToggleRow, line 194)
fun ToggleRow(
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    modifier: UiModifier,
    enabled: Boolean,
    composer: ComposerApi,
    changed: Int,
) {
    val c = composer as ComposerImplementation
    c.startRestartGroup(201369306)
    var dirty = if ((changed and 6) == 0) (if (c.changed(checked)) 4 else 2) or changed else changed
    dirty = (if ((changed and 0x30) == 0) dirty or (if (c.changedInstance(onCheckedChange)) 32 else 16) else dirty) or 0x180
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (c.changed(enabled)) 2048 else 1024)
    }
    val resolvedModifier: UiModifier
    if (c.shouldExecute((dirty and 0x493) != 1170, dirty and 1)) {
        val defaultModifier: UiModifier = UiModifier
        AppTheme.wrap(
            ComposableLambdas.composableLambda(
                -139997471,
                ToggleContentLambda(defaultModifier, checked, onCheckedChange, enabled, 1.toByte()),
                c,
            ),
            c,
            6,
        )
        resolvedModifier = defaultModifier
    } else {
        c.skipToGroupEnd()
        resolvedModifier = modifier
    }
    val scope = c.endRestartGroup()
    if (scope != null) {
        scope.updateScope(ToggleRestartLambda(checked, onCheckedChange, resolvedModifier, enabled, changed))
    }
}

// from AmountDistributor.kt (VisibilityPanel, line 218)
fun VisibilityPanel(visible: Boolean, content: (ComposerApi, Int) -> Unit, composer: ComposerApi, changed: Int) {
    val c = composer as ComposerImplementation
    c.startRestartGroup(1818896922)
    val dirty = (if (c.changed(visible)) 4 else 2) or changed or (if (c.changedInstance(content)) 32 else 16)
    // Skipped only when both slots read unchanged, the force bit is clear, and the composer is
    // skipping.
    if ((dirty and 0x13) == 18 && c.skipping) {
        c.skipToGroupEnd()
    } else {
        VisibilityHost.render(visible, content, c, dirty and 0x7e)
    }
    val scope = c.endRestartGroup()
    if (scope != null) {
        scope.updateScope(PanelRestartLambda(visible, content, changed))
    }
}
