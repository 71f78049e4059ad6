/*
 * Supplies box-style layout pieces for Compose: two prebuilt tables of BoxLayoutPolicy keyed by
 * nine alignments, a lookup that falls back to a new policy for any other alignment, a composable
 * that emits one UI layout node, and placement of a child by its own or a default alignment. Both
 * tables are built once at class load and shared; boxMeasurePolicy only reads them.
 */
package unnamed;

import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.jvm.functions.Function0;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;

import androidx.compose.ui.unit.LayoutDirection;

public abstract class ComposeHelpers {
   /**
    * ltrFallbacks holds policies built with propagate true and rtlFallbacks with propagate false;
    * boxMeasurePolicy chooses between them by that flag, not by layout direction.
    */
   public static final LookupMap ltrFallbacks = createFallbackMap(true);
   public static final LookupMap rtlFallbacks = createFallbackMap(false);
   public static final EmptyLayoutPolicy defaultPlatformStyle;

   static {
      LayoutAlignment.Companion.getClass();
      BiasedAlignment topStart = Alignment2.topStart;
      new BoxLayoutPolicy(topStart, false);
      // emitLayoutNode installs this policy as the measure policy of every node it emits.
      defaultPlatformStyle = EmptyLayoutPolicy.INSTANCE;
   }

   /**
    * Emits one layout node carrying the given modifier, or skips the group when nothing changed
    * and the composer allows skipping; the restart block registered at the end lets a later
    * recomposition rerun it with the same arguments.
    */
   public static final void emitLayoutNode(Modifier modifier, Composer composer, int changed) {
      UiComposerImpl composerImpl = (UiComposerImpl)composer;
      composerImpl.startRestartGroup(-211209833);
      // 4 marks the modifier as changed and 2 as unchanged, OR-ed into the caller's flags; with
      // changed 0 and an equal modifier, dirty is 2, so the second argument to shouldExecute is
      // false.
      int dirty = (composerImpl.changed(modifier) ? 4 : 2) | changed;
      if (composerImpl.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
         GroupKey groupKey = ComposerConstants.defaultKey;
         long keyHash = composerImpl.compositeKeyHash;
         // Folds the 64-bit key hash to 32 bits by XOR-ing its halves; for example
         // 0x0000000100000002 becomes 1 ^ 2 = 3.
         int compositeKeyHash = (int)(keyHash ^ keyHash >>> 32);
         Modifier resolvedModifier = ComposeFunctionUtils.resolveModifier(composerImpl, modifier);
         CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
         NodeSupport.Companion.getClass();
         Function0 constructor = ComposeUiNode.Companion.getConstructor();
         // Without an applier no node can be created; the throw null after throwInvalidApplier
         // means this branch never falls through, even if that call returned.
         if (composerImpl.applier == null) {
            OrderComposablesKt.throwInvalidApplier();
            throw null;
         }
         composerImpl.startReusableNode();
         // While inserting, a fresh node is made with the ComposeUiNode constructor; otherwise the
         // node already at this position is reused.
         if (composerImpl.inserting) {
            composerImpl.createNode(constructor);
         } else {
            composerImpl.useNode();
         }
         NodeUpdater.set(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), ComposeHelpers.defaultPlatformStyle);
         NodeUpdater.set(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
         NodeUpdater.reconcile(composerImpl, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
         NodeUpdater.set(composerImpl, ComposeUiNode.Companion.getSetModifier(), resolvedModifier);
         Integer hash = compositeKeyHash;
         NodeUpdater.set(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), hash);
         composerImpl.endNode(true);
      } else {
         composerImpl.skipToGroupEnd();
      }
      RestartScope scope = composerImpl.endRestartGroup();
      if (scope != null) {
         // A null scope means there is nothing to restart; otherwise the block keeps the same
         // modifier and flags for the rerun.
         scope.block = new BoxRestartBlock(modifier, changed);
      }
   }

   /**
    * Builds a 9-slot map with one BoxLayoutPolicy per alignment, all sharing the given propagate
    * flag.
    */
   public static final LookupMap createFallbackMap(boolean propagate) {
      LookupMap map = new LookupMap(9);
      LayoutAlignment.Companion.getClass();
      map.put(Alignment2.topStart, new BoxLayoutPolicy(Alignment2.topStart, propagate));
      map.put(Alignment2.topCenter, new BoxLayoutPolicy(Alignment2.topCenter, propagate));
      map.put(Alignment2.topEnd, new BoxLayoutPolicy(Alignment2.topEnd, propagate));
      map.put(Alignment2.centerStart, new BoxLayoutPolicy(Alignment2.centerStart, propagate));
      map.put(Alignment2.center, new BoxLayoutPolicy(Alignment2.center, propagate));
      map.put(Alignment2.centerEnd, new BoxLayoutPolicy(Alignment2.centerEnd, propagate));
      map.put(Alignment2.bottomStart, new BoxLayoutPolicy(Alignment2.bottomStart, propagate));
      map.put(Alignment2.bottomCenter, new BoxLayoutPolicy(Alignment2.bottomCenter, propagate));
      map.put(Alignment2.bottomEnd, new BoxLayoutPolicy(Alignment2.bottomEnd, propagate));
      return map;
   }

   public static final LayoutPolicy boxMeasurePolicy(LayoutAlignment alignment, boolean propagate) {
      // Any alignment outside the nine keys misses the table and gets a new BoxLayoutPolicy on
      // every call.
      LayoutPolicy policy = (LayoutPolicy)(propagate ? ltrFallbacks : rtlFallbacks).get(alignment);
      return policy == null ? new BoxLayoutPolicy(alignment, propagate) : policy;
   }

   public static final void placeWithDirection(LayoutMeasureScope.PlacementScope scope, LayoutMeasureScope placeable, MeasurableNode measurable, LayoutDirection direction, int width, int height, LayoutAlignment alignment) {
      Object parentData = measurable.getParentData();
      BoxLayoutInfo info;
      if (parentData instanceof BoxLayoutInfo) {
         info = (BoxLayoutInfo)parentData;
      } else {
         info = null;
      }

      LayoutAlignment childAlignment;
      // A child's own BoxLayoutInfo alignment wins over the box default; parent data of any other
      // type, or a null alignment, falls back to the passed alignment.
      if (info == null || (childAlignment = info.alignment) == null) {
         childAlignment = alignment;
      }

      // Packs width into the high 32 bits and height into the low 32, masking so that a negative
      // height cannot sign-extend over the width; for example 10 by 20 gives 0x0000000A00000014,
      // and the box size on the next call is packed the same way.
      long size = (long)placeable.width << 32 | placeable.height & 0xffffffffL;
      OffsetCompanion offsetCompanion = IntOffsets.Companion;
      LayoutMeasureScope.PlacementScope.place(scope, placeable, childAlignment.align(size, (long)width << 32 | height & 0xffffffffL, direction));
   }
}
