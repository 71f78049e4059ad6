/*
 * Compose callback that re-runs OrderDetailsSection with the arguments captured at construction.
 * Compose calls it with a Composer and an Integer. The kind byte picks the branch in invoke. Kind
 * 0 is the only handled kind, and the shown constructor always sets it. Captured values sit in
 * Object fields whose trailing comments list the types they may hold, and invoke casts them back
 * to the kind-0 types.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;

import androidx.fragment.app.Fragment;

import java.time.Instant;

import net.elrozo.orders.orderDetails.OrderDetailsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class OrderDetailsLambda implements Function2 {
	/**
	 * Selects the switch branch in invoke; any value other than 0 throws
	 * NoWhenBranchMatchedException.
	 */
	public final byte kind;
	/**
	 * Each Object field holds a differently typed argument per kind; kind 0 casts each to the
	 * second type in its comment.
	 */
	public final Object fragmentOrOwner; // Modifier2 | Fragment
	public final Object orderDetailsArg; // Function2 | Choice
	public final Object orderArg; // Function2 | Variant3
	public final Object titleArg; // ComposeLambda4 | String
	public final Object subtitleArg; // Function2 | String
	public final Object noteArg; // Function2 | String
	public final Object labelArg; // Function2 | String
	public final Object valueArg; // Function2 | String
	/**
	 * The only captured value kept in a primitive field; invoke reads it straight from the field.
	 */
	public final boolean enabled;
	public final Object hintArg; // androidx.compose.material3.s.b | String
	public final Object instantArg; // FloatPropertyWrapper | Instant
	public final Object contextArg; // androidx.compose.runtime.internal.a | Customer4
	public final Object dialogArg; // Function2 | AddressData
	public final Object callbackArg; // ModifierHolder | Function1
	/**
	 * Both flag words pass through ComposeUtilsKt.mixBits before reaching OrderDetailsSection.
	 */
	public final int flagsArg;
	public final int flagsArg2;

	@Override
	public final Object invoke(Object param1, Object param2) {
		byte kind = this.kind;
		int flagsArg2 = this.flagsArg2;
		int flagsArg = this.flagsArg;
		Object callbackArg = this.callbackArg;
		Object dialogArg = this.dialogArg;
		Object contextArg = this.contextArg;
		Object instantArg = this.instantArg;
		Object hintArg = this.hintArg;
		Object valueArg = this.valueArg;
		Object labelArg = this.labelArg;
		Object noteArg = this.noteArg;
		Object subtitleArg = this.subtitleArg;
		Object titleArg = this.titleArg;
		Object orderArg = this.orderArg;
		Object orderDetailsArg = this.orderDetailsArg;
		Object fragmentOrOwner = this.fragmentOrOwner;
		switch(kind) {
			case 0 -> { // OrderDetailsSection lambda
				Fragment fragment = (Fragment)fragmentOrOwner;
				Choice choice = (Choice)orderDetailsArg;
				Variant3 variant = (Variant3)orderArg;
				String title = (String)titleArg;
				Instant instant = (Instant)instantArg;
				Customer4 customer = (Customer4)contextArg;
				String subtitle = (String)subtitleArg;
				AddressData address = (AddressData)dialogArg;
				String note = (String)noteArg;
				Function1 callback = (Function1)callbackArg;
				String label = (String)labelArg;
				String value = (String)valueArg;
				String hint = (String)hintArg;
				// param1 becomes the Composer passed on; param2 is only null-checked and its value
				// is never used.
				Composer valueChecker = (Composer)param1;
				((Integer)param2).getClass();
				// The lowest bit of the first flag word is forced on before mixing, while the
				// second word is mixed unchanged.
				int flags1 = ComposeUtilsKt.mixBits(flagsArg | 1);
				int flags2 = ComposeUtilsKt.mixBits(flagsArg2);
				// Arguments are passed in the constructor's parameter order, not in the order of
				// the fields.
				OrderDetailsKt.OrderDetailsSection(fragment, choice, variant, title, instant, customer, subtitle, address, note, callback, enabled, label, value, hint, valueChecker, flags1, flags2);
				// A Kotlin Function2 must return a value, so Unit is returned.
				return Unit.INSTANCE;
			}
			default -> throw new kotlin.NoWhenBranchMatchedException(); // kind 1 moved to OrderDetailsLambdaLibraryCases
		}
	}

	// OrderDetailsSection lambda
	public OrderDetailsLambda(
			Fragment fragment,
			Choice choice,
			Variant3 variant,
			String title,
			Instant instant,
			Customer4 customer,
			String subtitle,
			AddressData address,
			String note,
			Function1 callback,
			boolean enabled,
			String label,
			String value,
			String hint,
			int flags1,
			int flags2
	) {
		// Objects built by this constructor always take the kind-0 branch.
		kind = 0;
		fragmentOrOwner = fragment;
		orderDetailsArg = choice;
		orderArg = variant;
		titleArg = title;
		instantArg = instant;
		contextArg = customer;
		subtitleArg = subtitle;
		dialogArg = address;
		noteArg = note;
		callbackArg = callback;
		this.enabled = enabled;
		labelArg = label;
		valueArg = value;
		hintArg = hint;
		flagsArg = flags1;
		flagsArg2 = flags2;
	}
}
