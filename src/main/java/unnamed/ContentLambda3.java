package unnamed;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;

/** Composable content for the invoice screen; {@code s} selects which part is drawn. */
public final class ContentLambda3 implements kotlin.jvm.functions.Function2 {
	@Override
	public final Object invoke(Object p0, Object p1) {
		Composer composableChecker = (Composer) p0;
		// Variant 0 draws the whole column layout. Variant 1 and any other value forward the
		// fields to a single row.
		switch(this.s) {
			default:
				((Integer) p1).getClass();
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

	/**
	 * Selects variant 0, the full layout.
	 */
	public ContentLambda3(CompletedInvoice state, kotlin.jvm.functions.Function1 callback,
			String hook) {
		this.s = 0;

		this.state = state;
		this.callback = callback;

		this.hook = hook;
	}

	public final byte s;
	/**
	 * Selects variant 2, the default branch. The int argument is ignored; only the parameter order
	 * tells the overloads apart.
	 */
	public ContentLambda3(kotlin.jvm.functions.Function1 callback, CompletedInvoice state, String hook, int s) {
		this.s = 2;
		this.callback = callback;
		this.state = state;
		this.hook = hook;
	}

	/**
	 * Selects variant 1, the header row. The int argument is ignored.
	 */
	public ContentLambda3(CompletedInvoice state, String hook, kotlin.jvm.functions.Function1 callback, int s) {
		this.s = 1;
		this.state = state;
		this.hook = hook;
		this.callback = callback;
	}
}
