// Unbuilt cases moved whole and unchanged out of DelegatingRenderer: kinds 0 (a composable lambda's restart), 1 (a button),
// 2 (a section layout), 4 (OrderStatusTabs' restart) and 5 (the default body, an animation) with the kind-5 constructor. No line of the
// tree constructs DelegatingRenderer with them (grep "DelegatingRenderer(": only OrderDisplayUtils.LineItemRow's restart, kind 3); their
// bodies call classes that exist nowhere (ButtonScope, ButtonContent, LayoutHolder, SectionLayout, AnimationClock, StateStrategy, StateKey,
// the shrunk animation-core h). This file stays out of the build.
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import java.util.Map;
import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// from DelegatingRenderer.java (constructor (kind 5), line 33)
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


// from DelegatingRenderer.java (case 0, line 70)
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

// from DelegatingRenderer.java (case 1, line 80)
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

// from DelegatingRenderer.java (case 2, line 91)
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

// from DelegatingRenderer.java (case 4, line 113)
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

// from DelegatingRenderer.java (default, line 124)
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

