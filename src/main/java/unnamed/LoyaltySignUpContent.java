/*
 * Renders a customer loyalty sign-up confirmation with Jetpack Compose, using this one Function2
 * class at three nesting levels chosen by kind. Kind 1 opens a dialog whose content is a new
 * instance of kind 2. Kind 2 lands in the default branch and draws a card sized from the screen
 * width, whose content is in turn a new instance of kind 0, the form itself. Each level passes the
 * same two callbacks, customer, brand text and consent state down unchanged. The form shows the
 * customer's names, phone, email and address read-only, a consent checkbox bound to
 * consentChecked, and a row with cancel and sign-up buttons.
 */
package unnamed;

import androidx.compose.runtime.ComposerKt;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.MutableState;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.CompositionLocalMap;

import androidx.compose.runtime.ComposerImpl;

import android.content.res.Configuration;

import com.dorlelia.pos.R;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class LoyaltySignUpContent implements Function2 {
    // Selects what invoke renders: 0 the form content, 1 the dialog, anything else the sized card.
    public final byte kind;
    /**
     * Used in three places: as the first argument to showDialog, as the header button action and
     * as the Cancel button action; the two button uses are each wrapped in a remembered
     * ClickAction.
     */
    public final Function0 onCancel;
    /**
     * Source of the read-only rows; phone, email and address show "-" when null, while firstName
     * and lastName go to the text exactly as stored.
     */
    public final Customer2 formData;
    /**
     * Inserted as the only format argument of the consent text beside the checkbox.
     */
    public final String brandName;
    /**
     * Holds the checkbox's Boolean; the form reads it each time it runs, and the remembered
     * ConsentToggle is built around it.
     */
    public final MutableState consentChecked;
    /**
     * Handed straight to the sign-up button, with no remembering or wrapping.
     */
    public final Function0 onSubmit;

    /**
     * Parameter order differs from field order (cancel callback, customer, brand, state, submit
     * callback, then kind), and the nested constructions in invoke follow this order.
     */
    public LoyaltySignUpContent(Function0 noArgFunction, Customer2 customer2, String string, MutableState mutableState, Function0 noArgFunction2, byte by) {
        this.kind = by;
        this.onCancel = noArgFunction;
        this.formData = customer2;
        this.brandName = string;
        this.consentChecked = mutableState;
        this.onSubmit = noArgFunction2;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        byte by = this.kind;
        switch (by) {
            case 0: {
                Composer composerArg = (Composer) object;
                int n = (Integer) object2;
                // Only the two low flag bits matter here: flags 2 give false with low bit 0, and
                // flags 3 give true with low bit 1. Both values go to shouldExecute, and a false
                // result takes the skipToGroupEnd path at the end of the branch.
                boolean bl2 = (n & 3) != 2;
                int n2 = n & 1;
                ComposerImpl composer = (ComposerImpl) composerArg;
                boolean shouldRender = composer.shouldExecute(n2, bl2);
                // Fetched once and checked before each startNode below; a null applier goes to
                // invalidApplier followed by throw null.
                Applier applier = composer.getApplier();
                if (shouldRender) {
                    boolean colorKey = ComposerKt.isTraceInProgress();
                    Modifier.Companion modifier2 = Modifier.Companion;
                    // Modifier for the outer column; it is materialised below and stored on that
                    // column's node.
                    Modifier modifier3 = LayoutModifiers.alignVertical(LayoutModifiers.weightHorizontal(modifier2, 1.0f));
                    Arrangements.INSTANCE.getClass();
                    VerticalArrangement arrangement = Arrangements.TOP;
                    Alignment3.INSTANCE.getClass();
                    // The outer column's measuring object, built from TOP arrangement and START
                    // alignment and stored on the node under the first key below.
                    InvoiceRow column = InvoiceRowFactory.create(arrangement, Alignment2.START, composer, 0);
                    long l = composer.getCompositeKeyHashCode();
                    // Folds the 64-bit composite key hash into an int by XOR of its two halves,
                    // e.g. 0x0000000100000002 gives 1 ^ 2 = 3; every node in this branch repeats
                    // the same fold.
                    int n3 = (int) (l ^ l >>> 32);
                    CompositionLocalMap compositionKey = composer.getCurrentCompositionLocalMap();
                    Modifier modifier4 = ComposeFunctionUtils.materialize(composer, modifier3);
                    ComposeCompanion.COMPANION.getClass();
                    // Node factory handed to createNode whenever a node is inserted; every node in
                    // this branch uses the same one.
                    PlatformValueProvider function0 = androidx.compose.ui.node.a.b;
                    if (applier == null) {
                        OrderComposablesKt.invalidApplier();
                        throw null;
                    }
                    // Each startNode here is closed by exactly one composer.endNode(). The outer
                    // column closes last, after the button row. Adding or removing a row means
                    // keeping these pairs balanced.
                    composer.startNode();
                    // During the first composition the node is created; on later passes useNode
                    // reuses the node already in place, so the property updates below apply to it.
                    if (composer.getInserting()) {
                        composer.createNode(function0);
                    } else {
                        composer.useNode();
                    }
                    // The keys fetched here are reused by every row below, each paired with that
                    // row's own measuring object, local map, folded hash and materialised
                    // modifier.
                    ComposeContent composeContent = androidx.compose.ui.node.a.f;
                    ContentHelpers.updateValue(composer, composeContent, column);
                    ComposableScreenLambda composableScreenLambda2 = androidx.compose.ui.node.a.e;
                    ContentHelpers.updateValue(composer, composableScreenLambda2, compositionKey);
                    ComposeContent composeContent3 = androidx.compose.ui.node.a.g;
                    ContentHelpers.updateValue(composer, composeContent3, n3);
                    DispatchLambda2 function2 = androidx.compose.ui.node.a.h;
                    // Only the outer column sends the hash and the function2 callback in separate
                    // calls; each row passes both to OrderPrintUtils.rectFromOffsets instead.
                    ContentHelpers.provideDefaultCallback(composer, function2);
                    ComposableScreenLambda composableScreenLambda = androidx.compose.ui.node.a.d;
                    ContentHelpers.updateValue(composer, composableScreenLambda, modifier4);
                    InvoiceSection column2 = InvoiceSection.INSTANCE;
                    BiasAlignment biasAlignment = Alignment2.CENTER_VERTICALLY;
                    PosTheme.INSTANCE.getClass();
                    // Header row: the theme background is applied first and the 16 padding inside
                    // it, so the background also covers the padding.
                    Modifier modifier5 = AmountDistributor.background(modifier2, PosTheme.getColors(composer).background, ContentScale.DEFAULT);
                    Alignment alignment = Dp.DEFAULT;
                    Modifier modifier6 = BigDecimalConverter.padding(modifier5, 16.0f);
                    ColorScheme arrangement2 = Arrangements.START;
                    // START arrangement with CENTER_VERTICALLY alignment; each row below builds
                    // its own measuring object from the same arguments.
                    LayoutMeasurePolicy layoutMeasurePolicy = StateHolderDefaults.rowMeasurePolicy(arrangement2, biasAlignment, composer, 48);
                    long l2 = composer.getCompositeKeyHashCode();
                    int n4 = (int) (l2 ^ l2 >>> 32);
                    CompositionLocalMap compositionKey2 = composer.getCurrentCompositionLocalMap();
                    Modifier modifier7 = ComposeFunctionUtils.materialize(composer, modifier6);
                    if (applier == null) {
                        OrderComposablesKt.invalidApplier();
                        throw null;
                    }
                    composer.startNode();
                    if (composer.getInserting()) {
                        composer.createNode(function0);
                    } else {
                        composer.useNode();
                    }
                    ContentHelpers.updateValue(composer, composeContent, layoutMeasurePolicy);
                    ContentHelpers.updateValue(composer, composableScreenLambda2, compositionKey2);
                    OrderPrintUtils.rectFromOffsets(n4, composer, composeContent3, composer, function2);
                    ContentHelpers.updateValue(composer, composableScreenLambda, modifier7);
                    LayoutDirection2 layoutDirection = LayoutDirection2.INSTANCE;
                    // One weight-1 element before the title and another after it split the width
                    // left over by the header button evenly, so the title sits centred in that
                    // space.
                    CommonUtilsKt.emitNode(composer, layoutDirection.weight(modifier2, 1.0f, true));
                    String string9 = CartLineAccessor.stringResource(composer, R.string.alpineIq_loyalty_signup_title);
                    TextStyleHolder textStyleHolder = PosTheme.getTypography(composer).getTitleMedium();
                    FontWeight.Companion.getClass();
                    FontWeight fontWeight = FontWeight.Light;
                    long l3 = PosTheme.getColors(composer).onSurface;
                    // Title uses FontWeight.Light with the titleMedium style and carries a test
                    // tag for UI tests.
                    Text2.text(string9, ComposeFunctionUtils.withTestTag(modifier2, "AlpineIQSignUpTitle"), l3, 0L, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, textStyleHolder, composer, 1572864, 0, 131000);
                    CommonUtilsKt.emitNode(composer, layoutDirection.weight(modifier2, 1.0f, true));
                    Function0 noArgFunction = this.onCancel;
                    // A new ClickAction is built only when onCancel changed or the slot is still
                    // empty, so otherwise the header button gets the same instance on every
                    // recomposition.
                    boolean changed = composer.changed(noArgFunction);
                    Object object6 = composer.rememberedValue();
                    Placeholders placeholders = Composer.DEFAULT;
                    if (changed || object6 == Composer.Companion.getEmpty()) {
                        object6 = new ClickAction(noArgFunction, (byte) 4);
                        composer.updateRememberedValue(object6);
                    }
                    Function0 noArgFunction2 = (Function0) object6;
                    ButtonDefaults.INSTANCE.getClass();
                    ActionButton.render(noArgFunction2, null, false, ButtonDefaults.DEFAULT_CONTENT, composer, 24576);
                    // Closes the header row; the instructions text below is a direct child of the
                    // outer column, not of a row.
                    composer.endNode();
                    String string15 = CartLineAccessor.stringResource(composer, R.string.alpineIq_loyalty_signup_instructions);
                    long l4 = PosTheme.getColors(composer).onSurface;
                    TextStyleHolder textStyleHolder3 = PosTheme.getTypography(composer).getTitleMedium();
                    // Instructions text, padded 32 on the sides, 16 above and 32 below.
                    Text2.text(string15, BigDecimalConverter.padding(modifier2, 32.0f, 16.0f, 32.0f, 32.0f), l4, 0L, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, textStyleHolder3, composer, 1572864, 0, 131000);
                    Customer2 customer2 = this.formData;
                    // First name is shown as stored, with no "-" fallback.
                    String firstName = customer2.firstName;
                    // Each field row uses 32 padding on both sides.
                    Modifier modifier8 = BigDecimalConverter.padding(modifier2, 32.0f, 0.0f, 32.0f, 0.0f, 10);
                    LayoutMeasurePolicy layoutMeasurePolicy2 = StateHolderDefaults.rowMeasurePolicy(arrangement2, biasAlignment, composer, 48);
                    long l5 = composer.getCompositeKeyHashCode();
                    int n6 = (int) (l5 ^ l5 >>> 32);
                    CompositionLocalMap compositionKey3 = composer.getCurrentCompositionLocalMap();
                    Modifier modifier9 = ComposeFunctionUtils.materialize(composer, modifier8);
                    if (applier == null) {
                        OrderComposablesKt.invalidApplier();
                        throw null;
                    }
                    composer.startNode();
                    if (composer.getInserting()) {
                        composer.createNode(function0);
                    } else {
                        composer.useNode();
                    }
                    ContentHelpers.updateValue(composer, composeContent, layoutMeasurePolicy2);
                    ContentHelpers.updateValue(composer, composableScreenLambda2, compositionKey3);
                    OrderPrintUtils.rectFromOffsets(n6, composer, composeContent3, composer, function2);
                    ContentHelpers.updateValue(composer, composableScreenLambda, modifier9);
                    String string7 = CartLineAccessor.stringResource(composer, R.string.alpineIq_loyalty_signup_first_name);
                    long l6 = PosTheme.getColors(composer).onSurface;
                    TextStyleHolder textStyleHolder4 = PosTheme.getTypography(composer).getBodyMedium();
                    // Label weight 1 and value weight 3 split the row 1:3, e.g. 400 of free width
                    // gives 100 to the label and 300 to the value; every field row uses this
                    // split.
                    Text2.text(string7, ComposeFunctionUtils.withTestTag(layoutDirection.weight(modifier2, 1.0f, true), "AlpineIQSignUpFirstName"), l6, 0L, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, textStyleHolder4, composer, 1572864, 0, 131000);
                    long l7 = PosTheme.getColors(composer).onSurface;
                    TextStyleHolder textStyleHolder5 = PosTheme.getTypography(composer).getBodyMedium();
                    FontWeight fontWeight4 = FontWeight.Normal;
                    // Values use FontWeight.Normal, while labels and the title use
                    // FontWeight.Light.
                    Text2.text(firstName, layoutDirection.weight(modifier2, 3.0f, true), l7, 0L, null, fontWeight4, null, 0L, null, null, 0L, 0, false, 0, 0, textStyleHolder5, composer, 1572864, 0, 131000);
                    composer.endNode();
                    // Last name row: same layout as the first name row, and also without a null
                    // fallback.
                    String string17 = customer2.lastName;
                    Modifier modifier10 = BigDecimalConverter.padding(modifier2, 32.0f, 0.0f, 32.0f, 0.0f, 10);
                    LayoutMeasurePolicy layoutMeasurePolicy3 = StateHolderDefaults.rowMeasurePolicy(arrangement2, biasAlignment, composer, 48);
                    long l8 = composer.getCompositeKeyHashCode();
                    int n7 = (int) (l8 ^ l8 >>> 32);
                    CompositionLocalMap compositionKey4 = composer.getCurrentCompositionLocalMap();
                    Modifier modifier11 = ComposeFunctionUtils.materialize(composer, modifier10);
                    if (applier == null) {
                        OrderComposablesKt.invalidApplier();
                        throw null;
                    }
                    composer.startNode();
                    if (composer.getInserting()) {
                        composer.createNode(function0);
                    } else {
                        composer.useNode();
                    }
                    ContentHelpers.updateValue(composer, composeContent, layoutMeasurePolicy3);
                    ContentHelpers.updateValue(composer, composableScreenLambda2, compositionKey4);
                    OrderPrintUtils.rectFromOffsets(n7, composer, composeContent3, composer, function2);
                    ContentHelpers.updateValue(composer, composableScreenLambda, modifier11);
                    String string18 = CartLineAccessor.stringResource(composer, R.string.alpineIq_loyalty_signup_last_name);
                    long l9 = PosTheme.getColors(composer).onSurface;
                    TextStyleHolder textStyleHolder6 = PosTheme.getTypography(composer).getBodyMedium();
                    Text2.text(string18, layoutDirection.weight(modifier2, 1.0f, true), l9, 0L, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, textStyleHolder6, composer, 1572864, 0, 131000);
                    long l10 = PosTheme.getColors(composer).onSurface;
                    TextStyleHolder textStyleHolder7 = PosTheme.getTypography(composer).getBodyMedium();
                    Text2.text(string17, layoutDirection.weight(modifier2, 3.0f, true), l10, 0L, null, fontWeight4, null, 0L, null, null, 0L, 0, false, 0, 0, textStyleHolder7, composer, 1572864, 0, 131000);
                    composer.endNode();
                    // Phone row; a null phone shows "-".
                    String string24 = customer2.phone;
                    Modifier modifier13 = BigDecimalConverter.padding(modifier2, 32.0f, 0.0f, 32.0f, 0.0f, 10);
                    LayoutMeasurePolicy layoutMeasurePolicy4 = StateHolderDefaults.rowMeasurePolicy(arrangement2, biasAlignment, composer, 48);
                    long l11 = composer.getCompositeKeyHashCode();
                    int n8 = (int) (l11 ^ l11 >>> 32);
                    CompositionLocalMap compositionKey5 = composer.getCurrentCompositionLocalMap();
                    Modifier modifier14 = ComposeFunctionUtils.materialize(composer, modifier13);
                    if (applier == null) {
                        OrderComposablesKt.invalidApplier();
                        throw null;
                    }
                    composer.startNode();
                    if (composer.getInserting()) {
                        composer.createNode(function0);
                    } else {
                        composer.useNode();
                    }
                    ContentHelpers.updateValue(composer, composeContent, layoutMeasurePolicy4);
                    ContentHelpers.updateValue(composer, composableScreenLambda2, compositionKey5);
                    OrderPrintUtils.rectFromOffsets(n8, composer, composeContent3, composer, function2);
                    ContentHelpers.updateValue(composer, composableScreenLambda, modifier14);
                    String string20 = CartLineAccessor.stringResource(composer, R.string.alpineIq_loyalty_signup_mobile_phone);
                    long l12 = PosTheme.getColors(composer).onSurface;
                    TextStyleHolder textStyleHolder8 = PosTheme.getTypography(composer).getBodyMedium();
                    Text2.text(string20, layoutDirection.weight(modifier2, 1.0f, true), l12, 0L, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, textStyleHolder8, composer, 1572864, 0, 131000);
                    String string25 = string24 == null ? "-" : string24;
                    long l13 = PosTheme.getColors(composer).onSurface;
                    TextStyleHolder textStyleHolder9 = PosTheme.getTypography(composer).getBodyMedium();
                    Text2.text(string25, layoutDirection.weight(modifier2, 3.0f, true), l13, 0L, null, fontWeight4, null, 0L, null, null, 0L, 0, false, 0, 0, textStyleHolder9, composer, 1572864, 0, 131000);
                    composer.endNode();
                    // Email row, with "-" shown for a null email.
                    String string27 = customer2.email;
                    Modifier modifier16 = BigDecimalConverter.padding(modifier2, 32.0f, 0.0f, 32.0f, 0.0f, 10);
                    LayoutMeasurePolicy layoutMeasurePolicy5 = StateHolderDefaults.rowMeasurePolicy(arrangement2, biasAlignment, composer, 48);
                    long l14 = composer.getCompositeKeyHashCode();
                    int n9 = (int) (l14 ^ l14 >>> 32);
                    CompositionLocalMap compositionKey6 = composer.getCurrentCompositionLocalMap();
                    Modifier modifier17 = ComposeFunctionUtils.materialize(composer, modifier16);
                    if (applier == null) {
                        OrderComposablesKt.invalidApplier();
                        throw null;
                    }
                    composer.startNode();
                    if (composer.getInserting()) {
                        composer.createNode(function0);
                    } else {
                        composer.useNode();
                    }
                    ContentHelpers.updateValue(composer, composeContent, layoutMeasurePolicy5);
                    ContentHelpers.updateValue(composer, composableScreenLambda2, compositionKey6);
                    OrderPrintUtils.rectFromOffsets(n9, composer, composeContent3, composer, function2);
                    ContentHelpers.updateValue(composer, composableScreenLambda, modifier17);
                    String string28 = CartLineAccessor.stringResource(composer, R.string.alpineIq_loyalty_signup_email);
                    long l15 = PosTheme.getColors(composer).onSurface;
                    TextStyleHolder textStyleHolder10 = PosTheme.getTypography(composer).getBodyMedium();
                    Text2.text(string28, ComposeFunctionUtils.withTestTag(layoutDirection.weight(modifier2, 1.0f, true), "AlpineIQSignUpEmailAddress"), l15, 0L, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, textStyleHolder10, composer, 1572864, 0, 131000);
                    String string29 = string27 == null ? "-" : string27;
                    long l16 = PosTheme.getColors(composer).onSurface;
                    TextStyleHolder textStyleHolder11 = PosTheme.getTypography(composer).getBodyMedium();
                    Text2.text(string29, layoutDirection.weight(modifier2, 3.0f, true), l16, 0L, null, fontWeight4, null, 0L, null, null, 0L, 0, false, 0, 0, textStyleHolder11, composer, 1572864, 0, 131000);
                    composer.endNode();
                    CustomerAddress address = customer2.address;
                    // AddressFormatter runs only when an address is present; a null address skips
                    // it and shows "-" in the value slot.
                    String formattedAddress = address != null ? AddressFormatter.format(address) : null;
                    Modifier modifier19 = BigDecimalConverter.padding(modifier2, 32.0f, 0.0f, 32.0f, 0.0f, 10);
                    LayoutMeasurePolicy layoutMeasurePolicy6 = StateHolderDefaults.rowMeasurePolicy(arrangement2, biasAlignment, composer, 48);
                    long l17 = composer.getCompositeKeyHashCode();
                    int n10 = (int) (l17 ^ l17 >>> 32);
                    CompositionLocalMap compositionKey7 = composer.getCurrentCompositionLocalMap();
                    Modifier modifier20 = ComposeFunctionUtils.materialize(composer, modifier19);
                    if (applier == null) {
                        OrderComposablesKt.invalidApplier();
                        throw null;
                    }
                    composer.startNode();
                    if (composer.getInserting()) {
                        composer.createNode(function0);
                    } else {
                        composer.useNode();
                    }
                    ContentHelpers.updateValue(composer, composeContent, layoutMeasurePolicy6);
                    ContentHelpers.updateValue(composer, composableScreenLambda2, compositionKey7);
                    OrderPrintUtils.rectFromOffsets(n10, composer, composeContent3, composer, function2);
                    ContentHelpers.updateValue(composer, composableScreenLambda, modifier20);
                    String string30 = CartLineAccessor.stringResource(composer, R.string.alpineIq_loyalty_signup_address);
                    long l18 = PosTheme.getColors(composer).onSurface;
                    TextStyleHolder textStyleHolder12 = PosTheme.getTypography(composer).getBodyMedium();
                    Text2.text(string30, layoutDirection.weight(modifier2, 1.0f, true), l18, 0L, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, textStyleHolder12, composer, 1572864, 0, 131000);
                    String string31 = formattedAddress == null ? "-" : formattedAddress;
                    long l19 = PosTheme.getColors(composer).onSurface;
                    TextStyleHolder textStyleHolder13 = PosTheme.getTypography(composer).getBodyMedium();
                    Text2.text(string31, layoutDirection.weight(modifier2, 3.0f, true), l19, 0L, null, fontWeight4, null, 0L, null, null, 0L, 0, false, 0, 0, textStyleHolder13, composer, 1572864, 0, 131000);
                    composer.endNode();
                    // Consent row, padded 32 on the sides and 16 above and below.
                    Modifier modifier21 = BigDecimalConverter.padding(modifier2, 32.0f, 16.0f, 32.0f, 16.0f);
                    LayoutMeasurePolicy layoutMeasurePolicy7 = StateHolderDefaults.rowMeasurePolicy(arrangement2, biasAlignment, composer, 48);
                    long l20 = composer.getCompositeKeyHashCode();
                    int n11 = (int) (l20 ^ l20 >>> 32);
                    CompositionLocalMap compositionKey8 = composer.getCurrentCompositionLocalMap();
                    Modifier modifier22 = ComposeFunctionUtils.materialize(composer, modifier21);
                    if (applier == null) {
                        OrderComposablesKt.invalidApplier();
                        throw null;
                    }
                    composer.startNode();
                    if (composer.getInserting()) {
                        composer.createNode(function0);
                    } else {
                        composer.useNode();
                    }
                    ContentHelpers.updateValue(composer, composeContent, layoutMeasurePolicy7);
                    ContentHelpers.updateValue(composer, composableScreenLambda2, compositionKey8);
                    OrderPrintUtils.rectFromOffsets(n11, composer, composeContent3, composer, function2);
                    ContentHelpers.updateValue(composer, composableScreenLambda, modifier22);
                    MutableState mutableState = this.consentChecked;
                    // Reading the state value inside the composition ties it to this state, so a
                    // change to it recomposes the checkbox with the new value.
                    boolean booleanValue = (Boolean) mutableState.getValue();
                    // The ConsentToggle is remembered with no key, so it keeps the MutableState it
                    // was first built with for as long as this slot lives.
                    Object object3 = composer.rememberedValue();
                    placeholders.getClass();
                    Object empty = Composer.Companion.getEmpty();
                    if (object3 == empty) {
                        object3 = new ConsentToggle(mutableState, (byte) 0);
                        composer.updateRememberedValue(object3);
                    }
                    CheckboxComposables.checkbox(booleanValue, (Function1) object3, ComposeFunctionUtils.withTestTag(modifier2, "AlpineIqSignUpCheckBox"), false, null, composer, 48, 56);
                    // Consent text takes brandName as its format argument and uses the
                    // onSurfaceVariant colour and bodySmall style, unlike the other texts.
                    Text2.text(CartLineAccessor.formatStringResource(R.string.alpineIq_loyalty_signup_consent, new Object[]{this.brandName}, composer), null, PosTheme.getColors(composer).onSurfaceVariant, 0L, null, fontWeight4, null, 0L, null, null, 0L, 0, false, 0, 0, PosTheme.getTypography(composer).getBodySmall(), composer, 1572864, 0, 131002);
                    composer.endNode();
                    // Button row: 16 padding on the sides and 32 below.
                    Modifier modifier23 = BigDecimalConverter.padding(modifier2, 16.0f, 0.0f, 16.0f, 32.0f, 2);
                    LayoutMeasurePolicy layoutMeasurePolicy8 = StateHolderDefaults.rowMeasurePolicy(arrangement2, biasAlignment, composer, 48);
                    long l21 = composer.getCompositeKeyHashCode();
                    int n12 = (int) (l21 ^ l21 >>> 32);
                    CompositionLocalMap compositionKey9 = composer.getCurrentCompositionLocalMap();
                    Modifier modifier24 = ComposeFunctionUtils.materialize(composer, modifier23);
                    if (applier == null) {
                        OrderComposablesKt.invalidApplier();
                        throw null;
                    }
                    composer.startNode();
                    if (composer.getInserting()) {
                        composer.createNode(function0);
                    } else {
                        composer.useNode();
                    }
                    ContentHelpers.updateValue(composer, composeContent, layoutMeasurePolicy8);
                    ContentHelpers.updateValue(composer, composableScreenLambda2, compositionKey9);
                    OrderPrintUtils.rectFromOffsets(n12, composer, composeContent3, composer, function2);
                    ContentHelpers.updateValue(composer, composableScreenLambda, modifier24);
                    String string11 = CartLineAccessor.stringResource(composer, R.string.all_cancel);
                    // Same keyed remember as the header button but with tag 5; empty is the
                    // sentinel fetched for the checkbox above.
                    boolean changed2 = composer.changed(noArgFunction);
                    Object object4 = composer.rememberedValue();
                    if (changed2 || object4 == empty) {
                        object4 = new ClickAction(noArgFunction, (byte) 5);
                        composer.updateRememberedValue(object4);
                    }
                    // Cancel and sign-up buttons each take weight 1, so they share the row width
                    // equally, each with 16 side padding and its own test tag.
                    OutlinedActionButton.render(string11, (Function0) object4,
                            ComposeFunctionUtils.withTestTag(BigDecimalConverter.padding(layoutDirection.weight(modifier2, 1.0f, true), 16.0f, 0.0f, 16.0f, 0.0f, 10),
                            "AlpineIQSignUpCancelBtn"), false, false, composer, 0, 24);
                    String string12 = CartLineAccessor.stringResource(composer, R.string.alpineIq_loyalty_signup);
                    Modifier modifier25 = ComposeFunctionUtils.withTestTag(BigDecimalConverter.padding(layoutDirection.weight(modifier2, 1.0f, true), 16.0f, 0.0f, 16.0f, 0.0f, 10),
                            "AlpineIQSignUpBtn");
                    // onSubmit is passed on as it arrives, so a new callback instance reaches the
                    // button directly.
                    FilledActionButton.render(string12, this.onSubmit, modifier25, false, composer, 0, 8);
                    composer.endNode();
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Dialog level: calls showDialog with onCancel first, options from
            // PopupWindowOptions(3), and content held under a fixed key.
            case 1: {
                Composer composerArg = (Composer) object;
                int n = (Integer) object2;
                boolean bl4 = (n & 3) != 2;
                int n11 = n & 1;
                ComposerImpl composer = (ComposerImpl) composerArg;
                if (composer.shouldExecute(n11, bl4)) {
                    boolean colorKey = ComposerKt.isTraceInProgress();
                    PopupWindowOptions dialogProperties = new PopupWindowOptions(3);
                    Function0 noArgFunction = this.onCancel;
                    // A new kind-2 instance carrying the same five values is made each time this
                    // runs, and kind 2 reaches the default branch.
                    ComposeFunctionUtils.showDialog(noArgFunction, dialogProperties,
                            AmountDistributor.composableLambda(-1433842823, new LoyaltySignUpContent(noArgFunction, this.formData, this.brandName, this.consentChecked, this.onSubmit, (byte) 2), composer), composer, 432, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Card level, reached for kind 2 and for any kind other than 0 and 1.
            default: {
                Composer composerArg = (Composer) object;
                int n = (Integer) object2;
                boolean bl5 = (n & 3) != 2;
                int n12 = n & 1;
                ComposerImpl composer = (ComposerImpl) composerArg;
                if (composer.shouldExecute(n12, bl5)) {
                    boolean colorKey = ComposerKt.isTraceInProgress();
                    // Card modifier: frame config first, then 16 padding above and below, then the
                    // width-derived value passed to paddingHorizontalStart.
                    Modifier modifier22 = OrderComposablesKt.withFrameConfig(Modifier.Companion, OrderComposablesKt.FIRST_DEFAULT_CONFIG);
                    Alignment alignment = Dp.DEFAULT;
                    // Screen width in dp is read through composer.consume and divided by 1.55,
                    // e.g. 800 gives about 516.13, so a configuration change yields a new value on
                    // the next run; the content wraps a new kind-0 instance under another fixed
                    // key.
                    GradientBoxKt.GradientBox(LayoutModifiers.alignVertical(LayoutModifiers.paddingHorizontalStart(BigDecimalConverter.padding(modifier22, 0.0f, 16.0f, 0.0f, 16.0f, 5),
                            (float) (((Configuration) composer.consume(AndroidLocals.CONFIGURATION)).screenWidthDp / 1.55))), null, 0L, 0L,
                            AmountDistributor.composableLambda(1704980925, new LoyaltySignUpContent(this.onCancel, this.formData, this.brandName, this.consentChecked, this.onSubmit, (byte) 0), composer), composer,
                            1572864);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
