/*
 * Composable lambda that captures every text field argument. When composed, it builds the
 * modifier, cursor brush and decoration box, then hands everything to a.a. The constructor turns
 * the int softWrap into a boolean, and invoke turns it back into 1 or 0. The decoration box is a
 * remembered composable lambda that closes over the text, flags, label, placeholder, leading icon,
 * colors and shape.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;

import androidx.compose.ui.R;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class TextFieldLambda2 implements Function2 {
   public final Modifier modifier;
   public final boolean enabled;
   public final FieldColors colors;
   public final String text;
   public final Function1 onValueChange;
   public final boolean readOnly;
   public final TextStyleHolder visualTransformation;
   public final KeyboardConfig keyboardOptions;
   public final androidx.compose.foundation.text.j keyboardActions;
   public final boolean singleLine;
   public final int maxLines;
   public final boolean softWrap;
   public final TextFieldProvider interactionSource;
   public final EventMarker cursorBrush;
   public final Function2 label;
   public final Function2 placeholder;
   public final Function2 leadingIcon;
   public final LayoutState2 shape;

   public TextFieldLambda2(Modifier modifier, boolean enabled, FieldColors colors, String text, Function1 onValueChange, boolean readOnly, TextStyleHolder visualTransformation, KeyboardConfig keyboardOptions, androidx.compose.foundation.text.j keyboardActions, boolean singleLine, int maxLines, int softWrap, TextFieldProvider interactionSource, EventMarker cursorBrush, Function2 label, Function2 placeholder, Function2 leadingIcon, LayoutState2 shape) {
      this.modifier = modifier;
      this.enabled = enabled;
      this.colors = colors;
      this.text = text;
      this.onValueChange = onValueChange;
      this.readOnly = readOnly;
      this.visualTransformation = visualTransformation;
      this.keyboardOptions = keyboardOptions;
      this.keyboardActions = keyboardActions;
      this.singleLine = singleLine;
      this.maxLines = maxLines;
      boolean wrap;
      if (softWrap != 0) {
         wrap = true;
      } else {
         wrap = false;
      }

      this.softWrap = wrap;
      this.interactionSource = interactionSource;
      this.cursorBrush = cursorBrush;
      this.label = label;
      this.placeholder = placeholder;
      this.leadingIcon = leadingIcon;
      this.shape = shape;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      // The low two bits of changed drive skipping. A changed value of 2 gives shouldCompose false
      // and forceBit 0, while 3 gives shouldCompose true and forceBit 1; the composer's
      // shouldExecute decides from the two.
      int changed = ((Number)changedArg).intValue();
      boolean shouldCompose = (changed & 3) != 2;
      int forceBit = changed & 1;
      CompositionComposer impl = (CompositionComposer)composer;
      if (impl.shouldExecute(forceBit, shouldCompose)) {
         KeyInfo rootKey = ComposeKeys.ROOT_KEY;
         // An empty group is started and ended at once under a fixed key, before any modifier is
         // built.
         impl.startGroup(-903106918);
         impl.endGroup(false);
         Modifier.Companion companion = Modifier.Companion;
         Modifier base = this.modifier.then(companion);
         int defaultFlags = DefaultValues2.DEFAULT_FLAGS;
         String errorMessage = ComposeUtilsKt.stringResource(impl, R.string.default_error_message);
         float spacing = androidx.compose.material3.internal.i.a_4;
         boolean enabled = this.enabled;
         // When enabled is true, the modifier gains a semantics node carrying the default error
         // message string resource; otherwise the base modifier is kept unchanged.
         Modifier withSemantics = enabled ? SemanticsModifiers.semantics(base, false, new MessageLambda(errorMessage, (byte)20)) : base;
         // Minimum size constraints come from two constants and are applied after the semantics
         // step.
         Modifier sized = SizeModifiers.defaultMinSize(withSemantics, androidx.compose.material3.i.c_3, androidx.compose.material3.i.b);
         FieldColors colors = this.colors;
         // The same enabled flag also switches the cursor to errorCursorColor, and the chosen
         // color becomes a SolidBrush.
         long cursorColor = enabled ? colors.errorCursorColor : colors.cursorColor;
         SolidBrush brush = new SolidBrush(cursorColor);
         Function2 leadingIcon = this.leadingIcon;
         LayoutState2 shape = this.shape;
         String text = this.text;
         boolean readOnly = this.readOnly;
         boolean singleLine = this.singleLine;
         TextFieldProvider interactionSource = this.interactionSource;
         EventMarker marker = this.cursorBrush;
         boolean enabledAgain = this.enabled;
         Function2 label = this.label;
         Function2 placeholder = this.placeholder;
         androidx.compose.runtime.internal.a decoration = ComposableLambdas.rememberLambda(-1189274459, new DecorationBoxLambda(text, readOnly, singleLine, interactionSource, marker, enabledAgain, label, placeholder, leadingIcon, colors, shape), impl);
         // The captured cursorBrush field travels as marker, while the SolidBrush built above
         // fills the brush slot. A literal false follows readOnly, and null precedes marker.
         androidx.compose.foundation.text.a.a(text, this.onValueChange, sized, readOnly, false, this.visualTransformation, this.keyboardOptions, this.keyboardActions, singleLine, this.maxLines, this.softWrap ? 1 : 0, interactionSource, null, marker, brush, decoration, impl, 0, 196608);
      } else {
         // When shouldExecute returns false, composition skips to the end of this group.
         impl.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }
}
