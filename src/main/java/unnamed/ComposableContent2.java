/*
 * Composable lambda that draws a styled container and places the given content inside it. It
 * resolves a color from offset and fraction, converts sizeDp to pixels with the current density,
 * and builds the styled modifier. It then adds a collection wrapper and a pointer-input handler,
 * each created once per composition slot and reused after that. Finally it emits a reusable layout
 * node, sets its measure policy, composition locals, layout hash and modifier, runs content inside
 * it and closes the node.
 */
package unnamed;

import androidx.compose.runtime.ComposerKt;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class ComposableContent2 implements Function2 {
   public final Modifier modifier;
   public final LayoutState2 layoutState;
   public final long offset;
   public final float fraction;
   public final AlignmentValue alignment;
   public final float sizeDp;
   public final Function2 content;

   public ComposableContent2(Modifier modifier, LayoutState2 layoutState, long offset, float fraction, AlignmentValue alignment, float sizeDp, Function2 content) {
      super();
      this.modifier = modifier;
      this.layoutState = layoutState;
      this.offset = offset;
      this.fraction = fraction;
      this.alignment = alignment;
      this.sizeDp = sizeDp;
      this.content = content;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composerValue = (Composer) composerArg;
      int changed = ((Number) changedArg).intValue();
      // The low two bits of changed carry this call's parameter state; a value of 2 means nothing
      // changed, which lets shouldExecute skip the body.
      boolean shouldRun = (changed & 3) != 2;
      int flag = changed & 1;
      ComposerCore composer = (ComposerCore) composerValue;
      if (composer.shouldExecute(flag, shouldRun)) {
         boolean colorKey = ComposerKt.isTraceInProgress();
         long resolvedColor = ContainerStyles.resolveColor(this.offset, this.fraction, composer);
         Object density = composer.consume(LocalKeys.density);
         float size = this.sizeDp;
         // The density consumed from the composition turns the dp size into pixels, so the result
         // follows the screen density.
         float sizePx = ((DensityScale) density).toPx(size);
         Modifier styled = ContainerStyles.styledModifier(modifier, this.layoutState, resolvedColor, alignment, sizePx);
         Object remembered = composer.rememberedValue();
         Composer.Companion.getClass();
         EmptyLabel empty = Composer.Companion.getEmpty();
         // rememberedValue returns the Empty sentinel only the first time this slot is reached, so
         // the evaluator is created once and recompositions reuse the same instance.
         if (remembered == empty) {
            remembered = new RuleEvaluator((byte) 25);
            composer.updateRememberedValue(remembered);
         }

         Modifier wrapped = FlowUtils.wrapCollection(styled, false, (Function1) remembered);
         Unit unit = Unit.INSTANCE;
         Object handler = composer.rememberedValue();
         if (handler == empty) {
            handler = NoOpPointerHandler.INSTANCE;
            composer.updateRememberedValue(handler);
         }

         // With Unit as the key, key changes never restart the pointer handler.
         Modifier withPointer = PointerInputModifiers.pointerInput(wrapped, unit, (PointerInputEventHandler) handler);
         Alignment3.companion.getClass();
         LayoutPolicy policy = ComposeHelpers.resolveTypeface(Alignment2.DEFAULT, true);
         int hash = OrderComposablesKt.layoutIdHash(composer);
         CompositionKey locals = composer.currentCompositionLocalMap();
         Modifier materialized = ComposeFunctionUtils.applyModifier(composer, withPointer);
         ComposeCompanion.COMPANION.getClass();
         PlatformValueProvider factory = androidx.compose.ui.node.a.b;
         // A node can only be emitted with an applier attached; otherwise this throws before any
         // node group is opened.
         if (composer.applier == null) {
            OrderComposablesKt.throwInvalidApplier();
            throw null;
         }

         composer.startReusableNode();
         // On first composition a new node is built from the factory; on recomposition the
         // existing node is reused.
         if (composer.inserting) {
            composer.createNode(factory);
         } else {
            composer.useNode();
         }

         NodeUpdater.set(composer, androidx.compose.ui.node.a.f, policy);
         NodeUpdater.set(composer, androidx.compose.ui.node.a.e, locals);
         ComposeContent setHash = androidx.compose.ui.node.a.g;
         // The hash is written only when inserting or when it differs from the remembered value,
         // which avoids redundant node updates.
         if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), hash)) {
            CommonUtils4.setIntAndInvoke(hash, composer, hash, setHash);
         }

         NodeUpdater.set(composer, androidx.compose.ui.node.a.d, materialized);
         ScopeInstance scope = ScopeInstance.INSTANCE;
         Integer zero = 0;
         // Content runs inside the node's group with a changed value of 0, and end(true) then
         // closes that node group.
         this.content.invoke(composer, zero);
         composer.end(true);
      } else {
         // When nothing changed, the whole group is skipped and content is not run again.
         composer.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }
}
