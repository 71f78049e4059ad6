/*
 * Jetpack Compose pieces for a product package details screen. DetailSection draws a titled column
 * and either runs caller content or NoInformationMessage; LabeledValue, WebsiteLink and
 * CannabinoidList build rows on a 42/58 width split, and CannabinoidList sorts its entries and
 * emits one LabeledValue for each. Every composable follows one protocol: open a restart group,
 * fold the caller's changed bits and the composer's comparisons into a dirty mask, run the body or
 * skip to the group end, then register an update block that repeats the call with the same
 * arguments. formatDate, the two style builders and anyNotBlank are plain helpers.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.ComposerImpl;

import android.content.Context;
import android.util.Patterns;

import com.dorlelia.pos.models.productlibrary.PackageCannabinoidData;
import com.dorlelia.pos.models.productlibrary.ProductPackage;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;

import java.util.List;
import java.util.Locale;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public abstract class PackageDetailsKt {
    /**
     * Fixed US locale so month abbreviations do not follow the device language; used by
     * formatDate.
     */
    public static final DateTimeFormatter dateFormat = DateTimeFormatter.ofPattern("MMM dd, yyyy", Locale.US);
    public static final DateTimeFormatter dateTimeFormat = DateTimeFormatter.ofPattern("MMM dd, yyyy, h:mm a", Locale.US);

    // Titled column with a divider; shows the content when present, otherwise a "no information" message.
    public static final void DetailSection(String title, boolean hasContent, androidx.compose.runtime.internal.a appendContent, Composer composer, int changed, int defaults) {
        // Each parameter owns three bits of the dirty mask: bits 1-3 for title, 4-6 for
        // hasContent, 7-9 for appendContent, while bit 0 goes to shouldExecute on its own. A
        // compared parameter sets its low bit (2, 16) when unchanged and the next bit (4, 32) when
        // changed.
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRootGroup(1127079736);
        Applier applier = composerImpl.getApplier();
        int dirty = changed | (composerImpl.changed(title) ? 4 : 2);
        // Bit 2 of defaults means the caller left hasContent at its default, which is true; its
        // dirty bits are then set to 0x30 without comparing.
        int hasContentDefault = defaults & 2;
        if (hasContentDefault != 0) {
            dirty |= 0x30;
        } else {
            dirty |= composerImpl.changed(hasContent) ? 32 : 16;
        }
        // 0x93 keeps bit 0 and each parameter's unchanged bit; the body is skipped only when the
        // result is exactly 0x92. For example, dirty 0x92 skips, while 0x94 runs because title
        // changed. appendContent is never compared, so its unchanged bit 0x80 has to come from the
        // caller's changed.
        if (composerImpl.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            if (hasContentDefault != 0) {
                hasContent = true;
            }
            Modifier.Companion modifier = Modifier.Companion;
            Modifier paddedModifier = BigDecimalConverter.paddingFromEdges(modifier, 0.0F, 0.0F, 0.0F, 12.0F, 7);
            VerticalArrangement top = Arrangements.TOP;
            AlignmentHorizontal start = Alignment2.START;
            // Top arrangement with start alignment gives the outer column's measure policy; the
            // inner column below is built the same way.
            ColumnMeasurePolicy measurePolicy = InvoiceRowFactory.create(top, start, composerImpl, 0);
            long keyHash = composerImpl.getCompositeKeyHashCode();
            // Folds the 64-bit key hash into an int by XOR of its halves, e.g. 0x0000000100000002
            // gives 3.
            int hash = (int) (keyHash ^ keyHash >>> 32);
            CompositionKey compositionKey = composerImpl.compositeKey();
            Modifier resolvedModifier = ComposeFunctionUtils.resolveModifier(composerImpl, paddedModifier);
            PlatformValueProvider nodeConstructor = androidx.compose.ui.node.a.b;
            // throw null makes the branch end with an exception even if the helper returns.
            if (applier == null) {
                OrderComposablesKt.throwInvalidApplier();
                throw null;
            }
            // The first composition builds the node with nodeConstructor and later passes reuse
            // the existing one; prepareNode must come before either.
            composerImpl.prepareNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeConstructor);
            } else {
                composerImpl.useNode();
            }
            // Writes the measure policy, composition key, key hash and resolved modifier into the
            // node; the inner column repeats this with the plain modifier.
            ContentHelpers.updateValue(composerImpl, androidx.compose.ui.node.a.f, measurePolicy);
            ContentHelpers.updateValue(composerImpl, androidx.compose.ui.node.a.e, compositionKey);
            ContentHelpers.updateValue(composerImpl, androidx.compose.ui.node.a.g, Integer.valueOf(hash));
            ContentHelpers.provideDefaultCallback(composerImpl, androidx.compose.ui.node.a.h);
            ContentHelpers.updateValue(composerImpl, androidx.compose.ui.node.a.d, resolvedModifier);
            InvoiceSection columnScope = InvoiceSection.INSTANCE;
            long fontSize = SpUnits.toSp(20);
            FontWeight fontWeight = FontWeight.SEMI_BOLD;
            long color = DialogResults.resolveColor(composerImpl, net.elrozo.compose.R.color.text_secondary);
            TextStyleHolder titleStyle = new TextStyleHolder(color, fontSize, fontWeight, null, 0L, 0L, 0, 0L, 16777208);
            // Title at 20 sp semi-bold in text_secondary; dirty & 0xe forwards the title's change
            // bits into the first slot of the Text call.
            Text2.render(title, BigDecimalConverter.paddingSymmetric(SizeModifiers.fillMaxWidth(modifier, 1.0F), 0.0F, 10.0F, 1), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                    0, titleStyle, composerImpl, dirty & 0xe | 0x30, 0, 131068);
            OrderComposablesKt.PriceRow(null, 0.0F, DialogResults.resolveColor(composerImpl, net.elrozo.compose.R.color.divider_primary), composerImpl, 0, 3);
            // The inner column, nested in the outer one, holds either the content or the fallback
            // message; the two endNode calls close it first and then the outer column.
            ColumnMeasurePolicy innerMeasurePolicy = InvoiceRowFactory.create(top, start, composerImpl, 0);
            long innerKeyHash = composerImpl.getCompositeKeyHashCode();
            int innerHash = (int) (innerKeyHash ^ innerKeyHash >>> 32);
            CompositionKey innerCompositionKey = composerImpl.compositeKey();
            Modifier innerModifier = ComposeFunctionUtils.resolveModifier(composerImpl, modifier);
            if (applier == null) {
                OrderComposablesKt.throwInvalidApplier();
                throw null;
            }
            composerImpl.prepareNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeConstructor);
            } else {
                composerImpl.useNode();
            }
            ContentHelpers.updateValue(composerImpl, androidx.compose.ui.node.a.f, innerMeasurePolicy);
            ContentHelpers.updateValue(composerImpl, androidx.compose.ui.node.a.e, innerCompositionKey);
            CompositeKeyHelper.update(innerHash, composerImpl, androidx.compose.ui.node.a.g, composerImpl, androidx.compose.ui.node.a.h);
            ContentHelpers.updateValue(composerImpl, androidx.compose.ui.node.a.d, innerModifier);
            // The two branches use different replace-group keys, so switching hasContent replaces
            // the group instead of reusing the other branch's slots.
            if (hasContent) {
                composerImpl.startReplaceGroup(-43598955);
                appendContent.invoke(columnScope, composerImpl, Integer.valueOf(54));
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceGroup(-43552269);
                NoInformationMessage(composerImpl, 0);
                composerImpl.end(false);
            }
            composerImpl.endNode();
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        // When a scope is returned, the update block stores the original arguments, changed and
        // defaults so the call can be repeated.
        ComposerScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new DetailSectionUpdate(title, hasContent, appendContent, changed, defaults);
        }
    }

    // Row with a label and its value; nothing is shown for a blank value.
    public static final void LabeledValue(String label, String value, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRootGroup(-583418044);
        int dirty = (composerImpl.changed(label) ? 4 : 2) | changed | (composerImpl.changed(value) ? 32 : 16);
        // Same dirty layout as DetailSection with two parameters: the mask 0x13 equals 0x12 only
        // when label and value are both unchanged and bit 0 is clear.
        if (composerImpl.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            // A blank (empty or whitespace-only) value ends the restart group early and returns
            // without drawing. The update block is still registered so the call can run again; tag
            // 0 marks this return path and tag 1 the normal one.
            if (kotlin.text.StringsKt.isBlank(value)) {
                ComposerScope scope = composerImpl.endRestartGroup();
                if (scope != null) {
                    scope.updateBlock = new LabeledValueUpdate(label, value, changed, (byte) 0);
                    return;
                }
                return;
            }
            Modifier.Companion modifier = Modifier.Companion;
            Modifier rowModifier = BigDecimalConverter.paddingSymmetric(SizeModifiers.fillMaxWidth(modifier, 1.0F), 0.0F, 8.0F, 1);
            HorizontalArrangement center = Arrangements.CENTER;
            RowMeasurePolicy measurePolicy = StateHolderDefaults.rememberStateHolder(center, Alignment2.TOP, composerImpl, 0);
            long keyHash = composerImpl.getCompositeKeyHashCode();
            int hash = (int) (keyHash ^ keyHash >>> 32);
            CompositionKey compositionKey = composerImpl.compositeKey();
            Modifier resolvedModifier = ComposeFunctionUtils.resolveModifier(composerImpl, rowModifier);
            PlatformValueProvider nodeConstructor = androidx.compose.ui.node.a.b;
            if (composerImpl.getApplier() == null) {
                OrderComposablesKt.throwInvalidApplier();
                throw null;
            }
            composerImpl.prepareNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeConstructor);
            } else {
                composerImpl.useNode();
            }
            ContentHelpers.updateValue(composerImpl, androidx.compose.ui.node.a.f, measurePolicy);
            ContentHelpers.updateValue(composerImpl, androidx.compose.ui.node.a.e, compositionKey);
            ContentHelpers.updateValue(composerImpl, androidx.compose.ui.node.a.g, Integer.valueOf(hash));
            ContentHelpers.provideDefaultCallback(composerImpl, androidx.compose.ui.node.a.h);
            ContentHelpers.updateValue(composerImpl, androidx.compose.ui.node.a.d, resolvedModifier);
            LayoutDirection2 rowScope = LayoutDirection2.INSTANCE;
            // The label takes 0.42 of the row width and the value 0.58 with 12 of padding; the
            // label uses valueTextStyle (semi-bold) and the value labelTextStyle (light).
            Text2.render(label, rowScope.weight(modifier, 0.42F, true), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, valueTextStyle(composerImpl), composerImpl,
                    dirty & 0xe, 0, 131068);
            // dirty >> 3 & 0xe moves the value's bits into the first slot of the Text call, e.g.
            // changed bit 32 becomes 4.
            Text2.render(value, BigDecimalConverter.paddingFromEdges(rowScope.weight(modifier, 0.58F, true), 12.0F, 0.0F, 0.0F, 0.0F, 14), 0L, 0L, null, null, null, 0L, null,
                    null, 0L, 0, false, 0, 0, labelTextStyle(composerImpl), composerImpl, dirty >> 3 & 0xe, 0, 131068);
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ComposerScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new LabeledValueUpdate(label, value, changed, (byte) 1);
        }
    }

    public static final void CannabinoidList(List types, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRootGroup(1463930857);
        int dirty;
        // types is compared only when the caller's bits 1-2 say nothing about it; bit 0x8 chooses
        // identity comparison (changedInstance) over equality (changed).
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composerImpl.changed(types) : composerImpl.changedInstance(types)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Mask 3 equals 2 only when types is unchanged and not forced, which is the one case
        // skipped.
        if (composerImpl.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            // A null or empty list shows NoInformationMessage in its own replace group and returns
            // after registering the update block with tag 0.
            if (types == null || types.isEmpty()) {
                composerImpl.startReplaceGroup(866342767);
                NoInformationMessage(composerImpl, 0);
                composerImpl.end(false);
                ComposerScope scope = composerImpl.endRestartGroup();
                if (scope != null) {
                    scope.updateBlock = new CannabinoidListUpdate(types, changed, (byte) 0);
                    return;
                }
                return;
            }
            composerImpl.startReplaceGroup(866383129);
            composerImpl.end(false);
            // sortedWith returns a new sorted list, so the caller's list keeps its order; the
            // order comes from TotalThcFirstComparator.
            for (PackageCannabinoidData data : (List<PackageCannabinoidData>) kotlin.collections.CollectionsKt.sortedWith(types, new TotalThcFirstComparator())) {
                String measurementType = data.getMeasurementType();
                String unit;
                // Only the exact strings Milligram and Percent get a unit; any other measurement
                // type, null included, leaves both label and value without a suffix. Example: type
                // CBD measured in Percent gives the label CBD (%).
                if (Intrinsics.areEqual(measurementType, "Milligram")) {
                    unit = "mg";
                } else if (Intrinsics.areEqual(measurementType, "Percent")) {
                    unit = "%";
                } else {
                    unit = "";
                }
                String label = unit.length() > 0 ? data.getCannabinoidType() + " (" + unit + ")" : data.getCannabinoidType();
                int unitLength = unit.length();
                String valueText = data.getMaxValue().toPlainString();
                if (unitLength > 0) {
                    valueText = CommonUtils2.concat(valueText, " ", unit);
                }
                // Each row passes changed 0, so every LabeledValue compares its label and value
                // itself, and an entry with a blank value shows nothing.
                LabeledValue(label, valueText, composerImpl, 0);
            }
        } else {
            composerImpl.skipToGroupEnd();
        }
        ComposerScope scope = composerImpl.endRestartGroup();
        if (scope == null) {
            return;
        }
        scope.updateBlock = new CannabinoidListUpdate(types, changed, (byte) 1);
    }

    public static final void PackageCard(PackageSelectionState pkg, boolean isSelected, ProductPackage productPackage, Function1 onSelected, Function1 onLabelClick, Function0 onDeleteLabel, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRootGroup(-2052028019);
        // Six parameters fill slots at bits 1-3, 4-6, 7-9, 10-12, 13-15 and 16-18; each is
        // compared only when the caller left its slot empty. For productPackage, bit 0x200 selects
        // identity comparison.
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(pkg) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changed(isSelected) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= ((changed & 0x200) == 0 ? composerImpl.changed(productPackage) : composerImpl.changedInstance(productPackage)) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.changedInstance(onSelected) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composerImpl.changedInstance(onLabelClick) ? 16384 : 8192;
        }
        // allDirty adds onDeleteLabel's bits, 0x10000 when unchanged and 0x20000 when changed.
        int allDirty = (0x30000 & changed) == 0 ? dirty | (composerImpl.changedInstance(onDeleteLabel) ? 131072 : 65536) : dirty;
        // 0x12493 keeps bit 0 and each slot's unchanged bit; the body is skipped only when all six
        // report unchanged, which gives 0x12492 (74898).
        if (composerImpl.shouldExecute((0x12493 & allDirty) != 74898, allDirty & 1)) {
            // The button gets isSelected and onLabelClick, with their bits moved into its first
            // two slots: >> 3 & 0xe for isSelected, >> 9 & 0x70 for onLabelClick, so a changed
            // onLabelClick at 0x4000 becomes 0x20. The content lambda captures productPackage,
            // isSelected, onDeleteLabel, pkg and onSelected.
            CommercialButton.render(isSelected, onLabelClick, SizeModifiers.fillMaxWidth(Modifier.Companion, 1.0F),
                    AmountDistributor.composableLambda(1090748215, new PackageCardContent(productPackage, isSelected, onDeleteLabel, pkg, onSelected), composerImpl), composerImpl,
                    allDirty >> 3 & 0xe | 0xd80 | allDirty >> 9 & 0x70, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ComposerScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new PackageCardUpdate(pkg, isSelected, productPackage, onSelected, onLabelClick, onDeleteLabel, changed);
        }
    }

    public static final void NoInformationMessage(Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRootGroup(-2011910145);
        // Has no parameters, so the skip decision depends only on whether the caller passed a
        // non-zero changed value.
        if (composerImpl.shouldExecute(changed != 0, changed & 1)) {
            // Text comes from the package_no_information_available string resource, full width, in
            // labelTextStyle.
            String message = CommonUtilsKt.stringResource(composerImpl, com.dorlelia.pos.R.string.package_no_information_available);
            TextStyleHolder style = labelTextStyle(composerImpl);
            Modifier modifier = SizeModifiers.fillMaxWidth(Modifier.Companion, 1.0F);
            Text2.render(message, BigDecimalConverter.paddingSymmetric(modifier, 0.0F, 8.0F, 1), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, style, composerImpl,
                    48, 0, 131068);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ComposerScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ComposableUpdate(changed, (byte) 14);
        }
    }

    // Like LabeledValue, but a value that looks like a web address is shown as a clickable link.
    public static final void WebsiteLink(String label, String value, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRootGroup(27749239);
        int dirty = (composerImpl.changed(label) ? 4 : 2) | changed | (composerImpl.changed(value) ? 32 : 16);
        // Same dirty layout and blank-value early return as LabeledValue; here the update tags are
        // 2 for the early return and 3 for the normal one.
        if (composerImpl.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            if (kotlin.text.StringsKt.isBlank(value)) {
                ComposerScope scope = composerImpl.endRestartGroup();
                if (scope != null) {
                    scope.updateBlock = new LabeledValueUpdate(label, value, changed, (byte) 2);
                    return;
                }
                return;
            }
            String trimmed = kotlin.text.StringsKt.trim((CharSequence) value).toString();
            // Null when the value is not a web address; otherwise the address with an http(s) scheme.
            String url = kotlin.text.StringsKt.isBlank(trimmed) || !Patterns.WEB_URL.matcher(trimmed).matches() ? null
                    : StringContainsHelper.startsWith(trimmed, "http://", true) ? "http://".concat(trimmed.substring(7))
                    : StringContainsHelper.startsWith(trimmed, "https://", true) ? "https://".concat(trimmed.substring(8)) : "https://".concat(trimmed);
            // The context is captured by OpenLinkAction for the click.
            Context context = (Context) composerImpl.consume(AndroidLocals.LOCAL_CONTEXT);
            Modifier.Companion modifier = Modifier.Companion;
            Modifier rowModifier = BigDecimalConverter.paddingSymmetric(SizeModifiers.fillMaxWidth(modifier, 1.0F), 0.0F, 8.0F, 1);
            HorizontalArrangement center = Arrangements.CENTER;
            RowMeasurePolicy measurePolicy = StateHolderDefaults.rememberStateHolder(center, Alignment2.TOP, composerImpl, 0);
            long keyHash = composerImpl.getCompositeKeyHashCode();
            int hash = (int) (keyHash ^ keyHash >>> 32);
            CompositionKey compositionKey = composerImpl.compositeKey();
            Modifier resolvedModifier = ComposeFunctionUtils.resolveModifier(composerImpl, rowModifier);
            PlatformValueProvider nodeConstructor = androidx.compose.ui.node.a.b;
            if (composerImpl.getApplier() == null) {
                OrderComposablesKt.throwInvalidApplier();
                throw null;
            }
            composerImpl.prepareNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeConstructor);
            } else {
                composerImpl.useNode();
            }
            ContentHelpers.updateValue(composerImpl, androidx.compose.ui.node.a.f, measurePolicy);
            ContentHelpers.updateValue(composerImpl, androidx.compose.ui.node.a.e, compositionKey);
            ContentHelpers.updateValue(composerImpl, androidx.compose.ui.node.a.g, Integer.valueOf(hash));
            ContentHelpers.provideDefaultCallback(composerImpl, androidx.compose.ui.node.a.h);
            ContentHelpers.updateValue(composerImpl, androidx.compose.ui.node.a.d, resolvedModifier);
            LayoutDirection2 rowScope = LayoutDirection2.INSTANCE;
            Text2.render(label, rowScope.weight(modifier, 0.42F, true), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, valueTextStyle(composerImpl), composerImpl,
                    dirty & 0xe, 0, 131068);
            Modifier valueModifier = BigDecimalConverter.paddingFromEdges(rowScope.weight(modifier, 0.58F, true), 12.0F, 0.0F, 0.0F, 0.0F, 14);
            Modifier clickModifier;
            // The click action is remembered and rebuilt only when the context instance or the url
            // changes, or when nothing was stored yet.
            if (url != null) {
                composerImpl.startReplaceGroup(1142298816);
                boolean invalid = composerImpl.changedInstance(context) | composerImpl.changed(url);
                Object onClick = composerImpl.rememberedValue();
                if (invalid || onClick == Composer.Companion.getEmpty()) {
                    onClick = new OpenLinkAction(context, url, (byte) 0);
                    composerImpl.updateRememberedValue(onClick);
                }
                clickModifier = ClickableModifiers.clickable(15, (Function0) onClick, modifier, null, false);
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceGroup(1283787651);
                composerImpl.end(false);
                clickModifier = modifier;
            }
            Modifier linkModifier = valueModifier.then(clickModifier);
            TextStyleHolder baseStyle = labelTextStyle(composerImpl);
            long color;
            // Links take the theme's primary color and an underline, while other values use
            // text_secondary with no decoration; both color branches share the single end call
            // after them.
            if (url != null) {
                composerImpl.startReplaceGroup(1283792194);
                color = AppTheme.colors(composerImpl).primary;
            } else {
                composerImpl.startReplaceGroup(1283792661);
                color = DialogResults.resolveColor(composerImpl, net.elrozo.compose.R.color.text_secondary);
            }
            composerImpl.end(false);
            // Copies labelTextStyle and changes only the color.
            TextStyleHolder style = TextStyleHolder.copy(baseStyle, color, 0L, null, null, 0L, null, 0, 0, 0L, null, null, 16777214);
            // The original, untrimmed value is displayed, while the click uses the trimmed,
            // normalized url.
            Text2.render(value, linkModifier, 0L, 0L, null, null, null, 0L, url != null ? IntValue.UNDERLINE : IntValue.NONE, null, 0L, 0, false, 0, 0, style, composerImpl,
                    dirty >> 3 & 0xe, 0, 130556);
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ComposerScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new LabeledValueUpdate(label, value, changed, (byte) 3);
        }
    }

    /**
     * Blank input gives an empty string. Otherwise only the text before the first T is parsed as
     * an ISO local date and rendered with dateFormat, so a date-time string loses its time; a
     * string without T is parsed whole, and text that does not parse is returned unchanged.
     */
    public static final String formatDate(String dateString) {
        if (kotlin.text.StringsKt.isBlank(dateString)) {
            return "";
        }
        String datePart = kotlin.text.StringsKt.substringBefore(dateString, 'T', dateString);
        try {
            return LocalDate.parse(datePart).format(dateFormat);
        } catch (DateTimeParseException e) {
            return dateString;
        }
    }

    /**
     * Semi-bold 16 sp in text_secondary, built anew on each call; used for row labels and the
     * section-style values here.
     */
    public static final TextStyleHolder valueTextStyle(Composer composer) {
        long fontSize = SpUnits.toSp(16);
        FontWeight fontWeight = FontWeight.SEMI_BOLD;
        long color = DialogResults.resolveColor(composer, net.elrozo.compose.R.color.text_secondary);
        return new TextStyleHolder(color, fontSize, fontWeight, null, 0L, 0L, 0, 0L, 16777208);
    }

    /**
     * Same size and color as valueTextStyle but light weight; used for row values and the
     * no-information message.
     */
    public static final TextStyleHolder labelTextStyle(Composer composer) {
        long fontSize = SpUnits.toSp(16);
        FontWeight fontWeight = FontWeight.LIGHT;
        long color = DialogResults.resolveColor(composer, net.elrozo.compose.R.color.text_secondary);
        return new TextStyleHolder(color, fontSize, fontWeight, null, 0L, 0L, 0, 0L, 16777208);
    }

    /**
     * True as soon as one value is non-null and not blank; null entries are passed over, and an
     * empty argument list gives false.
     */
    public static final boolean anyNotBlank(String... values) {
        for (String value : values) {
            if (value != null && !kotlin.text.StringsKt.isBlank(value)) {
                return true;
            }
        }
        return false;
    }
}
