/*
 * Compose body that lays out cart content inside a constraint layout. It builds a padded modifier
 * and remembers a measurer, a layout scope, a constraint set and two state objects across
 * recompositions. It then passes a measure policy and a content lambda carrying the cart arguments
 * to a multi-measure layout. The measure policy, the remeasure action and the content lambda share
 * these remembered objects, so each must be read from the same slot position on every run.
 */
package unnamed;

import androidx.constraintlayout.compose.Measurer2;
import androidx.constraintlayout.compose.ConstraintLayoutScope;
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl;
import androidx.compose.runtime.SnapshotMutationPolicy;

import androidx.compose.ui.unit.Density;
import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function5;

import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

import androidx.compose.runtime.ComposerKt;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.ComposerImpl;

import com.dorlelia.pos.checkout.rhs.ConstraintRemeasureAction;
import com.dorlelia.pos.checkout.rhs.ConstraintScopeDesign;
import com.dorlelia.pos.checkout.rhs.CartColumnContent;

import java.util.Map;
import kotlin.jvm.functions.Function0;

/**
 * Holds twelve constructor arguments: spacing and margin feed the padding, and the other ten go
 * unchanged into CartColumnContent.
 */
public final class CartContentComposable implements ComposableFunction {
    public final int spacing;
    public final int margin;
    public final Invoice2 cartState;
    public final boolean isExpanded;
    public final IHandleRemoveOfferFromCart contentHandler;
    public final AddOfferToCartUseCase onAction;
    public final AddRewardToCartUseCase onDismiss;
    public final Map labels;
    public final boolean showFooter;
    public final IHandleRemoveRewardFromCart theme;
    public final Function1 onClick;
    public final Function5 onCancel;

    public CartContentComposable(int i, int i2, Invoice2 invoice2, boolean z, IHandleRemoveOfferFromCart handler, AddOfferToCartUseCase cartPricing, AddRewardToCartUseCase cartRepository, Map map, boolean z2, IHandleRemoveRewardFromCart cartSummary, Function1 function1, Function5 function12) {
        this.spacing = i;
        this.margin = i2;
        this.cartState = invoice2;
        this.isExpanded = z;
        this.contentHandler = handler;
        this.onAction = cartPricing;
        this.onDismiss = cartRepository;
        this.labels = map;
        this.showFooter = z2;
        this.theme = cartSummary;
        this.onClick = function1;
        this.onCancel = function12;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer valueChecker = (Composer) obj;
        int flags = (Integer) obj2;
        ComposerImpl checker = (ComposerImpl) valueChecker;
        // The body runs unless the two low flag bits equal 2. In that case the group is skipped
        // and its previous output kept, unless shouldExecute decides otherwise using bit 0.
        if (!checker.shouldExecute((flags & 3) != 2, flags & 1)) {
            checker.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        boolean colorKey = ComposerKt.isTraceInProgress();
        // Spacing is applied horizontally and margin vertically, then a further padding of 16 is
        // wrapped around both.
        Modifier then = PaddingModifiers.padding(PaddingModifiers.paddingVertical(PaddingModifiers.paddingHorizontal(Modifier.Companion, (float) this.spacing), this.margin), 16.0F);
        // Opens the group that is closed just before returning; the nested group is opened and
        // closed with nothing in it.
        checker.startReplaceGroup(-1003410150);
        checker.startReplaceGroup(212064437);
        checker.endReplaceGroup();
        // Density is only needed for building the measurer on the first run.
        Density density = checker.consume(CompositionLocalKeys.density);
        // Each nextSlot returns what this position held last time, or Composer.Companion.getEmpty() on the
        // first run. Reordering these reads breaks every later slot.
        Object slot = checker.nextSlot();
        Composer.Companion.getClass();
        Object placeholders = Composer.Companion.getEmpty();
        // A measurer is built only when the slot is empty; later runs reuse the stored one, so a
        // later density change does not rebuild it here.
        final Measurer2 layoutState = (Measurer2) (slot == placeholders ? ConstraintLayoutFactory.createMeasurer(density, checker) : slot);
        Object slot2 = checker.nextSlot();
        final ConstraintLayoutScope event = (ConstraintLayoutScope) (slot2 == placeholders ? ConstraintLayoutFactory.createScope(checker) : slot2);
        Object slot3 = checker.nextSlot();
        // Boolean state that starts false and uses structural equality; both the measure policy
        // and the remeasure action read it.
        if (slot3 == placeholders) {
            slot3 = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
            checker.updateRememberedValue(slot3);
        }
        final MutableState mutableState = (MutableState) slot3;
        // rememberedValue still consumes the next slot position, just as nextSlot does.
        Object slot4 = checker.rememberedValue();
        final ConstraintSetForInlineDsl scope = (ConstraintSetForInlineDsl) (slot4 == placeholders ? ConstraintSets.forScope(event, checker) : slot4);
        Object slot5 = checker.nextSlot();
        if (slot5 == placeholders) {
            Unit unit = Unit.INSTANCE;
            SnapshotMutationPolicy never = SnapshotStateKt.neverEqualPolicy();
            // Holds Unit under neverEqualPolicy, so every write counts as a change and invalidates
            // whatever reads it; the measure policy and the content lambda share it.
            slot5 = StateFactory.createState(never, unit, never, checker);
        }
        final MutableState mutableState2 = (MutableState) slot5;
        // The non-short-circuit | makes both changed calls run, so the same slots are consumed
        // whichever one is true; the policy is rebuilt whenever the measurer differs from the
        // previous run.
        boolean e = checker.changed(layoutState) | checker.changed(257);
        Object slot6 = checker.nextSlot();
        if (e || slot6 == placeholders) {
            slot6 = new ConstraintContentMeasurePolicy(mutableState2, layoutState, scope, mutableState, (byte) 10);
            checker.updateRememberedValue(slot6);
        }
        final MeasurePolicy measurePolicyImpl = (MeasurePolicy) slot6;
        Object slot7 = checker.nextSlot();
        if (slot7 == placeholders) {
            // Built once and then reused; it captures the boolean state and the constraint set.
            slot7 = new ConstraintRemeasureAction(mutableState, scope);
            checker.updateRememberedValue(slot7);
        }
        final Function0 noArgFunction = (Function0) slot7;
        // The semantics function captures the measurer, so it is rebuilt whenever the measurer
        // changes.
        boolean e2 = checker.changed(layoutState);
        Object slot8 = checker.nextSlot();
        if (e2 || slot8 == placeholders) {
            slot8 = new ConstraintScopeDesign(layoutState);
            checker.updateRememberedValue(slot8);
        }
        // Semantics go on top of the padded modifier; the content lambda captures the shared
        // states, the layout scope and the remeasure action along with the cart arguments.
        LayoutFunctions.multiMeasureLayout(SemanticsModifiers.semantics(then, false, (Function1) slot8), ComposableLambdas.composableLambda(1200550679, new CartColumnContent(mutableState2, event, noArgFunction, this.cartState, this.isExpanded, this.contentHandler, this.onAction, this.onDismiss, this.labels, this.showFooter, this.theme, this.onClick, this.onCancel), checker), measurePolicyImpl, checker, 48);
        // Closes the group opened before the density read.
        checker.endReplaceGroup();
        return Unit.INSTANCE;
    }
}
