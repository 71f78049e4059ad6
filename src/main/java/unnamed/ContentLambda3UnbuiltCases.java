// Case moved whole and unchanged out of ContentLambda3: kind 0 (the invoice header's column: the
// customer card and sold-by row beside each other, the item table header under them) is built only by
// InvoiceScreenKt.InvoiceHeaderRow, which nothing calls (`grep -rn InvoiceHeaderRow src/main/java`); it names compose
// internals under shrunk names. ContentLambda3 draws it in its case 0 through the layout bridges. This file stays out of the build.
package unnamed;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;

final class ContentLambda3UnbuiltCases {
	/**
	 * Selects which content invoke draws; case 0 is the only one handled, and any other value
	 * draws nothing and returns Unit.
	 */
	byte s;
	/**
	 * The invoice that both the customer card and the sold-by row are drawn from.
	 */
	CompletedInvoice state;
	/**
	 * Passed through unchanged to InvoiceSoldByRow together with hook.
	 */
	kotlin.jvm.functions.Function1 callback;
	String hook;

	Object invoke(Object p0, Object p1) {
		Composer composableChecker = (Composer) p0;
		switch (this.s) {
			case 0:
				int changed = (Integer) p1;
				// When the low two bits of changed equal 2, the caller reports unchanged
				// arguments. For example, changed = 2 gives false, while changed = 0 or 3 gives
				// true.
				boolean argumentsChanged = (changed & 3) != 2;
				int forceFlag = changed & 1;
				ComposeCompanion composer = (ComposeCompanion) composableChecker;
				// When shouldExecute says no, skipToGroupEnd below keeps the previously drawn
				// content instead of emitting it again.
				boolean execute = composer.shouldExecute(argumentsChanged, forceFlag);
				NodeApplier applier = composer.applier;
				if (execute) {
					ThemeColorsLocal colorsLocal = ColorDefaults.localColors;
					Modifier.Companion modifierCompanion = Modifier.Companion;
					PosTheme.INSTANCE.getClass();
					// The outer column takes the theme's background colour, then the horizontal
					// padding of 15 applied on the next step.
					Modifier modifier = AmountDistributor.background(modifierCompanion, PosTheme.getColors(composer).background, lz8.a);

					DimensionCompanion dpCompanion = g23.b;
					Modifier modifier2 = BigDecimalConverter.padding(modifier, 15.0F, 0.0F, 15.0F, 0.0F, 10);

					Arrangements.INSTANCE.getClass();
					VerticalArrangement verticalArrangement = Arrangements.defaultVertical;
					AlignmentCompanion.INSTANCE.getClass();
					HorizontalAlignment value = Alignment3.defaultHorizontal;

					ColumnMeasurePolicy columnPolicy = InvoiceRowFactory.columnMeasurePolicy(verticalArrangement, value, composer, 0);
					long keyHash = composer.compoundKeyHash;
					// Folds the 64-bit key hash into an int by XORing its high and low halves. For
					// example, 0x0000000100000002 gives 1 ^ 2 = 3.
					int i = (int)(keyHash ^ keyHash >>> 32);

					LocalMap object1 = composer.currentLocals();
					Modifier columnModifier = ComposeFunctionUtils.materialize(composer, modifier2);
					ComposeNodeInfo.INSTANCE.getClass();
					PlatformValueProvider platformValueProvider = androidx.compose.ui.node.a.b;
					// Nodes can only be emitted with an applier, so without one this throws before
					// anything is added.
					if (applier == null) {
						OrderComposablesKt.throwInvalidApplier();
						throw null;
					}
					composer.startReusableNode();
					// On first composition a new layout node is created; on recomposition the
					// existing node is reused.
					if (composer.inserting) {
						composer.createNode(platformValueProvider);
					} else {
						composer.useNode();
					}

					ComposeContent composeContent1 = androidx.compose.ui.node.a.f;
					// The node's measure policy, locals, key hash and modifier are set in the same
					// order for all three nested nodes.
					ContentHelpers.updateValue(composer, composeContent1, columnPolicy);

					NodeSetter composeContent3 = androidx.compose.ui.node.a.e;
					ContentHelpers.updateValue(composer, composeContent3, object1);

					Integer integer = i;
					ComposeContent composeContent2 = androidx.compose.ui.node.a.g;
					ContentHelpers.updateValue(composer, composeContent2, integer);

					KeyHashSetter composeContent4 = androidx.compose.ui.node.a.h;
					ContentHelpers.provideDefaultCallback(composer, composeContent4);

					NodeSetter composeContent5 = androidx.compose.ui.node.a.d;
					ContentHelpers.updateValue(composer, composeContent5, columnModifier);

					InvoiceSection columnScope = InvoiceSection.INSTANCE;
					// The row takes weight 1 and is laid out under the outer column's arrangement.
					Modifier rowModifierBase = LayoutModifiers.weightHorizontal(modifierCompanion, 1.0F);
					LayoutMeasurePolicy rowMeasurePolicy = StateHolderDefaults.rememberStateHolder(Arrangements.defaultHorizontal, Alignment3.defaultVertical, composer, 0);
					long rowKeyHash = composer.compoundKeyHash;
					int i1 = (int)(rowKeyHash ^ rowKeyHash >>> 32);

					LocalMap rowLocals = composer.currentLocals();

					Modifier rowModifier = ComposeFunctionUtils.materialize(composer, rowModifierBase);
					if (applier == null) {
						OrderComposablesKt.throwInvalidApplier();
						throw null;
					}
					composer.startReusableNode();
					if (composer.inserting) {
						composer.createNode(platformValueProvider);
					} else {
						composer.useNode();
					}

					ContentHelpers.updateValue(composer, composeContent1, rowMeasurePolicy);

					ContentHelpers.updateValue(composer, composeContent3, rowLocals);

					NodeKeyHelper.applyKeyHash(i1, composer, composeContent2, composer, composeContent4);

					ContentHelpers.updateValue(composer, composeContent5, rowModifier);

					LayoutDirection2 value2 = LayoutDirection2.INSTANCE;
					// The innermost column gets padding values 15 and 20 on the two axes the
					// bridge's argument order gives.
					Modifier innerModifierBase = BigDecimalConverter.padding(modifierCompanion, 0.0F, 15.0F, 0.0F, 20.0F, 5);

					ColumnMeasurePolicy innerPolicy = InvoiceRowFactory.columnMeasurePolicy(verticalArrangement, value, composer, 0);
					long innerKeyHash = composer.compoundKeyHash;
					int i2 = (int)(innerKeyHash ^ innerKeyHash >>> 32);

					LocalMap innerLocals = composer.currentLocals();

					Modifier innerModifier = ComposeFunctionUtils.materialize(composer, innerModifierBase);
					if (applier == null) {
						OrderComposablesKt.throwInvalidApplier();
						throw null;
					}
					composer.startReusableNode();
					if (composer.inserting) {
						composer.createNode(platformValueProvider);
					} else {
						composer.useNode();
					}

					ContentHelpers.updateValue(composer, composeContent1, innerPolicy);

					ContentHelpers.updateValue(composer, composeContent3, innerLocals);

					NodeKeyHelper.applyKeyHash(i2, composer, composeContent2, composer, composeContent4);

					ContentHelpers.updateValue(composer, composeContent5, innerModifier);


					// The customer card and the sold-by row share the inner column, so they stack
					// inside the weighted row.
					InvoiceScreenKt.InvoiceCustomerCard(state, composer, 0);

					InvoiceScreenKt.InvoiceSoldByRow(0, state, composer, callback, hook);

					// These two ends close the inner column and then the row, in reverse order of
					// opening. Moving them after ItemTableHeader would put the header inside the
					// row.
					composer.end(true);
					composer.end(true);

					// Drawn after the row has closed, so the header sits below the card and
					// sold-by block inside the outer column.
					InvoiceScreenKt.ItemTableHeader(composer, 0);

					// Closes the outer column; each startReusableNode above is matched by exactly
					// one end.
					composer.end(true);
				} else {
					composer.skipToGroupEnd();
				}
				return kotlin.Unit.INSTANCE;
		}
		return kotlin.Unit.INSTANCE;
	}
}
