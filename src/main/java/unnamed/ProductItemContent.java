/*
 * Compose content lambda that draws one product entry. An outer padded box holds a row containing
 * a details icon button, a 64dp image with an optional out-of-stock overlay, a 16dp gap, a
 * weighted column with the name and a joined detail line, and a full-width end-aligned column with
 * tags above a bottom price row. The constructor captures every displayed value. The composer
 * calls invoke with change flags, and the method either emits the whole tree or skips to the group
 * end. Each layout node is emitted by the same sequence: compute its measure policy, key hash,
 * composition locals and materialized modifier, start the node, create or reuse it, then set those
 * four properties. Every startNode is closed by a matching endNode in reverse order, and
 * conditional parts sit in keyed replace groups.
 */
package unnamed;

import androidx.compose.runtime.Applier;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.text.font.FontWeight;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.ComposerKt;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;

import com.dorlelia.pos.R;
import com.dorlelia.pos.fragments.salesV2.SalesV2Composables;

import java.util.ArrayList;

import kotlin.uuid.Uuid;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import com.bumptech.glide.integration.compose.GlideImageKt;
import com.bumptech.glide.integration.compose.Placeholder;

public final class ProductItemContent implements ComposableFunction {

    /**
     * Callback handed to the details click handler together with productId. It is also one of the
     * two keys that decide whether that handler is rebuilt.
     */
    public final Function1 product;

    /**
     * Second key for rebuilding the remembered click handler, which also receives it alongside
     * product.
     */
    public final Uuid productId;

    /**
     * Loaded by GlideImage into the 64dp image box.
     */
    public final String imageUrl;

    /**
     * Shown as the product name text and passed to GlideImage as the image's content description.
     */
    public final String productName;

    /**
     * When true, a labeled overlay is drawn centered over the image.
     */
    public final boolean outOfStock;

    /**
     * Joined with strainInfo into one detail line; an empty string is dropped from the join.
     */
    public final String thcInfo;

    public final String strainInfo;

    /**
     * Passed unchanged to SalesV2Composables.productTags at the top of the price column.
     */
    public final ArrayList tags;

    /**
     * When true, a sale icon is drawn before the price and the price color switches from onSurface
     * to primary.
     */
    public final boolean onSale;

    /**
     * Displayed verbatim as the price text, so it must arrive already formatted.
     */
    public final String price;

    public ProductItemContent(Function1 product, Uuid productId, String imageUrl, String productName, boolean outOfStock, String thcInfo, String strainInfo, ArrayList tags, boolean onSale, String price) {
        this.product = product;
        this.productId = productId;
        this.imageUrl = imageUrl;
        this.productName = productName;
        this.outOfStock = outOfStock;
        this.thcInfo = thcInfo;
        this.strainInfo = strainInfo;
        this.tags = tags;
        this.onSale = onSale;
        this.price = price;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedFlags) {
        Composer valueChecker = (Composer) composerObject;
        int intValue = (Integer) changedFlags;
        // Only the value 2 in the low two flag bits yields false. Example: flags 6 give 6 & 3 = 2,
        // so changed is false. Flags 3 give 3, so changed is true, and the low bit also sets
        // forceFlag to 1.
        boolean changed = (intValue & 3) != 2;
        int forceFlag = intValue & 1;
        ComposerImpl composer = (ComposerImpl) valueChecker;
        // When this is false, nothing is emitted and the final else branch calls skipToGroupEnd,
        // so earlier output stays in place.
        boolean render = composer.shouldExecute(changed, forceFlag);
        // Fetched once and checked before every startNode; a null applier sends each node branch
        // into throwInvalidApplier.
        Applier applier = composer.getApplier();
        if (render) {
            boolean colorKey = ComposerKt.isTraceInProgress();
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // The same modifier is reused for the outer box (padded by 8), the row and the image
            // itself.
            Modifier fillModifier = SizeModifiers.FILL_MAX_SIZE;
            modifierCompanion.then(fillModifier);
            Modifier paddedModifier = PaddingModifiers.padding(fillModifier, 8.0F);
            androidx.compose.ui.Alignment boxStart = androidx.compose.ui.Alignment.Companion.getTopStart();
            // Top-start box policy with the second argument false; the same call is repeated for
            // the image box and the overlay.
            androidx.compose.ui.layout.MeasurePolicy outerBoxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(boxStart, false);
            long outerKeyHash = composer.getCompositeKeyHashCode();
            // Folds the 64-bit key hash into an int by XORing its high and low halves. For
            // 0x0000000100000002 that gives 1 ^ 2 = 3.
            int outerHash = (int) (outerKeyHash ^ outerKeyHash >>> 32);
            CompositionLocalMap outerKey = composer.getCurrentCompositionLocalMap();
            Modifier outerModifier = ModifierMaterializer.materialize(composer, paddedModifier);
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            if (applier == null) {
                // The throw null after the helper ends this branch in an exception either way, so
                // no node is started without an applier.
                OrderComposablesKt.throwInvalidApplier();
                throw null;
            }
            composer.startNode();
            // On first composition the composer is inserting and builds the node with the
            // ComposeUiNode constructor; on recomposition it reuses the node already in place.
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            // These setter functions are read once and reused for the row, image box, overlay and
            // details column.
            Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            NodeUpdater.set(composer, setPolicy, outerBoxPolicy);
            Function2 setKey = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            NodeUpdater.set(composer, setKey, outerKey);
            Integer outerHashValue = outerHash;
            Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            NodeUpdater.set(composer, setHash, outerHashValue);
            // Here reconcile runs between setting the key hash and setting the modifier. The
            // nested nodes instead pass their hash, setHash and this hook to
            // NodeUpdaterHelpers.setCompositeKeyHash.
            Function1 initNode = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            NodeUpdater.reconcile(composer, initNode);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            NodeUpdater.set(composer, setModifier, outerModifier);
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            androidx.compose.ui.Alignment.Vertical rowCenter = Alignments.CenterVertically;
            // Row children are placed from the start edge and centered vertically.
            MeasurePolicy rowPolicy = RowPolicies.rowMeasurePolicy(Arrangements.Start, rowCenter, composer, 48);
            long rowKeyHash = composer.getCompositeKeyHashCode();
            int rowHash = (int) (rowKeyHash ^ rowKeyHash >>> 32);
            CompositionLocalMap rowKey = composer.getCurrentCompositionLocalMap();
            Modifier rowModifier = ModifierMaterializer.materialize(composer, fillModifier);
            if (applier == null) {
                OrderComposablesKt.throwInvalidApplier();
                throw null;
            }
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, setPolicy, rowPolicy);
            NodeUpdater.set(composer, setKey, rowKey);
            NodeUpdaterHelpers.setCompositeKeyHash(rowHash, composer, setHash, composer, initNode);
            NodeUpdater.set(composer, setModifier, rowModifier);
            RowScopeImpl rowScope = RowScopeImpl.INSTANCE;
            Function1 product = this.product;
            // Uses | rather than || so both changed calls always run. Each call reads and stores a
            // slot in order, and skipping one would misalign later slot reads.
            boolean productChanged = composer.changed(product);
            Uuid productId = this.productId;
            boolean keysChanged = productChanged | composer.changed(productId);
            // Reuse the remembered click handler unless the product or its id changed.
            Object clickHandler = composer.rememberedValue();
            // The Empty sentinel marks a slot never written. The handler is therefore built on
            // first composition and whenever product or productId changes, and the same instance
            // is kept otherwise.
            if (keysChanged || clickHandler == Composer.Companion.getEmpty()) {
                clickHandler = new ProductDetailsClickHandler(product, productId, (byte) 0);
                composer.updateRememberedValue(clickHandler);
            }
            Function0 onDetailsClick = (Function0) clickHandler;
            // Test tags like this one let UI tests find nodes; the others here are OutOfStock,
            // ProductName, ProductTHCContent and ProductPrice.
            Modifier iconModifier = ChoiceDispatcher.testTag(modifierCompanion, "ProductDetailsIcon");
            IconButtons.iconButton(onDetailsClick, iconModifier, false, null, null, IconDefaults.DEFAULT, composer, 1572864, 60);
            Modifier imageSize = SizeModifiers.size(modifierCompanion, 64.0F);
            androidx.compose.ui.layout.MeasurePolicy imageBoxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(boxStart, false);
            long imageKeyHash = composer.getCompositeKeyHashCode();
            int imageHash = (int) (imageKeyHash ^ imageKeyHash >>> 32);
            CompositionLocalMap imageKey = composer.getCurrentCompositionLocalMap();
            Modifier imageModifier = ModifierMaterializer.materialize(composer, imageSize);
            if (applier == null) {
                OrderComposablesKt.throwInvalidApplier();
                throw null;
            }
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, setPolicy, imageBoxPolicy);
            NodeUpdater.set(composer, setKey, imageKey);
            NodeUpdaterHelpers.setCompositeKeyHash(imageHash, composer, setHash, composer, initNode);
            NodeUpdater.set(composer, setModifier, imageModifier);
            // One drawable serves as both the loading and the failure placeholder, so a pending or
            // broken image looks the same as an empty slot.
            int loadingPlaceholderId = R.drawable.emptyimageview_placeholder;
            Placeholder loadingPlaceholder = GlideImageKt.placeholder(loadingPlaceholderId);
            int failurePlaceholderId = R.drawable.emptyimageview_placeholder;
            Placeholder failurePlaceholder = GlideImageKt.placeholder(failurePlaceholderId);
            String imageUrl = this.imageUrl;
            String productName = this.productName;
            // The fill modifier makes the image fill the 64dp box that contains it.
            GlideImageKt.GlideImage(imageUrl, productName, fillModifier, null, null, 0.0F, null, loadingPlaceholder, failurePlaceholder, null, null, composer, 384, 0, 1656);
            if (this.outOfStock) {
                // Each branch opens a replace group with its own key, and the else branch opens an
                // empty one. This lets the composer tell the overlay and no-overlay states apart
                // when outOfStock flips.
                composer.startReplaceGroup(-191566317);
                // The overlay uses the theme overlay color on a rectangle, gets 4dp horizontal
                // padding and is centered inside the image box through the box scope.
                Modifier backgroundModifier = Backgrounds.background(modifierCompanion, PosTheme.colors(composer).overlay, RectangleShapes.DEFAULT);
                Modifier overlayModifier = boxScope.align(PaddingModifiers.paddingHorizontal(backgroundModifier, 4.0F), androidx.compose.ui.Alignment.Companion.getCenter());
                androidx.compose.ui.layout.MeasurePolicy overlayPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(boxStart, false);
                long overlayKeyHash = composer.getCompositeKeyHashCode();
                int overlayHash = (int) (overlayKeyHash ^ overlayKeyHash >>> 32);
                CompositionLocalMap overlayKey = composer.getCurrentCompositionLocalMap();
                Modifier overlayNodeModifier = ModifierMaterializer.materialize(composer, overlayModifier);
                if (applier == null) {
                    OrderComposablesKt.throwInvalidApplier();
                    throw null;
                }
                composer.startNode();
                if (composer.getInserting()) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(composer, setPolicy, overlayPolicy);
                NodeUpdater.set(composer, setKey, overlayKey);
                NodeUpdaterHelpers.setCompositeKeyHash(overlayHash, composer, setHash, composer, initNode);
                NodeUpdater.set(composer, setModifier, overlayNodeModifier);
                // The label is the out-of-stock string resource, drawn bold in the light color at
                // 8sp on the bodySmall style.
                String outOfStockText = ComposeUtilsKt.stringResource(composer, R.string.product_out_of_stock);
                long outOfStockColor = Color2.LIGHT;
                FontWeight boldWeight = FontWeight.Companion.getBold();
                TextStyle outOfStockStyle = PosTheme.typography(composer).getBodySmall();
                long outOfStockSize = TextUnits.sp(8);
                TextComponents.text(outOfStockText, ChoiceDispatcher.testTag(modifierCompanion, "OutOfStock"), outOfStockColor, outOfStockSize, null, boldWeight, null, 0L, null, null, 0L, 0, false, 0, 0, outOfStockStyle, composer,
                        1597824, 0, 130984);
                // Closes the overlay node inside its group, before the group ends, so node and
                // group nesting stay aligned.
                composer.endNode();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-190640874);
                composer.endReplaceGroup();
            }
            // Closes the image box; the spacer and both columns that follow are children of the
            // row.
            composer.endNode();
            Spacers.spacer(composer, SizeModifiers.size(modifierCompanion, 16.0F));
            // Weight 1 with fill true gives this column the row width left after the fixed-size
            // children.
            Modifier detailsWeight = rowScope.weight(modifierCompanion, 1.0F, true);
            MeasurePolicy detailsPolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.Top, Alignments.Start, composer, 0);
            long detailsKeyHash = composer.getCompositeKeyHashCode();
            int detailsHash = (int) (detailsKeyHash ^ detailsKeyHash >>> 32);
            CompositionLocalMap detailsKey = composer.getCurrentCompositionLocalMap();
            Modifier detailsModifier = ModifierMaterializer.materialize(composer, detailsWeight);
            if (applier == null) {
                OrderComposablesKt.throwInvalidApplier();
                throw null;
            }
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, setPolicy, detailsPolicy);
            NodeUpdater.set(composer, setKey, detailsKey);
            NodeUpdaterHelpers.setCompositeKeyHash(detailsHash, composer, setHash, composer, initNode);
            NodeUpdater.set(composer, setModifier, detailsModifier);
            ColumnScopeImpl detailsScope = ColumnScopeImpl.INSTANCE;
            TextStyle nameStyle = PosTheme.typography(composer).getBodyMedium();
            long nameSize = TextUnits.sp(16);
            int nameOverflow = TextComponents.ELLIPSIS;
            TextComponents.text(productName, ChoiceDispatcher.testTag(modifierCompanion, "ProductName"), 0L, nameSize, null, null, null, 0L, null, null, 0L, nameOverflow, false, 2, 0, nameStyle, composer,
                    24576, 24960, 110572);
            // Example: thcInfo "THC 20%" and strainInfo "Hybrid" give "THC 20% | Hybrid". If
            // strainInfo is empty the result is just "THC 20%", and if both are empty the line is
            // omitted.
            Iterable details = kotlin.collections.CollectionsKt.listOf(new String[]{this.thcInfo, this.strainInfo});
            ArrayList nonEmptyDetails = new ArrayList<>();
            for (Object detail : details) {
                if (((String) detail).length() > 0) {
                    nonEmptyDetails.add(detail);
                }
            }
            // A limit of -1 means no truncation, so the "..." marker is never applied here.
            String detailsText = kotlin.collections.CollectionsKt.joinToString(nonEmptyDetails, " | ", "", "", -1, "...", null);
            // Each state opens and closes its own keyed group, so the slot structure matches
            // whether or not the detail line shows.
            if (detailsText.length() > 0) {
                composer.startReplaceGroup(-1271582920);
                TextStyle detailsStyle = PosTheme.typography(composer).getBodySmall();
                long detailsSize = TextUnits.sp(12);
                int detailsOverflow = TextComponents.ELLIPSIS;
                TextComponents.text(detailsText, ChoiceDispatcher.testTag(Modifier.Companion, "ProductTHCContent"), 0L, detailsSize, null, null, null, 0L, null, null, 0L, detailsOverflow, false,
                        1, 0, detailsStyle, composer, 24576, 24960, 110572);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1271143898);
                composer.endReplaceGroup();
            }
            composer.endNode();
            androidx.compose.ui.Alignment.Horizontal columnEnd = Alignments.End;
            Modifier.Companion companion = Modifier.Companion;
            // The price column spans the available width and aligns its children to the end edge.
            Modifier priceColumnWidth = SizeModifiers.fillMaxWidth(companion, 0.0F, 1);
            MeasurePolicy priceColumnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.Top, columnEnd, composer, 48);
            boolean priceColorKey = ComposerKt.isTraceInProgress();
            long priceColumnKeyHash = composer.getCompositeKeyHashCode();
            int priceColumnHash = (int) (priceColumnKeyHash ^ priceColumnKeyHash >>> 32);
            CompositionLocalMap priceColumnKey = composer.getCurrentCompositionLocalMap();
            Modifier priceColumnModifier = ModifierMaterializer.materialize(composer, priceColumnWidth);
            // The constructor and setters are fetched again from the same companion getters and
            // serve the price column and price row.
            Function0 priceConstructor = ComposeUiNode.Companion.getConstructor();
            if (applier == null) {
                OrderComposablesKt.throwInvalidApplier();
                throw null;
            }
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(priceConstructor);
            } else {
                composer.useNode();
            }
            Function2 priceSetPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            NodeUpdater.set(composer, priceSetPolicy, priceColumnPolicy);
            Function2 priceSetKey = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            NodeUpdater.set(composer, priceSetKey, priceColumnKey);
            Integer priceColumnHashValue = priceColumnHash;
            Function2 priceSetHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            NodeUpdater.set(composer, priceSetHash, priceColumnHashValue);
            Function1 priceInitNode = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            NodeUpdater.reconcile(composer, priceInitNode);
            Function2 priceSetModifier = ComposeUiNode.Companion.getSetModifier();
            NodeUpdater.set(composer, priceSetModifier, priceColumnModifier);
            ColumnScopeImpl priceColumnScope = ColumnScopeImpl.INSTANCE;
            // Tags render first, at the top of the column.
            SalesV2Composables.productTags(tags, composer, 0);
            // The weighted spacer takes the column's remaining height, which pushes the price row
            // to the bottom.
            Spacers.spacer(composer, priceColumnScope.weight(companion, 1.0F, true));
            androidx.compose.ui.Alignment.Vertical priceRowCenter = Alignments.CenterVertically;
            MeasurePolicy priceRowPolicy = RowPolicies.rowMeasurePolicy(Arrangements.Start, priceRowCenter, composer, 48);
            long priceRowKeyHash = composer.getCompositeKeyHashCode();
            int priceRowHash = (int) (priceRowKeyHash ^ priceRowKeyHash >>> 32);
            CompositionLocalMap priceRowKey = composer.getCurrentCompositionLocalMap();
            Modifier priceRowModifier = ModifierMaterializer.materialize(composer, companion);
            if (applier == null) {
                OrderComposablesKt.throwInvalidApplier();
                throw null;
            }
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(priceConstructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, priceSetPolicy, priceRowPolicy);
            NodeUpdater.set(composer, priceSetKey, priceRowKey);
            NodeUpdaterHelpers.setCompositeKeyHash(priceRowHash, composer, priceSetHash, composer, priceInitNode);
            NodeUpdater.set(composer, priceSetModifier, priceRowModifier);
            RowScopeImpl priceRowScope = RowScopeImpl.INSTANCE;
            boolean onSale = this.onSale;
            // On sale, the icon from the icon_tag_sale string resource is drawn at 18sp in the
            // primary color with 8dp horizontal padding.
            if (onSale) {
                composer.startReplaceGroup(-1500190992);
                int saleIcon = R.string.icon_tag_sale;
                long saleIconSize = TextUnits.sp(18);
                long saleIconColor = PosTheme.colors(composer).primary;
                IconTexts.icon(saleIcon, PaddingModifiers.paddingHorizontal(companion, 8.0F), saleIconSize, saleIconColor, composer, 432, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1499837375);
                composer.endReplaceGroup();
            }
            TextStyle priceStyle = PosTheme.typography(composer).getTitleMedium();
            FontWeight normalWeight = FontWeight.Companion.getNormal();
            long priceColor;
            // Each branch opens its own keyed group, and the single endReplaceGroup below closes
            // whichever one was opened, so the theme color read happens inside it.
            if (onSale) {
                composer.startReplaceGroup(-186918072);
                priceColor = PosTheme.colors(composer).primary;
            } else {
                composer.startReplaceGroup(-186916822);
                priceColor = PosTheme.colors(composer).onSurface;
            }
            composer.endReplaceGroup();
            // Tagged ProductPrice; the padding helper receives 8 as its first value and zeros for
            // the rest.
            Modifier priceModifier = ChoiceDispatcher.testTag(PaddingModifiers.paddingWithDefaults(companion, 8.0F, 0.0F, 0.0F, 0.0F, 14), "ProductPrice");
            // Normal weight on the titleMedium style, tinted by priceColor.
            TextComponents.text(this.price, priceModifier, priceColor, 0L, null, normalWeight, null, 0L, null, null, 0L, 0, false, 1, 0, priceStyle, composer, 1572864, 24576,
                    114616);
            // These four calls close, in order, the price row, the price column, the main row and
            // the outer box.
            composer.endNode();
            composer.endNode();
            composer.endNode();
            composer.endNode();
        } else {
            // When the composer reports no need to run, everything emitted earlier for this group
            // is left untouched.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
