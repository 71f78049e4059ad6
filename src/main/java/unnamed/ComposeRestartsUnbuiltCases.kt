// Restart blocks of the unbuilt composables (ComposeHelpers2UnbuiltCases.kt), moved whole and unchanged out of
// ComposeRestarts.kt. This file stays out of the build.
package unnamed
import androidx.compose.ui.graphics.Shape as ShapeSpec
import androidx.compose.material3.CardColors as CardColorsSpec
import androidx.compose.material3.CardElevation as CardElevationSpec
import androidx.compose.foundation.BorderStroke as BorderSpec
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

// from ComposeRestarts.kt (GroupRestart kind 13, line 50)
            13 -> LabFeatureCard(value as LabFeature, composer, flags)

// from ComposeRestarts.kt (LabsHeaderRestart, line 55)
class LabsHeaderRestart(
    private val checked: Boolean,
    private val toggleEnabled: Boolean,
    private val onToggle: () -> Unit,
    private val enabledCount: Int,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) =
        LabsHeader(checked, toggleEnabled, onToggle, enabledCount, composer, updateChangedFlags(changed or 1))
}

// from ComposeRestarts.kt (RestartLambda, line 55)
/** Composables without arguments: 6 the labs placeholder bar. */
class RestartLambda(private val changed: Int, private val kind: Byte) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) = PlaceholderBar(composer, updateChangedFlags(changed or 1))
}

// from ComposeRestarts.kt (FeatureListRestart, line 55)
/** The labs feature list (kind 2). */
class FeatureListRestart(
    private val features: List<LabFeature>,
    private val checked: Boolean,
    private val toggleEnabled: Boolean,
    private val onToggle: () -> Unit,
    private val changed: Int,
    private val kind: Byte,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) =
        LabFeatureList(features, checked, toggleEnabled, onToggle, composer, updateChangedFlags(changed or 1))
}

// from ComposeRestarts.kt (ThemedItemRestart, line 55)
class ThemedItemRestart(
    private val value: Int,
    private val modifier: Modifier?,
    private val selected: Boolean,
    private val changed: Int,
    private val defaults: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) =
        ThemedItem(value, modifier, selected, composer, updateChangedFlags(changed or 1), defaults)
}

// from ComposeRestarts.kt (ToggleRestartLambda, line 69)
class ToggleRestartLambda(
    private val checked: Boolean,
    private val onCheckedChange: (Boolean) -> Unit,
    private val modifier: Modifier,
    private val enabled: Boolean,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) =
        ToggleRow(checked, onCheckedChange, modifier, enabled, composer, updateChangedFlags(changed or 1))
}

// from ComposeRestarts.kt (PanelRestartLambda, line 69)
class PanelRestartLambda(private val visible: Boolean, private val content: (Composer, Int) -> Unit, private val changed: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) = VisibilityPanel(visible, content, composer, updateChangedFlags(changed or 1))
}

// from ComposeRestarts.kt (RestartCallback, line 69): restart blocks of InvoiceLineDetails / ProductQuantityRow (AmountDistributorUnbuiltCases.kt)
/** The invoice line's details (kind 12). */
class RestartCallback(
    private val line: InvoiceLine?,
    private val invoice: InvoiceContext?,
    private val modifier: Modifier,
    private val changed: Int,
    private val kind: Byte,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) = InvoiceLineDetails(line, invoice, modifier, composer, updateChangedFlags(changed or 1))
}

// from ComposeRestarts.kt (QuantityRowRestart, line 80): restart blocks of InvoiceLineDetails / ProductQuantityRow (AmountDistributorUnbuiltCases.kt)
class QuantityRowRestart(
    private val line: InvoiceLine?,
    private val invoice: InvoiceContext?,
    private val modifier: Modifier,
    private val content: (Composer, Int) -> Unit,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) =
        ProductQuantityRow(line, invoice, modifier, content, composer, updateChangedFlags(changed or 1))
}
