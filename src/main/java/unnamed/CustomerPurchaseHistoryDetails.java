/*
 * An immutable value that holds the looping and traceability outcome flags, their optional error
 * strings and a purchase history type. equals, hashCode and toString all walk the five fields in
 * the same order. equals and hashCode agree on which fields count, which gives the class value
 * semantics.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class CustomerPurchaseHistoryDetails {
	public final boolean hasLoopingResult;
	public final boolean hasTraceabilityResult;
	public final String loopingResultError;
	public final String traceabilityResultError;
	public final String traceabilityPurchaseHistoryType;

	@Override
	public final int hashCode() {
		String loopingError = this.loopingResultError;
		int traceabilityHash = 0;
		int loopingHash;
		if (loopingError == null) {
			loopingHash = 0;
		} else {
			loopingHash = loopingError.hashCode();
		}

		// 1231 and 1237 are the values Boolean.hashCode gives for true and false.
		int loopingFlag = this.hasLoopingResult ? 1231 : 1237;

		String traceabilityError = this.traceabilityResultError;
		if (traceabilityError != null) {
			traceabilityHash = traceabilityError.hashCode();
		}

		int traceabilityFlag = this.hasTraceabilityResult ? 1231 : 1237;

		String historyType = this.traceabilityPurchaseHistoryType;
		// The type is hashed without a null check, so hashCode needs it non-null even though
		// equals compares it null-safely.
		int historyTypeHash = historyType.hashCode();
		// Fields are folded with the 31-multiplier pattern and int wraparound. For example, null
		// errors, both flags false and a type hash h give ((1237*31*31+1237)*31)+h, which is
		// 36889814 + h.
		return ((((loopingHash * 31 + loopingFlag) * 31 + traceabilityHash) * 31 + traceabilityFlag) * 31) + historyTypeHash;
	}

	@Override
	public final String toString() {
		StringBuilder builder = new StringBuilder("CustomerPurchaseHistoryDetails(loopingResultError=");
		String loopingError = this.loopingResultError;
		// StringBuilder.append writes a null error as the text null.
		builder.append(loopingError);
		builder.append(", hasLoopingResult=");
		boolean looping = this.hasLoopingResult;
		builder.append(looping);
		builder.append(", traceabilityResultError=");
		String traceabilityError = this.traceabilityResultError;
		builder.append(traceabilityError);
		builder.append(", hasTraceabilityResult=");
		boolean traceability = this.hasTraceabilityResult;
		builder.append(traceability);
		builder.append(", traceabilityPurchaseHistoryType=");
		String historyType = this.traceabilityPurchaseHistoryType;
		builder.append(historyType);
		builder.append(')');
		return builder.toString();
	}

	@Override
	public final boolean equals(Object other) {
		if (this == other) {
			return true;
		} else if (!(other instanceof CustomerPurchaseHistoryDetails)) {
			return false;
		} else {
			CustomerPurchaseHistoryDetails details = (CustomerPurchaseHistoryDetails)other;
			// Intrinsics.areEqual compares the strings null-safely. The chain returns false at the
			// first differing field, checking fields in the same order as hashCode.
			return !Intrinsics.areEqual(this.loopingResultError, details.loopingResultError) ? false : (this.hasLoopingResult != details.hasLoopingResult ? false : (!Intrinsics.areEqual(this.traceabilityResultError, details.traceabilityResultError) ? false : (this.hasTraceabilityResult != details.hasTraceabilityResult ? false : Intrinsics.areEqual(this.traceabilityPurchaseHistoryType, details.traceabilityPurchaseHistoryType))));
		}
	}

	/**
	 * Parameters come as the three strings and then the two flags, which differs from the field
	 * declaration order, so callers must keep positions straight.
	 */
	public CustomerPurchaseHistoryDetails(String loopingResultError, String traceabilityResultError, String traceabilityPurchaseHistoryType, boolean hasLoopingResult, boolean hasTraceabilityResult) {
		this.loopingResultError = loopingResultError;
		this.hasLoopingResult = hasLoopingResult;
		this.traceabilityResultError = traceabilityResultError;
		this.hasTraceabilityResult = hasTraceabilityResult;
		this.traceabilityPurchaseHistoryType = traceabilityPurchaseHistoryType;
	}
}
