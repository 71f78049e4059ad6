// Library case moved whole and unchanged out of OrderDetailsLambda: kind 1, a Material 3 composable's internal
// restart lambda (androidx.compose.material3.r.b under its shrunk names: s.b, runtime.internal.a, ModifierHolder,
// FloatPropertyWrapper, ComposeLambda4). No app code constructs it (OrderDetailsKt builds kind 0 only). This file
// stays out of the build.
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

/** The moved kind, as it stood in OrderDetailsLambda (its constructor, then its case of invoke's switch). */
final class OrderDetailsLambdaLibraryCases {
    static final class OrderDetailsLambda {
// from OrderDetailsLambda (line 152), its constructor
	// Material3 composable lambda
	public OrderDetailsLambda(
			Modifier modifier,
			Function2 orderDetailsContent,
			Function2 orderContent,
			ComposeLambda4 titleContent,
			Function2 subtitleContent,
			Function2 noteContent,
			Function2 labelContent,
			Function2 valueContent,
			boolean enabled,
			androidx.compose.material3.s.b hintValue,
			FloatPropertyWrapper instantValue,
			androidx.compose.runtime.internal.a contextValue,
			Function2 dialogContent,
			ModifierHolder callbackHolder,
			int flags1,
			int flags2
	) {
		// Any kind other than 0 selects the default branch; the fields below must hold the types
		// cast there.
		kind = 1;
		fragmentOrOwner = modifier;
		orderDetailsArg = orderDetailsContent;
		orderArg = orderContent;
		titleArg = titleContent;
		subtitleArg = subtitleContent;
		noteArg = noteContent;
		labelArg = labelContent;
		valueArg = valueContent;
		this.enabled = enabled;
		hintArg = hintValue;
		instantArg = instantValue;
		contextArg = contextValue;
		dialogArg = dialogContent;
		callbackArg = callbackHolder;
		flagsArg = flags1;
		flagsArg2 = flags2;
	}
// from OrderDetailsLambda (line 87), its case of invoke
			default -> { // Material3 composable lambda
				Modifier modifier = (Modifier)fragmentOrOwner;
				Function2 orderDetailsContent = (Function2)orderDetailsArg;
				Function2 orderContent = (Function2)orderArg;
				ComposeLambda4 titleContent = (ComposeLambda4)titleArg;
				Function2 subtitleContent = (Function2)subtitleArg;
				Function2 noteContent = (Function2)noteArg;
				Function2 labelContent = (Function2)labelArg;
				Function2 valueContent = (Function2)valueArg;
				androidx.compose.material3.s.b hintValue = (androidx.compose.material3.s.b)hintArg;
				FloatPropertyWrapper instantValue = (FloatPropertyWrapper)instantArg;
				androidx.compose.runtime.internal.a contextValue = (androidx.compose.runtime.internal.a)contextArg;
				Function2 dialogContent = (Function2)dialogArg;
				ModifierHolder callbackHolder = (ModifierHolder)callbackArg;
				Composer valueChecker = (Composer)param1;
				((Integer)param2).getClass();
				// Same flag handling as the kind 0 branch: bit 1 is forced on the first word only.
				int flags1 = ComposeUtilsKt.mixBits(flagsArg | 1);
				int flags2 = ComposeUtilsKt.mixBits(flagsArg2);
				androidx.compose.material3.r.b(modifier, orderDetailsContent, orderContent, titleContent, subtitleContent, noteContent, labelContent, valueContent, enabled, hintValue, instantValue, contextValue, dialogContent, callbackHolder, valueChecker, flags1, flags2);
				return Unit.INSTANCE;
			}
    }
}
