// Unbuilt case moved whole and unchanged out of RefundPanelLambda: the default body, kind 6, the product grid's
// placeholder card. Only ProductGridComposablesKt.PlaceholderCell built it, and that method is built by nothing (moved to
// ProductGridComposablesKtUnbuiltCases); its body calls shrunk Material classes (rm6, k42, f23, g23, fj2, zh6, ed9, lz8, x4a,
// tua) and the card content/click classes qj8/mg1, which nothing in the tree states. This file stays out of the build.
package unnamed;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import net.elrozo.refunds.R;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import java.math.BigDecimal;
import java.util.List;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.unit.Dp;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// from RefundPanelLambda.java (default: kind 6, line 225)
			default: {
				final Modifier modifier = (Modifier)value6;
				final Function1 onSelect = (Function1)value4;
				final MutableState selectedState = (MutableState)value5;
				final Composer composerArg = (Composer)value1;
				final int intValue = (Integer)value2;
				final boolean changed = (intValue & 0x3) != 0x2 ? true : unchanged;
				final int forceFlag = intValue & 0x1;
				final ComposerImpl composer = (ComposerImpl)composerArg;
				if (composer.shouldExecute(changed, forceFlag)) {
					final boolean sourceInformation = ComposerKt.isTraceInProgress();
					rm6.a.getClass();
					final k42 shape = rm6.b(composer).a;
					final f23 dpCompanion = g23.b;
					// Enabled cards use the 1.0f and 96.0f size calls with no 8.0f inset. Disabled
					// cards get the 8.0f inset and the 256.0f and 190.0f sizes.
					final Modifier cardModifier = fj2.s(zh6.r(PaddingModifiers.padding(modifier, enabled ? 0.0f : 8.0f), ed9.a(8.0f)), rm6.a(composer).p, lz8.a)
							.x(enabled ? x4a.f(SizeModifiers.fillMaxWidth(Modifier.Companion, 1.0f), 96.0f) : x4a.o(x4a.f(Modifier.Companion, 256.0f), 190.0f));
					final boolean onSelectChanged = composer.changed(onSelect);
					Object rememberedClick = composer.rememberedValue();
					remember: {
						if (!onSelectChanged) {
							composerCompanion.getClass();
							if (rememberedClick != Composer.Companion.getEmpty()) {
								break remember;
							}
						}
						// The handler is rebuilt whenever onSelectChanged is true. selectedState
						// is the one captured at construction.
						rememberedClick = new mg1((byte)2, onSelect, selectedState);
						composer.updateRememberedValue(rememberedClick);
					}
					tua.b((Function0)rememberedClick, cardModifier, false, shape, 0L, 0L, 2.0f, null, null, ComposableLambdas.composableLambda(663080402, new qj8(selectedState, enabled), composer), composer, 12582912, 884);
				}
				else {
					composer.skipToGroupEnd();
				}
				return Unit.INSTANCE;
			}
