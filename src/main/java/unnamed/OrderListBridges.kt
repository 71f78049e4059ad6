@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

import androidx.compose.foundation.Indication
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.PullRefreshState
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.unit.dp

/*
 * Bridges for the compiled screens' calls whose parameters are inline classes (Role, Dp, Color),
 * which Java cannot name: each hands on to foundation's or Material's function.
 */

/** Modifier.clickable (foundation); bit 0 of [defaults] leaves enabled at its default, true. */
object Clickables {
    @JvmStatic fun clickable(defaults: Int, onClick: () -> Any?, modifier: Modifier, onClickLabel: String?, enabled: Boolean): Modifier =
        modifier.clickable(enabled = defaults.isDefault(0) || enabled, onClickLabel = onClickLabel) { onClick() }

    /**
     * Modifier.clickable with an interaction source and an indication (null: none); bits 2, 3 and 4
     * of [defaults] leave enabled (true), the click label and the role (none) at their defaults.
     */
    @JvmStatic fun clickable(modifier: Modifier, interactionSource: MutableInteractionSource?, indication: Indication?, enabled: Boolean, onClickLabel: String?, onClick: () -> Any?, defaults: Int): Modifier =
        modifier.clickable(
            interactionSource = interactionSource,
            indication = indication,
            enabled = defaults.isDefault(2) || enabled,
            onClickLabel = if (defaults.isDefault(3)) null else onClickLabel,
        ) { onClick() }

    /** A remembered interaction source, made on a miss of its slot and stored in it (remember { MutableInteractionSource() }). */
    @JvmStatic fun rememberInteractionSource(composer: Composer): MutableInteractionSource =
        MutableInteractionSource().also { composer.updateRememberedValue(it) }
}

/** Material's remembered pull-to-refresh state, with its default threshold and offset. */
@OptIn(ExperimentalMaterialApi::class)
object PullRefreshHelpers {
    @JvmStatic fun rememberPullRefreshState(changed: Int, composer: Composer, onRefresh: () -> Any?, refreshing: Boolean): PullRefreshState =
        composer.compute { rememberPullRefreshState(refreshing, { onRefresh() }) }

    @JvmStatic fun rememberState(changed: Int, composer: Composer, onRefresh: () -> Any?, refreshing: Boolean): PullRefreshState =
        rememberPullRefreshState(changed, composer, onRefresh, refreshing)
}

/** Material's pull-to-refresh indicator; colors passed as 0 take Material's defaults. */
@OptIn(ExperimentalMaterialApi::class)
object RefreshIndicators {
    @JvmStatic fun pullRefreshIndicator(refreshing: Boolean, state: PullRefreshState, modifier: Modifier, backgroundColor: Long, contentColor: Long, composer: Composer, changed: Int) =
        composer.emit {
            if (backgroundColor == 0L && contentColor == 0L) {
                PullRefreshIndicator(refreshing, state, modifier)
            } else {
                val background = if (backgroundColor == 0L) androidx.compose.material.MaterialTheme.colors.surface else Color(backgroundColor.toULong())
                PullRefreshIndicator(refreshing, state, modifier, background, if (contentColor == 0L) androidx.compose.material.contentColorFor(background) else Color(contentColor.toULong()))
            }
        }
}

/** The update-required notice (Material 3 AlertDialog): title, message and an OK button that dismisses it. */
object AlertDialogs {
    @JvmStatic fun alertDialog(title: String, message: String?, onDismiss: () -> Any?, composer: Composer, changed: Int) = composer.emit {
        androidx.compose.material3.AlertDialog(
            onDismissRequest = { onDismiss() },
            confirmButton = {
                androidx.compose.material3.TextButton(onClick = { onDismiss() }) {
                    androidx.compose.material3.Text(androidx.compose.ui.res.stringResource(android.R.string.ok))
                }
            },
            title = { androidx.compose.material3.Text(title) },
            text = message?.let { { androidx.compose.material3.Text(it) } },
        )
    }
}

/**
 * The order list's search field (Material 3 TextField): the hint shown while it is empty, the
 * search glyph before the text, the clear glyph after it, and its colours.
 */
object SearchFieldSlots {
    /** The placeholder: "Search by customer receipt number". */
    @JvmField val HINT: (Composer, Int) -> Unit = { composer, _ ->
        composer.emit { androidx.compose.material3.Text(androidx.compose.ui.res.stringResource(net.elrozo.orders.R.string.order_module_search_by_customer_receipt_number)) }
    }

    /** The leading icon: Font Awesome's magnifying glass. */
    @JvmField val SEARCH_ICON: (Composer, Int) -> Unit = { composer, _ ->
        composer.emit { androidx.compose.material3.Text("\uf002", fontFamily = AppTheme.iconFont) }
    }

    /** The trailing icon: Font Awesome's x-mark; a click empties the text through [onValueChange]. */
    @JvmStatic fun clearButton(onValueChange: (Any?) -> Any?, composer: Composer) = composer.emit {
        androidx.compose.material3.Text(
            "\uf00d",
            modifier = Modifier.clickable { onValueChange("") },
            fontFamily = AppTheme.iconFont,
        )
    }

    /** TextFieldDefaults.colors with the text colour, the focused and unfocused container and indicator colours set (the search and quantity fields). */
    @JvmStatic fun colors(text: Long, focusedContainer: Long, unfocusedContainer: Long, focusedIndicator: Long, unfocusedIndicator: Long, composer: Composer, defaults: Int): androidx.compose.material3.TextFieldColors =
        composer.compute {
            androidx.compose.material3.TextFieldDefaults.colors(
                focusedTextColor = Color(text.toULong()),
                unfocusedTextColor = Color(text.toULong()),
                // A focused container of 0 keeps Material's own focused container colour.
                focusedContainerColor = if (focusedContainer == 0L) androidx.compose.material3.TextFieldDefaults.colors().focusedContainerColor else Color(focusedContainer.toULong()),
                unfocusedContainerColor = Color(unfocusedContainer.toULong()),
                focusedIndicatorColor = Color(focusedIndicator.toULong()),
                unfocusedIndicatorColor = Color(unfocusedIndicator.toULong()),
            )
        }
}

/** A button's label (Material 3 Text in the button's row). */
object ButtonLabels {
    @JvmStatic fun text(text: String, composer: Composer) = composer.emit { androidx.compose.material3.Text(text) }
}

/** Colours as packed longs that no theme slot holds. */
class Color2 private constructor() {
    companion object {
        /** Fully transparent (Color.Transparent). */
        @JvmField val CLEAR_COLOR: Long = Color.Transparent.value.toLong()

        @JvmField val White: Long = Color.White.value.toLong()

        /** Color.Unspecified as a packed long (ProductGridComposablesKt's text colour). */
        @JvmField val UNSPECIFIED: Long = Color.Unspecified.value.toLong()

        /**
         * A packed colour boxed as Compose's Color, for Java callers that hand a colour on as an
         * object (OrderPrintUtils' LocalContentColor provides).
         */
        @JvmStatic fun box(value: Long): Color = Color(value.toULong())

        /** The companion, as the Java screens read it before a colour (Color.Companion). */
        @JvmField val companion = this

        /** The completed-sale summary's e-mail row background (white). */
        @JvmField val backgroundColor: Long = Color.White.value.toLong()

        /** The summary's e-mail field container (transparent: the row's background shows). */
        @JvmField val outlineColor: Long = Color.Transparent.value.toLong()

        /** The product cell's out-of-stock label colour (Color.LightGray). */
        @JvmField val LIGHT: Long = Color.LightGray.value.toLong()
    }
}

/** A one-line status notice in a screen's flow (the refund summary's "opening cash drawer"). */
object StatusBanner {
    @JvmStatic fun show(text: String, composer: Composer, changed: Int) = composer.emit {
        androidx.compose.material3.Text(
            text,
            modifier = Modifier.padding(16.dp),
            style = androidx.compose.material3.MaterialTheme.typography.titleMedium,
        )
    }
}

/** A screen's title line (Material 3 Text in the theme's titleLarge). */
object Headings {
    @JvmStatic fun title(changed: Int, composer: Composer, modifier: Modifier, text: String) = composer.emit {
        androidx.compose.material3.Text(text, modifier = modifier, style = androidx.compose.material3.MaterialTheme.typography.titleLarge)
    }
}

/**
 * TextStyle.copy as the compiled screens call it: the style, then colour, font size, weight,
 * family, letter spacing, decoration, text align, text direction, line height, platform style and
 * line-height style; [defaults] uses TextStyle.copy's own bits (0 colour, 1 font size, 2 weight,
 * 5 family, 7 letter spacing, 12 decoration, 17 line height), a set bit keeping the style's value.
 */
object TextStyleCopy {
    /**
     * A new TextStyle from colour, font size, weight, family, letter spacing, background, text
     * align and line height, [defaults] with TextStyle's own bits (a set bit leaves the default).
     */
    @JvmStatic @JvmName("create") fun create(
        color: Long, fontSize: Long, fontWeight: androidx.compose.ui.text.font.FontWeight?, fontFamily: androidx.compose.ui.text.font.FontFamily?,
        letterSpacing: Long, background: Long, textAlign: androidx.compose.ui.text.style.TextAlign?, lineHeight: Long, defaults: Int,
    ): androidx.compose.ui.text.TextStyle {
        val base = androidx.compose.ui.text.TextStyle.Default
        return base.copy(
            color = if (defaults.isDefault(0)) base.color else Color(color.toULong()),
            fontSize = if (defaults.isDefault(1)) base.fontSize else androidx.compose.ui.unit.TextUnit(fontSize),
            fontWeight = if (defaults.isDefault(2)) base.fontWeight else fontWeight,
            fontFamily = if (defaults.isDefault(5)) base.fontFamily else fontFamily,
            letterSpacing = if (defaults.isDefault(7)) base.letterSpacing else androidx.compose.ui.unit.TextUnit(letterSpacing),
            background = if (defaults.isDefault(11)) base.background else Color(background.toULong()),
            textAlign = if (defaults.isDefault(15) || textAlign == null) base.textAlign else textAlign,
            lineHeight = if (defaults.isDefault(17)) base.lineHeight else androidx.compose.ui.unit.TextUnit(lineHeight),
        )
    }

    @JvmStatic fun copy(
        style: androidx.compose.ui.text.TextStyle, color: Long, fontSize: Long, fontWeight: androidx.compose.ui.text.font.FontWeight?,
        fontFamily: androidx.compose.ui.text.font.FontFamily?, letterSpacing: Long, textDecoration: androidx.compose.ui.text.style.TextDecoration?,
        textAlign: Int, textDirection: Int, lineHeight: Long, platformStyle: Any?, lineHeightStyle: Any?, defaults: Int,
    ): androidx.compose.ui.text.TextStyle = style.copy(
        color = if (defaults.isDefault(0)) style.color else Color(color.toULong()),
        fontSize = if (defaults.isDefault(1)) style.fontSize else androidx.compose.ui.unit.TextUnit(fontSize),
        fontWeight = if (defaults.isDefault(2)) style.fontWeight else fontWeight,
        fontFamily = if (defaults.isDefault(5)) style.fontFamily else fontFamily,
        letterSpacing = if (defaults.isDefault(7)) style.letterSpacing else androidx.compose.ui.unit.TextUnit(letterSpacing),
        textDecoration = if (defaults.isDefault(12)) style.textDecoration else textDecoration,
        lineHeight = if (defaults.isDefault(17)) style.lineHeight else androidx.compose.ui.unit.TextUnit(lineHeight),
    )
}

/** Keyboard options of the quantity fields: a number pad, with a decimal separator unless only whole numbers are allowed. */
object KeyboardOptionSets {
    @JvmStatic fun numeric(wholeNumbers: Boolean): androidx.compose.foundation.text.KeyboardOptions =
        androidx.compose.foundation.text.KeyboardOptions(
            keyboardType = if (wholeNumbers) androidx.compose.ui.text.input.KeyboardType.Number else androidx.compose.ui.text.input.KeyboardType.Decimal,
        )
}

/**
 * Material 3's clickable Surface (the refund screens' payment tiles): click, modifier, enabled,
 * shape, colour, content colour (0: Material's contentColorFor), tonal elevation in dp, border,
 * interaction source and content; [defaults] uses Surface's own bits (2 enabled, 5 content colour).
 */
object Surfaces {
    @JvmStatic fun surface(
        onClick: () -> Any?, modifier: Modifier, enabled: Boolean, shape: androidx.compose.ui.graphics.Shape, color: Long, contentColor: Long,
        tonalElevation: Float, border: androidx.compose.foundation.BorderStroke?, interactionSource: MutableInteractionSource?,
        content: (Composer, Int) -> Any?, composer: Composer, changed: Int, defaults: Int,
    ) = composer.emit {
        val surfaceColor = Color(color.toULong())
        androidx.compose.material3.Surface(
            onClick = { onClick() },
            modifier = modifier,
            enabled = defaults.isDefault(2) || enabled,
            shape = shape,
            color = surfaceColor,
            contentColor = if (defaults.isDefault(5) || contentColor == 0L) androidx.compose.material3.contentColorFor(surfaceColor) else Color(contentColor.toULong()),
            tonalElevation = tonalElevation.dp,
            border = border,
            interactionSource = interactionSource,
        ) { content(androidx.compose.runtime.currentComposer, 0) }
    }
}
