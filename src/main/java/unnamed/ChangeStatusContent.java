/*
 * Composable content for a change-status dialog. It lays out a 600-wide column holding a title row
 * with a cancel control, a divider, a label, a dropdown for picking a new Choice and an update
 * button. The expanded value is passed to the popup as its first argument, and StateLambda
 * wrappers around it are used for the click, button and dismiss actions. selectedStatus is handed
 * to StatusMenuItems and to the update action, and it is compared with initialStatus. Every layout
 * node is opened with startReusableNode and closed with endNode in strict nesting, and remembered
 * lambdas take composer slots in the same order on every pass.
 */
package unnamed;

import androidx.compose.runtime.ComposerKt;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.CompositionLocalMap;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.ComposerImpl;

import net.elrozo.orders.R;
import kotlin.jvm.functions.Function0;

public final class ChangeStatusContent implements r74 {
    public final Function0 onDismiss;
    public final boolean canCancel;
    public final Choice initialStatus;
    public final g74 onStatusChange;
    /**
     * Its Boolean value is passed as the popup's first argument, and three StateLambda variants
     * wrap it for the click, the button and the dismiss actions.
     */
    public final w37 expanded;
    public final ColorState dropdownContent;
    /**
     * Holds the current Choice; it is compared with initialStatus to set the update button's
     * enabled flag and is captured by the update action.
     */
    public final w37 selectedStatus;

    public ChangeStatusContent(Function0 onDismiss, boolean canCancel, Choice initialStatus, g74 onStatusChange, w37 expanded, ColorState dropdownContent, w37 selectedStatus) {
        this.onDismiss = onDismiss;
        this.canCancel = canCancel;
        this.initialStatus = initialStatus;
        this.onStatusChange = onStatusChange;
        this.expanded = expanded;
        this.dropdownContent = dropdownContent;
        this.selectedStatus = selectedStatus;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer valueChecker = (Composer) obj;
        // When the low two bits equal 2, false goes to shouldExecute as its first argument;
        // whenever shouldExecute returns false, skipToGroupEnd runs and nothing is emitted.
        int intValue = (Integer) obj2;
        ComposerImpl composerImpl = (ComposerImpl) valueChecker;
        if (composerImpl.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            boolean colorKey = ComposerKt.isTraceInProgress();
            PosTheme.INSTANCE.getClass();
            long dialogBackground = PosTheme.getColors(composerImpl).surface;
            Modifier background = AmountDistributor.withBackground(Modifier.Companion, dialogBackground, lz8.a);
            SizeUnitCompanion sizeUnitCompanion = SizeUnit.COMPANION;
            // The dialog column is fixed at 600 wide on the surface background color.
            Modifier dialogModifier = LayoutModifiers.width(background, 600.0f);
            Arrangements.INSTANCE.getClass();
            VerticalArrangement verticalArrangement = Arrangements.TOP;
            AlignmentHolder.Companion.getClass();
            Alignment3 alignment3 = Alignment2.START;
            ColumnPolicy measurePolicy = InvoiceRowFactory.columnPolicy(verticalArrangement, alignment3, composerImpl, 0);
            long keyHash = composerImpl.getCompositeKeyHashCode();
            // The 64-bit composite key hash is folded into an int by xoring its high half into its
            // low half; 0x0000000100000002 gives 2 ^ 1 = 3. Every node below folds its key the
            // same way.
            int compoundKey = (int) (keyHash ^ keyHash >>> 32);
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposeFunctionUtils.materialize(composerImpl, dialogModifier);
            androidx.compose.ui.node.a nodeFactory = ComposeCompanion.NODE;
            nodeFactory.getClass();
            PlatformValueProvider platformValueProvider = androidx.compose.ui.node.a.b;
            // A node can only be emitted while an applier is present; otherwise
            // throwInvalidApplier is called, and the throw null after it only covers the case
            // where that call returns.
            if (composerImpl.getApplier() == null) {
                OrderComposablesKt.throwInvalidApplier();
                throw null;
            }
            composerImpl.startReusableNode();
            // While inserting, a new node is created from the factory; on recomposition the
            // existing node at this position is reused.
            if (composerImpl.getInserting()) {
                composerImpl.createNode(platformValueProvider);
            } else {
                composerImpl.useNode();
            }
            // The measure policy and composition locals are applied to the node, then its modifier
            // is updated under the folded key; every node started below repeats these steps.
            ComposeUtilsKt.applyNodeSettings(nodeFactory, composerImpl, measurePolicy, composerImpl, localMap);
            ContentHelpers.updateValue(composerImpl, ContentHelpers.applyLayoutNode(nodeFactory, composerImpl, compoundKey, composerImpl), materialized);
            InvoiceSection invoiceSection = InvoiceSection.INSTANCE;
            // The header box fills the width with padding arguments 16, 0, 16, 0; the trailing 10
            // is passed through unchanged.
            Modifier headerPadding = BigDecimalConverter.withPadding(LayoutModifiers.fillWidth(Modifier.Companion, 1.0f), 16.0f, 0.0f, 16.0f, 0.0f, 10);
            BiasAlignment2 biasAlignment2 = Alignment2.TOP_START;
            MeasurementPolicyImpl boxPolicy = ComposeHelpers.boxPolicy(biasAlignment2, false);
            long keyHash2 = composerImpl.getCompositeKeyHashCode();
            int compoundKey2 = (int) (keyHash2 ^ keyHash2 >>> 32);
            CompositionLocalMap localMap2 = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized2 = ComposeFunctionUtils.materialize(composerImpl, headerPadding);
            if (composerImpl.getApplier() == null) {
                OrderComposablesKt.throwInvalidApplier();
                throw null;
            }
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(platformValueProvider);
            } else {
                composerImpl.useNode();
            }
            ComposeUtilsKt.applyNodeSettings(nodeFactory, composerImpl, boxPolicy, composerImpl, localMap2);
            ContentHelpers.updateValue(composerImpl, ContentHelpers.applyLayoutNode(nodeFactory, composerImpl, compoundKey2, composerImpl), materialized2);
            fi0 boxScope = fi0.a;
            String title = CartLineAccessor.getString(composerImpl, R.string.order_module_change_status);
            TextStyleHolder titleStyle = PosTheme.getSpacing(composerImpl).getTitleMedium();
            long titleColor = PosTheme.getColors(composerImpl).onSurface;
            // The title is aligned to the box's center start and tagged ChangeStatusTitle.
            Text2.render(title, ComposeFunctionUtils.withTag(boxScope.a(Modifier.Companion, Alignment2.CENTER_START), "ChangeStatusTitle"), titleColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, titleStyle, composerImpl, 0, 0, 131064);
            Modifier cancelModifier = ComposeFunctionUtils.withTag(boxScope.a(Modifier.Companion, Alignment2.CENTER_END), "CancelBtn");
            CancelButtonCache.INSTANCE.getClass();
            androidx.compose.runtime.internal.a cancelIcon = CancelButtonCache.ICON;
            Function0 onDismiss = this.onDismiss;
            // The cancel control is placed at the box's center end and tagged CancelBtn; it
            // receives onDismiss, canCancel and CancelButtonCache.ICON.
            androidx.compose.material3.a.d(onDismiss, cancelModifier, this.canCancel, null, null, null, cancelIcon, composerImpl, 805306368, 504);
            // Closes the header box, so the divider below is emitted as a sibling inside the outer
            // column.
            composerImpl.endNode();
            long dividerColor = PosTheme.getColors(composerImpl).outline;
            OrderComposablesKt.drawDivider(LayoutModifiers.fillWidth(Modifier.Companion, 1.0f), 0.0f, dividerColor, composerImpl, 6, 2);
            // The content column has 16 padding on every side and holds the label, the dropdown
            // box and the update button.
            Modifier contentPadding = BigDecimalConverter.withPaddingAll(Modifier.Companion, 16.0f);
            ColumnPolicy measurePolicy2 = InvoiceRowFactory.columnPolicy(verticalArrangement, alignment3, composerImpl, 0);
            long keyHash3 = composerImpl.getCompositeKeyHashCode();
            int compoundKey3 = (int) (keyHash3 ^ keyHash3 >>> 32);
            CompositionLocalMap localMap3 = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized3 = ComposeFunctionUtils.materialize(composerImpl, contentPadding);
            if (composerImpl.getApplier() == null) {
                OrderComposablesKt.throwInvalidApplier();
                throw null;
            }
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(platformValueProvider);
            } else {
                composerImpl.useNode();
            }
            ComposeUtilsKt.applyNodeSettings(nodeFactory, composerImpl, measurePolicy2, composerImpl, localMap3);
            ContentHelpers.updateValue(composerImpl, ContentHelpers.applyLayoutNode(nodeFactory, composerImpl, compoundKey3, composerImpl), materialized3);
            String q = CartLineAccessor.getString(composerImpl, R.string.order_module_select_new_status);
            TextStyleHolder textStyleHolder = PosTheme.getSpacing(composerImpl).getBodyMedium();
            long j = PosTheme.getColors(composerImpl).onSurface;
            Text2.render(q, ComposeFunctionUtils.withTag(Modifier.Companion, "SelectNewStatusLabel"), j, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, textStyleHolder, composerImpl, 0, 0, 131064);
            Modifier dropdownPadding = BigDecimalConverter.withPadding(LayoutModifiers.wrapContent(Modifier.Companion, biasAlignment2, 2), 0.0f, 8.0f, 0.0f, 16.0f, 5);
            // Remembered lambdas are built only when the slot holds Composer's empty marker, so
            // later passes reuse the first instance built around expanded.
            Object openOnClick = composerImpl.rememberedValue();
            Composer.Companion.getClass();
            Object empty = Composer.Companion.getEmpty();
            w37 expanded = this.expanded;
            if (openOnClick == empty) {
                openOnClick = new StateLambda(expanded, (byte) 9);
                composerImpl.updateRememberedValue(openOnClick);
            }
            // A click anywhere on the padded dropdown area runs this remembered lambda; the box is
            // tagged OrderStatusDropDown.
            Modifier dropdownModifier = ComposeFunctionUtils.withTag(ClickModifiers.withClick(15, (Function0) openOnClick, dropdownPadding, null, false), "OrderStatusDropDown");
            MeasurementPolicyImpl boxPolicy2 = ComposeHelpers.boxPolicy(biasAlignment2, false);
            long keyHash4 = composerImpl.getCompositeKeyHashCode();
            int compoundKey4 = (int) (keyHash4 ^ keyHash4 >>> 32);
            CompositionLocalMap localMap4 = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized4 = ComposeFunctionUtils.materialize(composerImpl, dropdownModifier);
            if (composerImpl.getApplier() == null) {
                OrderComposablesKt.throwInvalidApplier();
                throw null;
            }
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(platformValueProvider);
            } else {
                composerImpl.useNode();
            }
            ComposeUtilsKt.applyNodeSettings(nodeFactory, composerImpl, boxPolicy2, composerImpl, localMap4);
            ContentHelpers.updateValue(composerImpl, ContentHelpers.applyLayoutNode(nodeFactory, composerImpl, compoundKey4, composerImpl), materialized4);
            xj0 buttonDefaults = xj0.a;
            long primary = PosTheme.getColors(composerImpl).primary;
            long outline = PosTheme.getColors(composerImpl).outline;
            buttonDefaults.getClass();
            ColorValue.Companion.getClass();
            long unspecified = ColorValue.UNSPECIFIED;
            PosColors colors = PosTheme.getColors(composerImpl);
            ColorGroup defaultColors = colors.buttonColorsCache;
            // Default button colors are built once and cached on the color scheme
            if (defaultColors == null) {
                ColorValue.Companion.getClass();
                long transparent = ColorValue.TRANSPARENT;
                ButtonTokens.INSTANCE.getClass();
                long contentColor = ColorSchemeLookup.colorFor(colors, ButtonTokens.CONTENT_COLOR);
                long disabledColor = ColorSchemeLookup.colorFor(colors, ButtonTokens.DISABLED_CONTENT_COLOR);
                long disabledContentColor = ColorValue.withAlpha(ButtonTokens.DISABLED_CONTENT_ALPHA, disabledColor);
                defaultColors = colors.buttonColorsCache = new ColorGroup(transparent, contentColor, transparent, disabledContentColor);
            }
            // Copy of the cached defaults with primary and outline in the second and fourth
            // positions and ColorValue.UNSPECIFIED in the first and third.
            ColorGroup containerColors = defaultColors.copy(unspecified, primary, unspecified, outline);
            CornerShape buttonShape = PosTheme.getTypography(composerImpl).buttonShape;
            // Border of width 1 in the primary color.
            BorderSpec border = DialogResults.border(1.0f, PosTheme.getColors(composerImpl).primary);
            Modifier fullWidth = LayoutModifiers.fillWidth(Modifier.Companion, 1.0f);
            Object openOnButton = composerImpl.rememberedValue();
            if (openOnButton == empty) {
                openOnButton = new StateLambda(expanded, (byte) 11);
                composerImpl.updateRememberedValue(openOnButton);
            }
            Function0 onOpen = (Function0) openOnButton;
            ColorState dropdownContent = this.dropdownContent;
            // onOpen, the second remembered expanded lambda, is the first argument; the content
            // lambda is remembered under a fixed key and wraps dropdownContent.
            androidx.compose.material3.a.c(onOpen, fullWidth, false, buttonShape, containerColors, border, null, AmountDistributor.rememberLambda(-903397888, new LambdaDispatcher3(dropdownContent, (byte) 3), composerImpl), composerImpl, 805306422, 420);
            // expanded's current value becomes the popup's first argument, and the third
            // remembered lambda is passed with it.
            boolean booleanValue = (Boolean) expanded.getValue();
            Object closeMenu = composerImpl.rememberedValue();
            if (closeMenu == empty) {
                closeMenu = new StateLambda(expanded, (byte) 12);
                composerImpl.updateRememberedValue(closeMenu);
            }
            Function0 onMenuDismiss = (Function0) closeMenu;
            // The menu is 546 wide, narrower than the 600-wide dialog, on the surface background
            // color.
            Modifier menuModifier = AmountDistributor.withBackground(LayoutModifiers.width(Modifier.Companion, 546.0f), PosTheme.getColors(composerImpl).surface, lz8.a);
            w37 selectedStatus = this.selectedStatus;
            DropdownPopup.show(booleanValue, onMenuDismiss, menuModifier, 0L, null, null, null, 0L, 0.0f, AmountDistributor.rememberLambda(-605459539, new StatusMenuItems(selectedStatus, expanded, (byte) 1), composerImpl), composerImpl, 48, 2040);
            // Closes the dropdown box, which makes the popup a child of that box.
            composerImpl.endNode();
            String q2 = CartLineAccessor.getString(composerImpl, R.string.order_module_update);
            // The update button is enabled only when fi5.b returns false for the selected Choice
            // and initialStatus.
            boolean z = !fi5.b((Choice) selectedStatus.getValue(), this.initialStatus);
            Modifier updateModifier = ComposeFunctionUtils.withTag(LayoutModifiers.fillWidth(Modifier.Companion, 1.0f), "UpdateBtn");
            boolean dismissChanged = composerImpl.changed(onDismiss);
            g74 onStatusChange = this.onStatusChange;
            // Unlike the expanded lambdas, the update lambda is rebuilt whenever onDismiss or
            // onStatusChange changes, so it holds the current callbacks.
            boolean changed = dismissChanged | composerImpl.changed(onStatusChange);
            Object onUpdate = composerImpl.rememberedValue();
            if (changed || onUpdate == empty) {
                onUpdate = new CoroutineSwitchTask(onDismiss, onStatusChange, selectedStatus, (byte) 2);
                composerImpl.updateRememberedValue(onUpdate);
            }
            DialogResults.actionButton(q2, (Function0) onUpdate, updateModifier, z, composerImpl, 0, 0);
            // Closes the content column and then the outer dialog column, matching their two
            // starts.
            composerImpl.endNode();
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        return ypb.a;
    }
}
