/*
 * Compose content lambda: the constructor that is called fixes the mode byte s, and s picks what
 * invoke draws. Mode 0 lays out an outer column holding a weighted row, whose padded inner column
 * shows the customer card and the sold-by row, with the item table header below. Mode 1 calls
 * InvoiceHeaderRow, and every other mode calls InvoiceSoldByRow. All modes share the invoice
 * state, callback and hook fields.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.layout.MeasurePolicy;

/** Composable content for the invoice screen; {@code s} selects which part is drawn. */
public final class ContentLambda3 implements kotlin.jvm.functions.Function2 {
	@Override
	public final Object invoke(Object p0, Object p1) {
		Composer composableChecker = (Composer) p0;
		switch(this.s) {
			case 0: {
				int changed = (Integer) p1;
				ComposerImpl composer = (ComposerImpl) composableChecker;
				// When the low two bits of changed equal 2, the caller reports no input change and
				// the composer may skip. For example, changed 2 passes false and 0 here, and the
				// else branch then jumps past the whole group.
				if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
					Modifier.Companion modifierCompanion = Modifier.Companion;
					// The outer column: the header (customer card and sold-by row) above the item table header.
					Modifier modifier = PaddingModifiers.paddingWithDefaults(Backgrounds.background(modifierCompanion, PosTheme.getColors(composer).background, RectangleShapeKt.getRectangleShape()), 15.0F, 0.0F, 15.0F, 0.0F, 10);
					// One column policy serves both the outer column and the inner column started
					// below.
					MeasurePolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.Top, Alignments.Start, composer, 0);
					NodeUpdater.startLayoutNode(composer, columnPolicy, modifier);
					MeasurePolicy rowPolicy = RowPolicies.rowMeasurePolicy(Arrangements.Start, Alignments.Top, composer, 0);
					// Weight 1 with fill true makes the row take the height left in the outer
					// column once the table header is measured.
					NodeUpdater.startLayoutNode(composer, rowPolicy, ColumnScopeImpl.INSTANCE.weight(modifierCompanion, 1.0F, true));
					NodeUpdater.startLayoutNode(composer, columnPolicy, PaddingModifiers.paddingWithDefaults(modifierCompanion, 0.0F, 15.0F, 0.0F, 20.0F, 5));
					InvoiceScreenKt.InvoiceCustomerCard(state, composer, 0);
					InvoiceScreenKt.InvoiceSoldByRow(0, state, composer, callback, hook);
					// These close the inner column and the row, so ItemTableHeader is placed in the outer column.
					composer.endNode();
					composer.endNode();
					InvoiceScreenKt.ItemTableHeader(composer, 0);
					// Closes the outer column. Each of the three startLayoutNode calls has a
					// matching endNode, and dropping one would misplace every later node.
					composer.endNode();
				} else {
					composer.skipToGroupEnd();
				}
				break;
			}
			default:
				((Integer) p1).getClass();
				// p1 is only null-checked through getClass. The changed value passed on comes from
				// mixBits(1), not from p1.
				InvoiceScreenKt.InvoiceSoldByRow(ComposeUtilsKt.mixBits(1), state, composableChecker, callback, hook);
				break;
			case 1:
				((Integer) p1).getClass();
				InvoiceScreenKt.InvoiceHeaderRow(ComposeUtilsKt.mixBits(1), state, composableChecker, callback, hook);
				break;
		}
		return kotlin.Unit.INSTANCE;
	}

	public final CompletedInvoice state;

	public final kotlin.jvm.functions.Function1 callback;
	public final String hook;

	public ContentLambda3(CompletedInvoice state, kotlin.jvm.functions.Function1 callback,
			String hook) {
		this.s = 0;

		this.state = state;
		this.callback = callback;

		this.hook = hook;
	}

	public final byte s;
	/**
	 * Sets mode 2, which invoke handles in its default branch; the int argument is not stored.
	 */
	public ContentLambda3(kotlin.jvm.functions.Function1 callback, CompletedInvoice state, String hook, int s) {
		this.s = 2;
		this.callback = callback;
		this.state = state;
		this.hook = hook;
	}

	/**
	 * Sets mode 1, the InvoiceHeaderRow branch of invoke.
	 */
	public ContentLambda3(CompletedInvoice state, String hook, kotlin.jvm.functions.Function1 callback, int s) {
		this.s = 1;
		this.state = state;
		this.hook = hook;
		this.callback = callback;
	}
}
