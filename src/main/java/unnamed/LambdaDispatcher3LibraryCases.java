// Library cases moved whole and unchanged out of LambdaDispatcher3: kotlinx.coroutines' channel, mutex and semaphore
// internals (kind 2: the mutex lock waiter's cancellation callback, built only by the coroutines copy MutexLockContinuation), Compose's text-field semantics and text selection, its layout measure blocks (the size-coercing measure, the
// old default branch) and a composed text-style modifier. No app code builds LambdaDispatcher3 with these kinds (the tree
// builds kinds 2, 3, 9 and 10). This file stays out of the build.
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import androidx.compose.foundation.text.HandleState;
import androidx.compose.ui.unit.LayoutDirection;
import com.dorlelia.pos.models.payments.MappedPaymentMethod;
import java.util.List;
import kotlin.coroutines.CoroutineContext;
import net.elrozo.domain.order.models.HoldStatus;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * Dispatches one three-argument call by the byte kind to one of several unrelated bodies. Each
 * body reinterprets the single captured object and the three arguments as the types it needs. The
 * coroutine branches build or fire callbacks over a channel, a mutex, a semaphore or an error
 * callback. The text-field branch checks a requested selection and applies it, and the measure
 * branches measure one child and report its size. The modifier branches remember values in a
 * Composer and return a Modifier; kind 17 hands a remembered TextStyleParams to a layout lambda
 * whose measure pass reads minSize, as the default branch does.
 */
final class LambdaDispatcher3LibraryCases {
    /**
     * Chooses the switch branch. A kind with no label runs the default branch, which expects
     * captured to be a TextStyleParams.
     */
    byte kind;
    /**
     * The one object a branch works on. Each branch casts it to its own type, so a kind paired
     * with the wrong captured object throws ClassCastException.
     */
    Object captured;

    /**
     * Arguments are cast per branch, and boxed Integer or Boolean arguments are unboxed, so a null
     * there throws NullPointerException. Coroutine branches return Unit or a new callback, measure
     * branches return the result of MiscHelpers.createCollectionItems, modifier branches return a
     * Modifier and kind 5 returns a Boolean.
     */
    Object invoke(Object first, Object second, Object third) {
        Object value = captured;
        switch (kind) {
            case 1:
            {
                kotlinx.coroutines.channels.a channel = (kotlinx.coroutines.channels.a) value;
                SelectHandle select = (SelectHandle) first;
                // Nothing runs yet. The channel, the select handle and the third argument are
                // bundled into a ComposeLambda2 tagged 0 to be invoked later, and the second
                // argument is dropped.
                return new ComposeLambda2(third, channel, select, (byte) 0);
            }
            case 5:
            {
                TextFieldSemanticsNode node = (TextFieldSemanticsNode) value;
                int start = (Integer) first;
                int end = (Integer) second;
                boolean fromDrag = (Boolean) third;
                // Offsets go through transformOffset only when the third argument is false; when
                // it is true they are used as given.
                if (!fromDrag) {
                    start = node.clipboardManager.transformOffset(start);
                }
                if (!fromDrag) {
                    end = node.clipboardManager.transformOffset(end);
                }
                boolean handled;
                if (node.enabled) {
                    long selection = node.textFieldValue.selection;
                    SelectionRangeCompanion range = LongValue.Companion;
                    // The current selection is packed with start in the high 32 bits and end in
                    // the low 32, so 0x0000000300000007 is start 3, end 7. Asking for exactly that
                    // range changes nothing and returns false.
                    if (start != (int) (selection >> 32) || end != (int) (0xffffffffL & selection)) {
                        // Both ends must lie in 0..text length inclusive. With text "hello"
                        // (length 5), start 2 and end 6 fail because 6 > 5, so the handles are
                        // hidden and false is returned.
                        if (Math.min(start, end) >= 0 && Math.max(start, end) <= node.textFieldValue.text.content.length()) {
                            // A non-empty range reached with the third argument false goes to
                            // j(true). A collapsed range, or any range reached with the third
                            // argument true, instead gets E(false) and HandleState.None.
                            if (!fromDrag && start != end) {
                                node.selectionManager.j(true);
                            } else {
                                androidx.compose.foundation.text.selection.h selectionManager = node.selectionManager;
                                selectionManager.E(false);
                                selectionManager.A(HandleState.None);
                            }
                            ValueCallback onSelectionChange = node.textLayoutState.onSelectionChange;
                            OverrideRequest text = node.textFieldValue.text;
                            // The new range is repacked with ContentHelpers.packRange and reported
                            // together with the unchanged text, so the callback decides the new
                            // field value.
                            long packed = ContentHelpers.packRange(start, end);
                            onSelectionChange.invoke(new SelectionChange(text, packed, null));
                            handled = true;
                        } else {
                            androidx.compose.foundation.text.selection.h selectionManager = node.selectionManager;
                            selectionManager.E(false);
                            selectionManager.A(HandleState.None);
                            handled = false;
                        }
                    } else {
                        handled = false;
                    }
                } else {
                    handled = false;
                }
                return handled;
            }
            case 8:
            {
                LayoutResultHolder holder = (LayoutResultHolder) value;
                MeasureScope measure = (MeasureScope) first;
                Measurable measurable = (Measurable) second;
                Constraints2 constraints = (Constraints2) third;
                measure.getClass();
                measurable.getClass();
                long packed = constraints.value;
                // Integer.MIN_VALUE marks a side with no bound. Each side takes its max only when
                // the constraints bound that side.
                boolean hasFixedWidth = Constraints2.hasBoundedWidth(packed);
                int width = Integer.MIN_VALUE;
                int fixedWidth;
                if (hasFixedWidth) {
                    fixedWidth = Constraints2.maxWidth(packed);
                } else {
                    fixedWidth = Integer.MIN_VALUE;
                }
                if (Constraints2.hasBoundedHeight(packed)) {
                    width = Constraints2.maxHeight(packed);
                }
                ConstraintsWrapper wrapper;
                // Both values must pass DimensionChecks.isSpecified, so the target is told only
                // when both sides are bounded. Otherwise setConstraints is not called and the
                // target keeps what it had.
                if (DimensionChecks.isSpecified(fixedWidth) && DimensionChecks.isSpecified(width)) {
                    wrapper = new ConstraintsWrapper(fixedWidth, width);
                } else {
                    wrapper = null;
                }
                if (wrapper != null) {
                    holder.target.setConstraints(wrapper);
                }
                // The child is measured with the incoming constraints unchanged, and the layout
                // takes exactly the placeable's width and height. LayoutMeasureHandler tagged 3
                // places it.
                LayoutMeasureScope placeable = measurable.measure(constraints.value);
                return MiscHelpers.createCollectionItems(measure, placeable.width, placeable.height, new LayoutMeasureHandler(placeable, (byte) 3));
            }
            case 11:
            {
                kotlinx.coroutines.sync.Mutex mutex = (kotlinx.coroutines.sync.Mutex) value;
                SelectHandle select = (SelectHandle) first;
                // Like kind 1, this only builds a callback: a MutexLambda tagged 6 over the mutex
                // and the second argument. The select handle and the third argument are unused.
                return new MutexLambda(mutex, second, (byte) 6);
            }
            case 13:
            {
                kotlinx.coroutines.sync.b semaphore = (kotlinx.coroutines.sync.b) value;
                Throwable error = (Throwable) first;
                Unit unitValue = (Unit) second;
                CoroutineContext context = (CoroutineContext) third;
                // The three arguments are only cast, which still throws if one has the wrong type.
                // The single effect is semaphore.c().
                semaphore.c();
                return Unit.INSTANCE;
            }
            case 16:
            {
                androidx.compose.foundation.text.selection.h manager = (androidx.compose.foundation.text.selection.h) value;
                Modifier modifier = (Modifier) first;
                Composer checker = (Composer) second;
                ((Integer) third).getClass();
                Composer composer = (Composer) checker;
                // The group opened here is closed by composer.end(false) before returning. Every
                // composition must read the three remember slots in the same order, because
                // Composer matches remembered values by position.
                composer.startReplaceableGroup(1980580247);
                ColorKey colors = ColorDefaults.colors;
                Density density = (Density) composer.consume(CompositionLocals.localDensity);
                Object slot = composer.rememberedValue();
                placeholders.getClass();
                EmptyLabel empty = Composer.Companion.getEmpty();
                // The position state is created only on the first composition, while the slot is
                // still empty. It starts at IntPosition(0L) and is kept afterwards.
                if (slot == empty) {
                    IntPosition.Companion.getClass();
                    slot = androidx.compose.runtime.k.g(new IntPosition(0L));
                    composer.updateRememberedValue(slot);
                }
                MutableState position = (MutableState) slot;
                boolean changedManager = composer.changedInstance(manager);
                Object slot2 = composer.rememberedValue();
                // The drag callback is rebuilt whenever a different manager instance arrives, so
                // it never holds a replaced manager. It shares the remembered position with the
                // scroll callback below.
                if (changedManager || slot2 == empty) {
                    slot2 = new DragHandler(manager, position, (byte) 2);
                    composer.updateRememberedValue(slot2);
                }
                Function0 onDrag = (Function0) slot2;
                boolean changedDensity = composer.changed(density);
                Object slot3 = composer.rememberedValue();
                // Keyed on density, because the MagnifierInvoker works with the density it
                // captured.
                if (changedDensity || slot3 == empty) {
                    slot3 = new MagnifierInvoker(density, position, (byte) 0);
                    composer.updateRememberedValue(slot3);
                }
                Function1 onScroll = (Function1) slot3;
                SizeSpec unsetSize = AnimationDefaults.unsetSize;
                Modifier result = ComposeFunctionUtils.composed(modifier, new androidx.compose.foundation.text.selection.e(onDrag, onScroll));
                composer.end(false);
                return result;
            }
            case 17:
            {
                TextStyleHolder styleHolder = (TextStyleHolder) value;
                Modifier modifier = (Modifier) first;
                Composer checker = (Composer) second;
                ((Integer) third).getClass();
                Composer composer = (Composer) checker;
                // Opens the group closed by composer.end(false). Its four remember slots come in a
                // fixed order: resolved style, resolver, params, layout lambda.
                composer.startReplaceableGroup(-390200690);
                ColorKey colors = ColorDefaults.colors;
                Density density = (Density) composer.consume(CompositionLocals.localDensity);
                TextFieldStyle fieldStyle = (TextFieldStyle) composer.consume(CompositionLocals.localFontResolver);
                LayoutDirection direction = (LayoutDirection) composer.consume(CompositionLocals.localLayoutDirection);
                // Bitwise | rather than || makes both changed calls run every time. Skipping one
                // would shift the Composer's change-tracking slots.
                boolean changedStyle = composer.changed(styleHolder) | composer.changed(direction.ordinal());
                Object slot = composer.rememberedValue();
                if (!changedStyle) {
                    placeholders.getClass();
                    if (slot == Composer.Companion.getEmpty()) {
                        // The style is resolved against the layout direction once and reused until
                        // the style or the direction ordinal changes.
                        slot = CartLineAccessor.resolveDefaults(styleHolder, direction);
                        composer.updateRememberedValue(slot);
                    }
                } else {
                    slot = CartLineAccessor.resolveDefaults(styleHolder, direction);
                    composer.updateRememberedValue(slot);
                }
                TextStyleHolder resolvedHolder = (TextStyleHolder) slot;
                boolean changedResolved = composer.changed(fieldStyle) | composer.changed(resolvedHolder);
                Object slot2 = composer.rememberedValue();
                l2: {
                    if (!changedResolved) {
                        placeholders.getClass();
                        if (slot2 != Composer.Companion.getEmpty()) {
                            break l2;
                        }
                    }
                    // The resolver is rebuilt when the font resolver or the resolved style
                    // changes, or on the first composition. A missing weight falls back to
                    // FontWeight.Normal, a missing style to 0 and a missing align to
                    // TextAlignSpec.DEFAULT.
                    Discount4 spec = resolvedHolder.spec;
                    LetterSpacing letterSpacing = spec.letterSpacing;
                    FontWeight weight = spec.fontWeight;
                    if (weight == null) {
                        FontWeight.Companion.getClass();
                        weight = FontWeight.Normal;
                    }
                    FontStyleSpec style = spec.fontStyle;
                    int styleValue;
                    if (style != null) {
                        styleValue = style.value;
                    } else {
                        FontStyleSpec.Companion.getClass();
                        styleValue = 0;
                    }
                    TextAlignSpec align = spec.textAlign;
                    int alignValue;
                    if (align != null) {
                        alignValue = align.value;
                    } else {
                        TextAlignSpec.Companion.getClass();
                        alignValue = TextAlignSpec.DEFAULT;
                    }
                    slot2 = ((FontResolver) fieldStyle).resolve(letterSpacing, weight, styleValue, alignValue);
                    composer.updateRememberedValue(slot2);
                }
                ColorState resolver = (ColorState) slot2;
                Object slot3 = composer.rememberedValue();
                placeholders.getClass();
                EmptyLabel empty = Composer.Companion.getEmpty();
                // The params object is created once and then updated in place, so it is the same
                // instance on every recomposition.
                if (slot3 == empty) {
                    Object value2 = resolver.getValue();
                    TextStyleParams params = new TextStyleParams();
                    slot3 = params;
                    params.layoutDirection = direction;
                    params.density = density;
                    params.fieldStyle = fieldStyle;
                    params.textStyle = styleHolder;
                    params.resolvedValue = value2;
                    // The first fill stores styleHolder, while the check below compares against
                    // resolvedHolder. So when resolveDefaults returns an object not equal to
                    // styleHolder, the params are refreshed again in the same composition.
                    params.minSize = ResolveStyleUtils.resolveStyle(styleHolder, density, fieldStyle, 1);
                    composer.updateRememberedValue(slot3);
                }
                TextStyleParams params = (TextStyleParams) slot3;
                Object value2 = resolver.getValue();
                // A change in direction, density, font resolver, resolved style or the resolver's
                // current value rewrites every field and recomputes minSize.
                if (direction != params.layoutDirection || !Intrinsics.areEqual(density, params.density) || !Intrinsics.areEqual(fieldStyle, params.fieldStyle) || !Intrinsics.areEqual(resolvedHolder, params.textStyle) || !Intrinsics.areEqual(value2, params.resolvedValue)) {
                    params.layoutDirection = direction;
                    params.density = density;
                    params.fieldStyle = fieldStyle;
                    params.textStyle = resolvedHolder;
                    params.resolvedValue = value2;
                    params.minSize = ResolveStyleUtils.resolveStyle(resolvedHolder, density, fieldStyle, 1);
                }
                Modifier.Companion companion = Modifier.Companion;
                boolean changedParams = composer.changedInstance(params);
                Object slot4 = composer.rememberedValue();
                // Because params keeps its identity, changedInstance is false after the first
                // composition and the same layout lambda is reused. It still sees refreshed values
                // because it reads params.minSize when it measures.
                if (changedParams || slot4 == empty) {
                    // Kind 18 has no label in this switch, so a dispatcher with these cases runs
                    // the default branch for it, with params as the captured object.
                    slot4 = new LambdaDispatcher3(params, (byte) 18);
                    composer.updateRememberedValue(slot4);
                }
                Modifier result = ComposeHelpers2.layout(companion, (ComposeLambda4) slot4);
                composer.end(false);
                return result;
            }
            // Runs for every kind without a label, kind 18 among them, and expects captured to be
            // a TextStyleParams.
            default:
            {
                TextStyleParams params = (TextStyleParams) value;
                MeasureScope measure = (MeasureScope) first;
                Measurable measurable = (Measurable) second;
                Constraints2 constraints = (Constraints2) third;
                // minSize packs a target width in the high 32 bits and a target height in the low
                // 32.
                long target = params.minSize;
                long packed = constraints.value;
                int maxHeight = Constraints2.minWidth(packed);
                long packedAgain = constraints.value;
                // Each target side is coerced into the incoming min..max for that side, then
                // passed to fromConstraints with the incoming constraints. With a target of 120x40
                // and constraints of width 0..100 and height 48..200, the coerced values are 100
                // and 48.
                LayoutMeasureScope placeable = measurable.measure(Constraints2.fromConstraints(packed, IntRanges.coerceInInt((int) (target >> 32), maxHeight, Constraints2.maxWidth(packedAgain)), 0, IntRanges.coerceInInt((int) (0xffffffffL & target), Constraints2.minHeight(packedAgain), Constraints2.maxHeight(packedAgain)), 0, 10));
                return MiscHelpers.createCollectionItems(measure, placeable.width, placeable.height, new LayoutMeasureHandler(placeable, (byte) 13));
            }
            // Java matches case labels by value, so kind 2 reaches this branch even though it is
            // written after default. Because default returns, nothing falls through into it.
            case 2:
            {
                ErrorCallback callback = (ErrorCallback) value;
                Throwable error = (Throwable) first;
                CoroutineContext context = (CoroutineContext) third;
                // Only the throwable is passed to the callback; the second argument and the
                // context are ignored.
                callback.invoke(error);
                return Unit.INSTANCE;
            }
        }
    }
}
