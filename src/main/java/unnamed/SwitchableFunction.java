/*
 * Renders one of three composable controls, chosen by switchId, from shared fields: enabled and
 * selected flags, a content callback, a shape Modifier and a payload. invoke takes the composer
 * and the changed bitmask. Branch 0 builds a selectable element with a theme-coloured border, a
 * remembered click handler and a text label. Branch 1 delegates to ToggleControl.render, and any
 * other value delegates to androidx.compose.material.l.a. Every branch returns ypb.a.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.ComposerImpl;

public final class SwitchableFunction implements r74 {
   /**
    * Picks the invoke branch: 0, 1, or any other value for the default.
    */
   public final byte switchId;
   public final s74 content;
   public final boolean enabled;
   public final boolean selected;
   /**
    * Cast per branch: a String label for 0, ToggleStyle for 1, SelectorStyle otherwise.
    */
   public final Object payload;
   public final Modifier shape;

   /**
    * Fixes switchId at 0, so invoke treats content as the click callback and payload as the label.
    */
   public SwitchableFunction(boolean enabled, boolean selected, d74 content, Modifier shape, String payload) {
      this.switchId = (byte)0;
      this.enabled = enabled;
      this.selected = selected;
      this.content = content;
      this.shape = shape;
      this.payload = payload;
   }

   /**
    * Used for branch 1 and the default branch, whose content is a g74; the flags argument is not
    * stored.
    */
   public SwitchableFunction(boolean enabled, g74 content, Modifier shape, boolean selected, Object payload, int flags, byte switchId) {
      this.switchId = switchId;
      this.enabled = enabled;
      this.content = content;
      this.shape = shape;
      this.selected = selected;
      this.payload = payload;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      byte switchId = this.switchId;
      Object payload = this.payload;
      s74 content = this.content;
      switch (switchId) {
         case 0: {
            d74 onClick = (d74)content;
            String label = (String)payload;
            Composer checker = (Composer)composerArg;
            int changed = (Integer)changedArg;
            // Trace: changed=2 gives low bits 2 and mustRun false, so the body may be skipped;
            // changed=3 or 0 gives true.
            boolean mustRun = (changed & 3) != 2;
            int forceFlag = changed & 1;
            ComposerImpl composer = (ComposerImpl)checker;
            // Only build the content when the composition actually needs it.
            if (composer.shouldExecute(forceFlag, mustRun)) {
               LocalKey local = ContentLocals.DEFAULT;
               xj0 defaults = unnamed.INSTANCE;
               PosTheme.INSTANCE.getClass();
               long outlineColor = PosTheme.colors(composer).outline;
               defaults.getClass();
               ColorGroup colors = xj0.colors(outlineColor, 0L, 0L, 0L, composer, 14);
               TypeStyle textStyle = PosTheme.typography(composer).getBodyMedium();
               boolean enabled = this.enabled;
               boolean selected = this.selected;
               // No border while disabled; otherwise the colour depends on the selection.
               wg0 border;
               if (!enabled) {
                  composer.startGroup(1335054566);
                  composer.endGroup(false);
                  border = null;
               } else if (selected) {
                  composer.startGroup(-1342405364);
                  f23 unit = g23.b;
                  border = Borders.of(1.0F, PosTheme.colors(composer).primary);
                  composer.endGroup(false);
               } else {
                  composer.startGroup(-1342402580);
                  f23 unit = g23.b;
                  border = Borders.of(1.0F, PosTheme.colors(composer).outline);
                  composer.endGroup(false);
               }

               boolean clickChanged = composer.changed(onClick);
               Object remembered = composer.rememberedValue();
               // Reuse the remembered click handler unless the callback changed.
               cached: {
                  if (!clickChanged) {
                     Composer.Companion.getClass();
                     // The empty sentinel means nothing was remembered yet, so the first
                     // composition also builds a handler.
                     if (remembered != Composer.Companion.getEmpty()) {
                        break cached;
                     }
                  }

                  // Storing the wrapper keeps one instance across recompositions until onClick
                  // changes.
                  remembered = new WrappedAction(onClick, (byte)17);
                  composer.updateRememberedValue(remembered);
               }

               d74 clickAction = (d74)remembered;
               androidx.compose.runtime.internal.a labelContent = AmountDistributor.wrapContent(104058761, new LabelText((byte)1, label, selected), composer);
               // The border may be null here, from the disabled case.
               androidx.compose.material3.a.c(clickAction, this.shape, selected, textStyle, colors, border, null, labelContent, composer, 805502976, 384);
            } else {
               // Skipping leaves the group's earlier output in place instead of rebuilding it.
               composer.skipToGroupEnd();
            }

            return ypb.a;
         }
         case 1: {
            g74 onChange = (g74)content;
            ToggleStyle style = (ToggleStyle)payload;
            Composer checker = (Composer)composerArg;
            ((Integer)changedArg).getClass();
            // The incoming changed mask is only cast; a fixed mask from mixBits(1) is passed on
            // instead.
            int flags = ComposeUtilsKt.mixBits(1);
            ToggleControl.render(this.enabled, onChange, this.shape, this.selected, style, checker, flags);
            return ypb.a;
         }
         default: {
            g74 onChange = (g74)content;
            SelectorStyle style = (SelectorStyle)payload;
            Composer checker = (Composer)composerArg;
            ((Integer)changedArg).getClass();
            // Same as branch 1, but with mixBits(385) and the material l.a renderer.
            int flags = ComposeUtilsKt.mixBits(385);
            androidx.compose.material.l.a(this.enabled, onChange, this.shape, this.selected, style, checker, flags);
            return ypb.a;
         }
      }
   }
}
