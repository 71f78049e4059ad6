/*
 * Supplies Compose content for several screens from one Function2 class. kind chooses what invoke
 * emits, and callback goes to the chosen composable as its handler. Kinds 0, 1, 2, 6, 7 and 8
 * forward straight to another composable. Kinds 5, 3 and 4 nest inside each other. Kind 5 opens a
 * dialog whose content is a remembered kind 3. Kind 3 sizes a container whose content is a
 * remembered kind 4. Kind 4 builds a card with a title row, a message parsed from HTML and an OK
 * button. Each nested lambda receives the same callback.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;

import com.dorlelia.pos.R;
import android.content.res.Configuration;
import android.os.Build;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;

import com.dorlelia.pos.salesv2.carts.alpineIqLoyalty.AlpineIqCartViewKt;
import com.dorlelia.pos.salesv2.carts.springbigLoyalty.SpringbigLoyaltyViewsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class SignUpContentLambda implements Function2 {
    /**
     * Branch selector for invoke: values 0 to 8 are handled and any other value throws.
     */
    public final byte kind;
    /**
     * Passed to the chosen composable. In kind 4 it is wrapped in the remembered close and OK
     * click lambdas.
     */
    public final Function0 callback;

    public SignUpContentLambda(Function0 callback, byte kind) {
        this.kind = kind;
        this.callback = callback;
    }

    // The kind selects which composable content this lambda renders.
    @Override
    public final Object invoke(Object composerObject, Object flagsObject) {
        byte kind = this.kind;
        Function0 callback = this.callback;
        switch (kind) {
            case 0: {
                Composer composer = (Composer) composerObject;
                ((Integer) flagsObject).intValue();
                // The unboxed flags serve only as a type check and are discarded. The callee gets
                // fresh flags from mixBits(1) instead of the caller's.
                AlpineIqCartViewKt.DiscountsDialogTitle(callback, composer, ComposeUtilsKt.mixBits(1));
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) composerObject;
                ((Integer) flagsObject).intValue();
                AlpineIqCartViewKt.FetchPointsErrorCard(callback, composer, ComposeUtilsKt.mixBits(1));
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) composerObject;
                ((Integer) flagsObject).intValue();
                NotAlpineCustomerCardKt.NotAlpineCustomerCard(callback, composer, ComposeUtilsKt.mixBits(1));
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer = (Composer) composerObject;
                int changed = (Integer) flagsObject;
                // shouldCompose is false only when the low two bits are exactly 2: changed 6 gives
                // false and changed 7 gives true. Bit 0 goes to shouldExecute with it.
                boolean shouldCompose = (changed & 3) != 2;
                ComposerImplementation impl = (ComposerImplementation) composer;
                if (impl.shouldExecute(changed & 1, shouldCompose)) {
                    Modifier base = ComposeSupportKt.withOnPointer(Modifier.Companion, ComposeSupportKt.FIRST_DEFAULT_CONFIG);
                    // The width is the current Configuration's screenWidthDp divided by 1.55, so a
                    // 600 dp screen gives about 387. The height wraps the content, which is a kind
                    // 4 lambda remembered under a fixed key with the same callback.
                    ContainerComposables.Container(LayoutModifiers.wrapHeight(LayoutModifiers.width(
                            BigDecimalConverter.paddingWithDefaults(base, 0.0F, 16.0F, 0.0F, 16.0F, 5),
                            (float) (((Configuration) impl.consume(AndroidLocals.LOCAL_CONFIGURATION)).screenWidthDp / 1.55))),
                            null, 0L, 0L,
                            AmountDistributor.rememberLambda(-2062896361, new SignUpContentLambda(callback, (byte) 4), impl),
                            impl, 1572864);
                } else {
                    impl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                Composer composer = (Composer) composerObject;
                int changed = (Integer) flagsObject;
                boolean shouldCompose = (changed & 3) != 2;
                int skipBit = changed & 1;
                ComposerImplementation impl = (ComposerImplementation) composer;
                boolean compose = impl.shouldExecute(skipBit, shouldCompose);
                NodeApplier applier = impl.applier;
                if (compose) {
                    Modifier.Companion modifierCompanion = Modifier.Companion;
                    Modifier columnModifier = LayoutModifiers.wrapHeight(LayoutModifiers.fillWidth(modifierCompanion, 1.0F));
                    VerticalArrangement top = Arrangements.TOP;
                    ColumnPolicy columnPolicy = ColumnPolicies.columnPolicy(top, Alignment2.START, impl, 0);
                    long columnHash = impl.compoundKeyHash;
                    // Folds the 64-bit compound key hash into an int by XOR-ing its two halves, so
                    // 0x0000000100000002 becomes 3. The title and button rows repeat this fold.
                    int columnKey = (int) (columnHash ^ columnHash >>> 32);
                    CompositionKey columnLocals = impl.currentLocals();
                    Modifier materializedColumn = ComposeFunctionUtils.materialize(impl, columnModifier);
                    NodeFactory factory = androidx.compose.ui.node.a.b;
                    // The applier is read once before composing. Each node checks it before
                    // starting and throws through throwInvalidApplier if it is null.
                    if (applier == null) {
                        ComposeSupportKt.throwInvalidApplier();
                        throw null;
                    }
                    // Opens the column node. When inserting, a new node is made from factory;
                    // otherwise the existing node is reused, and the setters below update it
                    // either way. The column stays open until the last endNode, so the title row,
                    // the message and the button row become its children.
                    impl.startReusableNode();
                    if (impl.inserting) {
                        impl.createNode(factory);
                    } else {
                        impl.useNode();
                    }
                    NodeSetter setMeasurePolicy = androidx.compose.ui.node.a.f;
                    // Every node gets the same order of setters: measure policy, locals, key hash
                    // with the attach callback, then modifier.
                    ContentHelpers.set(impl, setMeasurePolicy, columnPolicy);
                    NodeAttributeSetter setLocals = androidx.compose.ui.node.a.e;
                    ContentHelpers.set(impl, setLocals, columnLocals);
                    Integer columnKeyValue = columnKey;
                    NodeSetter setKeyHash = androidx.compose.ui.node.a.g;
                    ContentHelpers.set(impl, setKeyHash, columnKeyValue);
                    NodeCallback onAttach = androidx.compose.ui.node.a.h;
                    ContentHelpers.initialize(impl, onAttach);
                    NodeAttributeSetter setModifier = androidx.compose.ui.node.a.d;
                    ContentHelpers.set(impl, setModifier, materializedColumn);

                    // Title row
                    VerticalAlignment centerVertically = Alignment2.CENTER_VERTICALLY;
                    // Title row: a primary-colored background, padding of 16 and a test tag that
                    // lets UI tests find it.
                    Modifier titleBackground = AmountDistributor.background(modifierCompanion, PosTheme.colors(impl).primary, Shapes.DEFAULT);
                    Modifier titleModifier = ComposeFunctionUtils.testTag(BigDecimalConverter.padding(titleBackground, 16.0F), "AlpineIQSignUpIncompleteTitle");
                    RowPolicy titleRowPolicy = RowPolicies.rowPolicy(Arrangements.START, centerVertically, impl, 48);
                    long titleHash = impl.compoundKeyHash;
                    int titleKey = (int) (titleHash ^ titleHash >>> 32);
                    CompositionKey titleLocals = impl.currentLocals();
                    Modifier materializedTitle = ComposeFunctionUtils.materialize(impl, titleModifier);
                    if (applier == null) {
                        ComposeSupportKt.throwInvalidApplier();
                        throw null;
                    }
                    impl.startReusableNode();
                    if (impl.inserting) {
                        impl.createNode(factory);
                    } else {
                        impl.useNode();
                    }
                    ContentHelpers.set(impl, setMeasurePolicy, titleRowPolicy);
                    ContentHelpers.set(impl, setLocals, titleLocals);
                    // For the title row, the key hash and the attach callback go through
                    // updateKeyHash rather than the separate set and initialize calls used by the
                    // other two nodes.
                    CompositeKeyHelpers.updateKeyHash(titleKey, impl, setKeyHash, impl, onAttach);
                    ContentHelpers.set(impl, setModifier, materializedTitle);
                    RowContent rowContent = RowContent.INSTANCE;
                    // Equal-weight spacers on both sides center the title in the space to the left
                    // of the close button.
                    Spacers.spacer(impl, rowContent.weight(modifierCompanion, 1.0F, true));
                    String title = StringResources.get(impl, R.string.alpineIq_loyalty_signup_title);
                    TextStyleValue titleStyle = PosTheme.typography(impl).getBodyMedium();
                    FontWeightValue titleWeight = FontWeightValue.TITLE;
                    Text2.renderText(title, null, PosTheme.colors(impl).onSurface, 0L, null, titleWeight, null, 0L, null, null, 0L, 0, false, 0, 0, titleStyle, impl,
                            1572864, 0, 131002);
                    Spacers.spacer(impl, rowContent.weight(modifierCompanion, 1.0F, true));
                    // The close action is remembered. A new SignUpClickLambda of kind 7 is built
                    // only when callback changed or the slot still holds the EMPTY sentinel, so
                    // recompositions with the same callback reuse one instance.
                    boolean closeChanged = impl.changed(callback);
                    Object closeAction = impl.rememberedValue();
                    rememberClose: {
                        if (!closeChanged) {
                            if (closeAction != ValueCheckerCompanion.EMPTY) {
                                break rememberClose;
                            }
                        }
                        closeAction = new SignUpClickLambda(callback, (byte) 7);
                        impl.updateRememberedValue(closeAction);
                    }
                    Function0 onClose = (Function0) closeAction;
                    IconButtons.iconButton(onClose, null, false, IconButtonContent.ICON, impl, 24576);
                    // Closes the title row while the column stays open.
                    impl.endNode(true);

                    // Message built from the HTML string resource
                    String message = StringResources.get(impl, R.string.alpineIq_loyalty_signup_incomplete_customer_information);
                    // The resource text is turned into a plain String through a
                    // SpannableStringBuilder before it is parsed as HTML.
                    String html = new SpannableStringBuilder(message).toString();
                    Spanned spanned;
                    // API 24 and above parse with flags through HtmlFormatter. Older versions use
                    // the single-argument Html.fromHtml.
                    if (Build.VERSION.SDK_INT >= 24) {
                        spanned = HtmlFormatter.fromHtml(63, html);
                    } else {
                        spanned = Html.fromHtml(html);
                    }
                    AnnotatedStringBuilder builder = new AnnotatedStringBuilder(0);
                    builder.append(spanned.toString());
                    // Only StyleSpan, UnderlineSpan and ForegroundColorSpan are converted, and any
                    // other span type leaves its text unstyled. Start and end are passed
                    // unshifted, as offsets into the plain text just appended from spanned.
                    Object[] spans = spanned.getSpans(0, spanned.length(), Object.class);
                    for (Object span : spans) {
                        int spanStart = spanned.getSpanStart(span);
                        int spanEnd = spanned.getSpanEnd(span);
                        if (span instanceof StyleSpan) {
                            int style = ((StyleSpan) span).getStyle();
                            // StyleSpan values follow Typeface: 1 is bold, 2 is italic and 3 is
                            // bold italic. A value of 0 adds no style.
                            if (style == 1) {
                                FontWeightValue bold = FontWeightValue.BOLD;
                                builder.addStyle(new TextSpanStyle(0L, 0L, bold, null, null, null, null, 0L, null, null, null, 0L, null,
                                        null, 65531), spanStart, spanEnd);
                            } else if (style == 2) {
                                int italic = FontStyleValue.ITALIC ? 1 : 0;
                                FontStyleValue fontStyle = new FontStyleValue(italic);
                                builder.addStyle(new TextSpanStyle(0L, 0L, null, fontStyle, null, null, null, 0L, null, null, null, 0L,
                                        null, null, 65527), spanStart, spanEnd);
                            } else if (style == 3) {
                                FontWeightValue bold = FontWeightValue.BOLD;
                                int italic = FontStyleValue.ITALIC ? 1 : 0;
                                FontStyleValue fontStyle = new FontStyleValue(italic);
                                builder.addStyle(new TextSpanStyle(0L, 0L, bold, fontStyle, null, null, null, 0L, null, null, null, 0L,
                                        null, null, 65523), spanStart, spanEnd);
                            }
                        } else if (span instanceof UnderlineSpan) {
                            TextDecorationValue underline = TextDecorationValue.UNDERLINE;
                            builder.addStyle(new TextSpanStyle(0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L, underline, null,
                                    61439), spanStart, spanEnd);
                        } else if (span instanceof ForegroundColorSpan) {
                            // The span's ARGB int is converted to the long color that
                            // TextSpanStyle takes, and the other style fields keep their defaults.
                            long color = ColorConversions.fromArgb(((ForegroundColorSpan) span).getForegroundColor());
                            builder.addStyle(new TextSpanStyle(color, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null,
                                    null, 65534), spanStart, spanEnd);
                        }
                    }
                    // The annotated string is built only after every span has been applied. It is
                    // drawn in the theme's onSurface color with the body style and carries its own
                    // test tag.
                    StyledString body = builder.toAnnotatedString();
                    long bodyColor = PosTheme.colors(impl).onSurface;
                    TextStyleValue bodyStyle = PosTheme.typography(impl).getBodyMedium();
                    FontWeightValue bodyWeight = FontWeightValue.TITLE;
                    Text2.renderAnnotatedText(body,
                            ComposeFunctionUtils.testTag(BigDecimalConverter.paddingEach(modifierCompanion, 32.0F, 16.0F, 32.0F, 32.0F),
                            "AlpineIQSignUpCustomerInformationMissing"), bodyColor, 0L, bodyWeight, 0L, 0L, 0, false, 0, 0, null,
                            null, bodyStyle, impl, 1572864, 262072);

                    // Button row
                    VerticalAlignment buttonAlignment = Alignment2.CENTER_VERTICALLY;
                    Modifier buttonRowModifier = BigDecimalConverter.paddingWithDefaults(modifierCompanion, 32.0F, 0.0F, 32.0F, 32.0F, 2);
                    RowPolicy buttonRowPolicy = RowPolicies.rowPolicy(Arrangements.START, buttonAlignment, impl, 48);
                    long buttonHash = impl.compoundKeyHash;
                    int buttonKey = (int) (buttonHash ^ buttonHash >>> 32);
                    CompositionKey buttonLocals = impl.currentLocals();
                    Modifier materializedButtons = ComposeFunctionUtils.materialize(impl, buttonRowModifier);
                    NodeFactory buttonFactory = androidx.compose.ui.node.a.b;
                    if (applier == null) {
                        ComposeSupportKt.throwInvalidApplier();
                        throw null;
                    }
                    impl.startReusableNode();
                    if (impl.inserting) {
                        impl.createNode(buttonFactory);
                    } else {
                        impl.useNode();
                    }
                    ContentHelpers.set(impl, androidx.compose.ui.node.a.f, buttonRowPolicy);
                    ContentHelpers.set(impl, androidx.compose.ui.node.a.e, buttonLocals);
                    Integer buttonKeyValue = buttonKey;
                    ContentHelpers.set(impl, androidx.compose.ui.node.a.g, buttonKeyValue);
                    ContentHelpers.initialize(impl, androidx.compose.ui.node.a.h);
                    ContentHelpers.set(impl, androidx.compose.ui.node.a.d, materializedButtons);
                    RowContent buttonRowContent = RowContent.INSTANCE;
                    String okLabel = StringResources.get(impl, R.string.all_ok);
                    // The OK action is remembered the same way as the close action, as a
                    // SignUpClickLambda of kind 6.
                    boolean okChanged = impl.changed(callback);
                    Object okAction = impl.rememberedValue();
                    rememberOk: {
                        if (!okChanged) {
                            if (okAction != ValueCheckerCompanion.EMPTY) {
                                break rememberOk;
                            }
                        }
                        okAction = new SignUpClickLambda(callback, (byte) 6);
                        impl.updateRememberedValue(okAction);
                    }
                    // The button's weight of 1 is the only weight in the row, so it fills the
                    // row's width inside its padding.
                    DialogResults.button(okLabel, (Function0) okAction,
                            ComposeFunctionUtils.testTag(buttonRowContent.weight(modifierCompanion, 1.0F, true), "AlpineIQSignUpOkBtn"), false, impl, 0, 8);
                    // This endNode closes the button row and the next closes the column, which
                    // balances the three startReusableNode calls.
                    impl.endNode(true);
                    impl.endNode(true);
                } else {
                    // When skipped, none of the nodes above are touched and the group stays as it
                    // was last composed.
                    impl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 5: {
                Composer composer = (Composer) composerObject;
                int changed = (Integer) flagsObject;
                boolean shouldCompose = (changed & 3) != 2;
                int skipBit = changed & 1;
                ComposerImplementation impl = (ComposerImplementation) composer;
                if (impl.shouldExecute(skipBit, shouldCompose)) {
                    // this.callback is passed both as the dialog's first argument and into the
                    // kind 3 content, so both are driven by one function.
                    DialogOptions options = new DialogOptions(3);
                    Function0 onDismiss = this.callback;
                    ComposeFunctionUtils.dialog(onDismiss, options,
                            AmountDistributor.rememberLambda(-681883173, new SignUpContentLambda(onDismiss, (byte) 3), impl), impl, 432, 0);
                } else {
                    impl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 6: {
                Composer composer = (Composer) composerObject;
                ((Integer) flagsObject).intValue();
                OrderComposablesKt.ActionContent(callback, composer, ComposeUtilsKt.mixBits(1));
                return Unit.INSTANCE;
            }
            case 7: {
                Composer composer = (Composer) composerObject;
                ((Integer) flagsObject).intValue();
                ComposeFunctionUtils.ClickableContent(callback, composer, ComposeUtilsKt.mixBits(1));
                return Unit.INSTANCE;
            }
            case 8: {
                Composer composer = (Composer) composerObject;
                ((Integer) flagsObject).intValue();
                SpringbigLoyaltyViewsKt.LoyaltyHeader(callback, composer, ComposeUtilsKt.mixBits(1));
                return Unit.INSTANCE;
            }
            default:
                // Reached by any kind outside 0 to 8. The message includes the kind value.
                throw new IllegalStateException("No composable for kind " + kind);
        }
    }

    /**
     * Ignores marker and sets the same two fields as the first constructor.
     */
    public SignUpContentLambda(Function0 callback, int marker, byte kind) {
        this.kind = kind;
        this.callback = callback;
    }
}
