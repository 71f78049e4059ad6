@file:Suppress("UNCHECKED_CAST", "INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

import androidx.annotation.StringRes
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Button
import androidx.compose.material.ButtonColors
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.ButtonElevation
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.material.ProgressIndicatorDefaults
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldColors
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.text.TextStyle
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MultiMeasureLayout
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.constraintlayout.compose.Measurer2

/*
 * Bridges for the ACH payment view, written as the compiler left it (explicit composer and changed
 * flags, colors and text sizes as packed longs). Each object holds only the members that view calls
 * and hands them on to Compose UI, foundation, Material and ConstraintLayout-Compose.
 */

/** Colors as packed longs, as Compose's Color keeps them. */
private fun color(value: Long) = Color(value.toULong())

/** Modifier size bridges (foundation layout). */
object SizeModifiers {
    @JvmStatic fun fillMaxWidth(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxWidth(fraction)
    @JvmStatic fun wrapContentHeight(modifier: Modifier): Modifier = modifier.wrapContentHeight()
    @JvmStatic fun height(modifier: Modifier, height: Float): Modifier = modifier.height(height.dp)
    @JvmStatic fun width(modifier: Modifier, width: Float): Modifier = modifier.width(width.dp)
    @JvmStatic fun size(modifier: Modifier, size: Float): Modifier = modifier.size(size.dp)
    @JvmStatic fun fillMaxHeight(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxHeight(fraction)
    /** fillMaxWidth with its fraction left at the default 1 when bit 0 of [defaults] is set. */
    @JvmStatic fun fillMaxWidth(modifier: Modifier, fraction: Float, defaults: Int): Modifier =
        modifier.fillMaxWidth(if (defaults and 1 != 0) 1f else fraction)
    @JvmField val FILL_MAX_SIZE: Modifier = Modifier.fillMaxSize()
    @JvmField val FILL_MAX_HEIGHT: Modifier = Modifier.fillMaxHeight()
}

/** Padding bridges (foundation layout). [paddingWithDefaults]'s mask marks the sides left at 0. */
object PaddingModifiers {
    @JvmStatic fun padding(modifier: Modifier, all: Float): Modifier = modifier.padding(all.dp)
    @JvmStatic fun padding(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float): Modifier =
        modifier.padding(start.dp, top.dp, end.dp, bottom.dp)
    @JvmStatic fun paddingSymmetric(modifier: Modifier, horizontal: Float, vertical: Float): Modifier =
        modifier.padding(horizontal.dp, vertical.dp)
    /** Padding above and below only. */
    @JvmStatic fun paddingVertical(modifier: Modifier, vertical: Float): Modifier = modifier.padding(vertical = vertical.dp)
    /** Padding at the start and the end only. */
    @JvmStatic fun paddingHorizontal(modifier: Modifier, horizontal: Float): Modifier = modifier.padding(horizontal = horizontal.dp)
    /** Padding values (foundation's PaddingValues) for start, top, end and bottom, in dp. */
    @JvmStatic fun paddingValues(start: Float, top: Float, end: Float, bottom: Float): PaddingValues = PaddingValues(start.dp, top.dp, end.dp, bottom.dp)
    @JvmStatic fun paddingWithDefaults(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, defaults: Int): Modifier =
        modifier.padding(
            if (defaults.isDefault(0)) 0.dp else start.dp,
            if (defaults.isDefault(1)) 0.dp else top.dp,
            if (defaults.isDefault(2)) 0.dp else end.dp,
            if (defaults.isDefault(3)) 0.dp else bottom.dp,
        )
}

/** Border bridge (foundation). */
object BorderModifiers {
    @JvmStatic fun border(modifier: Modifier, width: androidx.compose.ui.unit.Dp, brush: Brush, shape: Shape): Modifier = modifier.border(width, brush, shape)
    /** A [width] dp border in a packed colour. */
    @JvmStatic fun border(modifier: Modifier, width: Float, color: Long, shape: Shape): Modifier = modifier.border(width.dp, color(color), shape)
}

/** Semantics bridge (UI). */
object SemanticsModifiers {
    @JvmStatic fun semantics(modifier: Modifier, mergeDescendants: Boolean, properties: (Any?) -> Unit): Modifier =
        modifier.semantics(mergeDescendants, properties as SemanticsPropertyReceiver.() -> Unit)
}

/** Test tag bridge (UI). */
object TestTags {
    @JvmStatic fun testTag(modifier: Modifier, tag: String): Modifier = modifier.testTag(tag)
    @JvmStatic fun tag(modifier: Modifier, tag: String): Modifier = modifier.testTag(tag)
}

/** Shapes. */
object Shapes {
    @JvmField val RECTANGLE: Shape = androidx.compose.ui.graphics.RectangleShape

    /** Corners rounded by the given dp (foundation's RoundedCornerShape). */
    @JvmStatic fun rounded(radius: Float): androidx.compose.foundation.shape.RoundedCornerShape =
        androidx.compose.foundation.shape.RoundedCornerShape(radius.dp)
}

/** Resources read in composition (UI res): colors as packed longs, dimensions in dp. */
object ColorHelpers {
    @JvmStatic fun colorResource(composer: Composer, id: Int): Long = composer.compute { colorResource(id) }.value.toLong()
    @JvmStatic fun stroke(width: Float, color: Long): BorderStroke = BorderStroke(width.dp, color(color))
    @JvmStatic fun color(composer: Composer, id: Int): Long = colorResource(composer, id)
}

object ResourceValues {
    @JvmStatic fun dimension(composer: Composer, id: Int): Float = composer.compute { dimensionResource(id) }.value
    @JvmStatic fun dimensionResource(composer: Composer, id: Int): Float = dimension(composer, id)
}

object StringResources {
    @JvmStatic fun string(composer: Composer, @StringRes id: Int): String = composer.compute { stringResource(id) }
    @JvmStatic fun stringResource(composer: Composer, @StringRes id: Int): String = string(composer, id)
    @JvmStatic fun formatted(@StringRes id: Int, args: Array<Any>, composer: Composer): String =
        composer.compute { stringResource(id, *args) }
}

/** Text sizes: [pack] builds a TextUnit of the given unit type (0x1_0000_0000 is sp) and returns it packed. */
object TextUnits {
    @JvmStatic fun pack(value: Float, type: Long): Long = androidx.compose.ui.unit.pack(type, value).packedValue
    /** A size in sp, packed. */
    @JvmStatic fun sp(value: Int): Long = androidx.compose.ui.unit.TextUnit(value.toFloat(), androidx.compose.ui.unit.TextUnitType.Sp).packedValue
}

/** The composition locals the view reads. */
object CompositionLocalKeys {
    @JvmField val density = LocalDensity
    @JvmField val focusManager = androidx.compose.ui.platform.LocalFocusManager
}

/** Composable lambdas built with an explicit composer (runtime). */
object ComposableLambdas {
    @JvmStatic fun composableLambda(key: Int, block: Any, composer: Composer): ComposableLambda = composableLambda(composer, key, true, block)
    /** The same remembered composable lambda under the name the Kotlin screens call. */
    @JvmStatic fun remember(key: Int, block: Any, composer: Composer): ComposableLambda = composableLambda(composer, key, true, block)
    /** The same, under the name the checkout cart view calls. */
    @JvmStatic fun rememberLambda(key: Int, block: Any, composer: Composer): ComposableLambda = composableLambda(composer, key, true, block)
}

/** Modifier.background with a packed color (foundation). */
object Backgrounds {
    @JvmStatic fun background(modifier: Modifier, color: Long, shape: Shape): Modifier = modifier.background(color(color), shape)
}

/**
 * The remembered parts of an inline ConstraintLayout, each made on a miss of its slot and stored
 * in it: the measurer, the scope and the constraint set (ConstraintLayout-Compose).
 */
object ConstraintLayoutFactory {
    @JvmStatic fun createMeasurer(density: Density, composer: Composer): Any =
        Measurer2(density).also { composer.updateRememberedValue(it) }
    @JvmStatic fun createScope(composer: Composer): ConstraintLayoutScope =
        ConstraintLayoutScope().also { composer.updateRememberedValue(it) }
}

object ConstraintSets {
    @JvmStatic fun forScope(scope: ConstraintLayoutScope, composer: Composer): Any =
        ConstraintSetForInlineDsl(scope).also { composer.updateRememberedValue(it) }
}

/** A remembered mutable state made on a miss of its slot and stored in it (runtime). */
object StateFactory {
    @JvmStatic fun createState(policy: SnapshotMutationPolicy<*>, value: Any?, unused: Any?, composer: Composer): MutableState<Any?> =
        mutableStateOf(value, policy as SnapshotMutationPolicy<Any?>).also { composer.updateRememberedValue(it) }
}

/** The layout with several children measured by one policy, as the inline ConstraintLayout emits it (UI). */
object LayoutFunctions {
    @JvmStatic fun multiMeasureLayout(modifier: Modifier, content: Any, measurePolicy: MeasurePolicy, composer: Composer, changed: Int) =
        composer.emit {
            @Suppress("DEPRECATION")
            MultiMeasureLayout(modifier, content as @Composable () -> Unit, measurePolicy)
        }
}

/**
 * Material Text. The arguments are those of the view's calls: text, modifier, color, fontSize,
 * fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration, lineHeight, overflow, softWrap,
 * maxLines, minLines and style; [defaults] marks those left to Material's defaults by their index
 * in Material's Text (where textAlign sits before lineHeight).
 */
object TextViews {
    @JvmStatic @JvmName("text") fun text(
        text: String, modifier: Modifier?, color: Long, fontSize: Long, fontStyle: FontStyle?, fontWeight: FontWeight?,
        fontFamily: FontFamily?, letterSpacing: Long, textDecoration: TextDecoration?, lineHeight: Long, overflow: Int,
        softWrap: Boolean, maxLines: Int, minLines: Int, style: androidx.compose.ui.text.TextStyle?,
        composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) = composer.emit {
        Text(
            text = text,
            modifier = if (defaults.isDefault(1) || modifier == null) Modifier else modifier,
            color = if (defaults.isDefault(2)) Color.Unspecified else color(color),
            fontSize = if (defaults.isDefault(3)) TextUnit.Unspecified else TextUnit(fontSize),
            fontStyle = fontStyle,
            fontWeight = fontWeight,
            fontFamily = fontFamily,
            letterSpacing = if (defaults.isDefault(7)) TextUnit.Unspecified else TextUnit(letterSpacing),
            textDecoration = textDecoration,
            lineHeight = if (defaults.isDefault(10)) TextUnit.Unspecified else TextUnit(lineHeight),
            overflow = if (defaults.isDefault(11)) androidx.compose.ui.text.style.TextOverflow.Clip else androidx.compose.ui.text.style.TextOverflow(overflow),
            softWrap = defaults.isDefault(12) || softWrap,
            maxLines = if (defaults.isDefault(13)) Int.MAX_VALUE else maxLines,
            minLines = if (defaults.isDefault(14)) 1 else minLines,
            style = style ?: androidx.compose.material.LocalTextStyle.current,
        )
    }
}

/**
 * Material Button with explicit colors, border and content; the view's calls leave the shape out,
 * and [defaults] marks the parameters left to Material's defaults by their index in Material's Button.
 */
object Buttons {
    @JvmStatic fun button(
        onClick: () -> Unit, modifier: Modifier, enabled: Boolean, interactionSource: MutableInteractionSource?,
        elevation: ButtonElevation?, border: BorderStroke?, colors: ButtonColors, contentPadding: PaddingValues?,
        content: @Composable RowScope.() -> Unit, composer: Composer, changed: Int, defaults: Int,
    ) = composer.emit {
        Button(
            onClick = onClick,
            modifier = modifier,
            enabled = defaults.isDefault(2) || enabled,
            interactionSource = interactionSource,
            elevation = elevation ?: ButtonDefaults.elevation(),
            shape = androidx.compose.material.MaterialTheme.shapes.small,
            border = border,
            colors = colors,
            contentPadding = contentPadding ?: ButtonDefaults.ContentPadding,
            content = content,
        )
    }
}

object ButtonColorDefaults {
    @JvmStatic fun buttonColors(background: Long, content: Long, disabledBackground: Long, disabledContent: Long, composer: Composer, changed: Int): ButtonColors =
        composer.compute { ButtonDefaults.buttonColors(color(background), color(content), color(disabledBackground), color(disabledContent)) }
}

/**
 * Material TextField colors: the background and the focused, unfocused and disabled indicator
 * colors the view sets; [defaults] marks the rest of Material's textFieldColors as defaulted.
 */
object TextFieldColorDefaults {
    @JvmStatic fun colors(background: Long, unused: Long, focusedIndicator: Long, unfocusedIndicator: Long, disabledIndicator: Long, composer: Composer, defaults: Int): TextFieldColors =
        composer.compute {
            TextFieldDefaults.textFieldColors(
                backgroundColor = color(background),
                focusedIndicatorColor = color(focusedIndicator),
                unfocusedIndicatorColor = color(unfocusedIndicator),
                disabledIndicatorColor = color(disabledIndicator),
            )
        }
}

/** Material TextField, with the arguments of the view's phone number and name inputs. */
object TextFields {
    @JvmStatic fun textField(
        value: String, onValueChange: (String) -> Unit, modifier: Modifier, enabled: Boolean, label: Any?, placeholder: Any?,
        visualTransformation: VisualTransformation?, keyboardOptions: KeyboardOptions, keyboardActions: KeyboardActions?,
        singleLine: Boolean, maxLines: Int, minLines: Int, interactionSource: MutableInteractionSource?, colors: TextFieldColors,
        composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) = composer.emit {
        TextField(
            value = value,
            onValueChange = onValueChange,
            modifier = modifier,
            enabled = defaults.isDefault(3) || enabled,
            label = label as (@Composable () -> Unit)?,
            placeholder = placeholder as (@Composable () -> Unit)?,
            visualTransformation = visualTransformation ?: VisualTransformation.None,
            keyboardOptions = keyboardOptions,
            keyboardActions = keyboardActions ?: KeyboardActions.Default,
            singleLine = singleLine,
            maxLines = if (defaults.isDefault(15) || maxLines == 0) (if (singleLine) 1 else Int.MAX_VALUE) else maxLines,
            minLines = if (defaults.isDefault(16) || minLines == 0) 1 else minLines,
            interactionSource = interactionSource,
            colors = colors,
        )
    }

    /**
     * The TextField of the ACH name inputs and the gift card balance form, in the shape they call it: after whether it
     * is enabled comes its text style (the gift card's centred number; none for the ACH names), then its placeholder.
     */
    @JvmStatic fun field(
        value: String, onValueChange: (String) -> Unit, modifier: Modifier, enabled: Boolean, textStyle: TextStyle?, placeholder: Any?,
        visualTransformation: VisualTransformation?, keyboardOptions: KeyboardOptions, keyboardActions: KeyboardActions?,
        singleLine: Boolean, maxLines: Int, minLines: Int, interactionSource: MutableInteractionSource?, colors: TextFieldColors,
        composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) = composer.emit {
        TextField(
            value = value,
            onValueChange = onValueChange,
            modifier = modifier,
            enabled = defaults.isDefault(3) || enabled,
            textStyle = textStyle ?: androidx.compose.material.LocalTextStyle.current,
            placeholder = placeholder as (@Composable () -> Unit)?,
            visualTransformation = visualTransformation ?: VisualTransformation.None,
            keyboardOptions = keyboardOptions,
            keyboardActions = keyboardActions ?: KeyboardActions.Default,
            singleLine = singleLine,
            maxLines = if (defaults.isDefault(15) || maxLines == 0) (if (singleLine) 1 else Int.MAX_VALUE) else maxLines,
            minLines = if (defaults.isDefault(16) || minLines == 0) 1 else minLines,
            interactionSource = interactionSource,
            colors = colors,
        )
    }
}

/** Material indeterminate linear progress indicator; a track color of 0 takes Material's default. */
object ProgressIndicators {
    /**
     * Material 3 indeterminate circular progress indicator in [color]; [defaults] bit 2 leaves the
     * stroke width at Material's default, and a track colour of 0 takes Material's default.
     */
    @JvmStatic fun circular(strokeWidth: Float, changed: Int, unused: Int, defaults: Int, color: Long, trackColor: Long, composer: Composer, modifier: Modifier) =
        composer.emit {
            androidx.compose.material3.CircularProgressIndicator(
                modifier = modifier,
                color = color(color),
                strokeWidth = if (defaults.isDefault(2) || strokeWidth == 0f) androidx.compose.material3.ProgressIndicatorDefaults.CircularStrokeWidth else strokeWidth.dp,
                trackColor = if (trackColor == 0L) androidx.compose.material3.ProgressIndicatorDefaults.circularIndeterminateTrackColor else color(trackColor),
            )
        }

    /** The same indicator under the name the calculator's layout calls. */
    @JvmStatic fun circularProgressIndicator(strokeWidth: Float, changed: Int, unused: Int, defaults: Int, color: Long, trackColor: Long, composer: Composer, modifier: Modifier) =
        circular(strokeWidth, changed, unused, defaults, color, trackColor, composer, modifier)

    /**
     * Material 3 indeterminate circular progress indicator in its own parameter order (modifier,
     * color, stroke width, track color, stroke cap, gap size); each bit of [defaults], from bit 0 in
     * that order, leaves the parameter to Material's default.
     */
    @OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
    @JvmStatic fun circular(modifier: Modifier?, color: Long, strokeWidth: Float, trackColor: Long, strokeCap: Int, gapSize: Float, composer: Composer, changed: Int, defaults: Int) =
        composer.emit {
            androidx.compose.material3.CircularProgressIndicator(
                modifier = if (defaults.isDefault(0) || modifier == null) Modifier else modifier,
                color = if (defaults.isDefault(1)) androidx.compose.material3.ProgressIndicatorDefaults.circularColor else color(color),
                strokeWidth = if (defaults.isDefault(2)) androidx.compose.material3.ProgressIndicatorDefaults.CircularStrokeWidth else strokeWidth.dp,
                trackColor = if (defaults.isDefault(3)) androidx.compose.material3.ProgressIndicatorDefaults.circularIndeterminateTrackColor else color(trackColor),
                strokeCap = if (defaults.isDefault(4)) androidx.compose.material3.ProgressIndicatorDefaults.CircularIndeterminateStrokeCap else when (strokeCap) { 1 -> androidx.compose.ui.graphics.StrokeCap.Round; 2 -> androidx.compose.ui.graphics.StrokeCap.Square; else -> androidx.compose.ui.graphics.StrokeCap.Butt },
                gapSize = if (defaults.isDefault(5)) androidx.compose.material3.ProgressIndicatorDefaults.CircularIndicatorTrackGapSize else gapSize.dp,
            )
        }

    /** The same indicator under the callers' other names (order and receipt screens, console). */
    @JvmStatic fun circularIndicator(modifier: Modifier?, color: Long, strokeWidth: Float, trackColor: Long, strokeCap: Int, gapSize: Float, composer: Composer, changed: Int, defaults: Int) =
        circular(modifier, color, strokeWidth, trackColor, strokeCap, gapSize, composer, changed, defaults)

    @JvmStatic fun renderIndicator(modifier: Modifier?, color: Long, strokeWidth: Float, trackColor: Long, strokeCap: Int, gapSize: Float, composer: Composer, changed: Int, defaults: Int) =
        circular(modifier, color, strokeWidth, trackColor, strokeCap, gapSize, composer, changed, defaults)

    @JvmStatic fun linearIndicator(modifier: Modifier, color: Long, backgroundColor: Long, composer: Composer, changed: Int) =
        composer.emit {
            val barColor = color(color)
            LinearProgressIndicator(
                modifier = modifier,
                color = barColor,
                backgroundColor = if (backgroundColor == 0L) barColor.copy(alpha = ProgressIndicatorDefaults.IndicatorBackgroundOpacity) else color(backgroundColor),
            )
        }
}
