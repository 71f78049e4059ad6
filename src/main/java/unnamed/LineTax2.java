/*
 * Immutable tax entry for a line, holding a tax id, an amount and an exempt flag, with equality
 * over all three.
 */
package unnamed;

import kotlin.uuid.Uuid;
import kotlin.jvm.internal.Intrinsics;

public final class LineTax2 {
	public final Uuid taxId;
	public final DollarValue amount;
	public final boolean isExempt;

	/**
	 * Only the tax id is null-checked; equals and hashCode dereference amount, so it must be
	 * non-null for them.
	 */
	public LineTax2(Uuid tId, DollarValue amount, boolean isExempt) {
		tId.getClass();
		this.taxId = tId;
		this.amount = amount;
		this.isExempt = isExempt;
	}

	public final boolean equals(Object other) {
		if (this != other) {
			if (!(other instanceof LineTax2)) {
				return false;
			} else {
				LineTax2 tmp = (LineTax2)other;

				if (!Intrinsics.areEqual(this.taxId, tmp.taxId) || !this.amount.equals(tmp.amount) || this.isExempt != tmp.isExempt) {
					return false;
				}

				return true;
			}
		} else {
			return true;
		}
	}

	public final int hashCode() {
		int tmp = ((this.taxId).hashCode()) * 31;
		// 1231 and 1237 are Boolean.hashCode's values for true and false.
		return HashSteps.hashField(this.amount.value, tmp, 31) + (this.isExempt ? 1231 : 1237);
	}

	public final String toString() {
		// The tax id prints inside a TaxId(value=...) wrapper, and HashUtil.appendTail's result is
		// the returned string.
		String tmp = "TaxId(value=" + this.taxId + ")";
		StringBuilder sb = new StringBuilder("LineTax(taxId=");
		sb.append(tmp);
		sb.append(", amount=");
		sb.append(this.amount);
		sb.append(", isExempt=");
		tmp = HashUtil.appendTail(sb, this.isExempt, ")");
		return tmp;
	}
}
