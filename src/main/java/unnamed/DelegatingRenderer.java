package unnamed;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;

import java.util.Map;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Runs one of several composable calls, chosen by kind. The five stored objects mean different
 * things in each branch, so the field names fit only some of them.
 */
public final class DelegatingRenderer implements Function2 {
    public final byte kind;
    public final Object composer;

    public final Object state;

    public final Object modifier;

    public final Object content;

    public final Object options;

    public final int flags;

    /**
     * Always sets kind 5, which falls to the default branch. Note the field mapping: strategy goes
     * to content, previousState to state, targetState to modifier, store to options.
     */
    public DelegatingRenderer(AnimationClock owner, StateStrategy strategy, Object previousState, Object targetState, StateKey store, int managedSnapshot) {
        this.kind = 5;
        this.composer = owner;
        this.content = strategy;
        this.state = previousState;
        this.modifier = targetState;
        this.options = store;
        this.flags = managedSnapshot;
    }

    public DelegatingRenderer(Object composer, Object state, Object modifier, Object content, Object options, int flags, byte kind) {
        this.kind = kind;
        this.composer = composer;
        this.state = state;
        this.modifier = modifier;
        this.content = content;
        this.options = options;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        byte kind = this.kind;
        Object modifier = this.modifier;
        Object state = this.state;
        Object options = this.options;
        Object content = this.content;
        int flags = this.flags;
        Object composer = this.composer;
        // Each branch casts the stored objects to what its call expects. A kind paired with the
        // wrong argument set fails with ClassCastException only when invoke runs. changedArg must
        // be a non-null Integer.
        switch (kind) {
            case 0: {
                androidx.compose.runtime.internal.a block = (androidx.compose.runtime.internal.a) composer;
                Composer composer2 = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // This branch sets bit 1 on the result of mixBits. The other branches set it on
                // flags before mixing, and swapping the order changes the value passed.
                int i = ComposeUtilsKt.mixBits(flags) | 1;
                block.e(state,modifier,content,options,composer2, i);
                return Unit.INSTANCE;
            }
            case 1: {
                ButtonScope buttonScope = (ButtonScope) composer;
                Function0 onClick = (Function0) state;
                Modifier modifier2 = (Modifier) modifier;
                ButtonState buttonState = (ButtonState) content;
                Shape shape = (Shape) options;
                Composer composer3 = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                ButtonContent.render(buttonScope, onClick, modifier2, buttonState, shape, composer3, ComposeUtilsKt.mixBits(flags | 1));
                return Unit.INSTANCE;
            }
            case 2: {
                LayoutHolder layoutTarget = (LayoutHolder) composer;
                final Tint contentColor = (Tint) state;
                final Padding contentPadding = (Padding) modifier;
                final Alignment contentAlignment = (Alignment) content;
                final Function2 content2 = (Function2) options;
                Composer composer4 = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                SectionLayout.render(layoutTarget, contentColor, contentPadding, contentAlignment, content2, composer4, ComposeUtilsKt.mixBits(flags | 1));
                return Unit.INSTANCE;
            }
            case 3: {
                Pair item = (Pair) composer;
                Function1 quantityModel = (Function1) state;
                TaxMode taxMode = (TaxMode) modifier;
                Map onQuantityChange = (Map) content;
                Map onTaxModeChange = (Map) options;
                Composer composer5 = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                OrderDisplayUtils.LineItemRow(item, quantityModel, taxMode, onQuantityChange, onTaxModeChange, composer5, ComposeUtilsKt.mixBits(flags | 1));
                return Unit.INSTANCE;
            }
            case 4: {
                Choice choice = (Choice) composer;
                Function1 onDineInChange = (Function1) state;
                String newStatus = (String) modifier;
                Function1 onAdvance = (Function1) content;
                Function1 onReject = (Function1) options;
                Composer composer6 = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                OrderComposablesKt.OrderStatusTabs(choice, onDineInChange, newStatus, onAdvance, onReject, composer6, ComposeUtilsKt.mixBits(flags | 1));
                return Unit.INSTANCE;
            }
            // Covers kind 5 from the first constructor and any kind not listed. state and modifier
            // pass through uncast. changedArg is checked with intValue, which also rejects null
            // and non-Integer values.
            default: {
                AnimationClock owner = (AnimationClock) composer;
                StateStrategy strategy = (StateStrategy) content;
                StateKey store = (StateKey) options;
                Composer composer7 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int i = ComposeUtilsKt.mixBits(flags | 1);
                androidx.compose.animation.core.h.a(owner,strategy,state,modifier,store, composer7, i);
                return Unit.INSTANCE;
            }
        }
    }
}
