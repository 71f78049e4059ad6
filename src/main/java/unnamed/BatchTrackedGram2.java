/*
 * Immutable value for a line item that carries price, quantity, catalog id, taxes, discounts, a
 * package id, an optional batch and retail id codes, and exposes them to RecordBase through its
 * overridden getters. Changes are made by building new instances, either through copy$default's
 * bit mask or through withCalculatedDiscounts. equals, hashCode and toString cover all ten fields
 * and accept null for the tax total, the manual discount and the batch.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.uuid.Uuid;
import kotlin.jvm.internal.Intrinsics;

public final class BatchTrackedGram2 extends RecordBase {
	/**
	 * Returned by getConfig and also handed to the RecordBase constructor.
	 */
	public final ItemCopier calculatedDiscounts;
	public final Uuid catalogId;
	public final DecimalWrapper quantity;
	public final String packageId;
	public final String batch;
	public final PriceInfo linePrice;
	/**
	 * May be null; returned by getSource and printed as calculatedTaxTotalIncludedInPrice.
	 */
	public final DollarValue calculatedTaxTotal;
	/**
	 * Returned by getEntries and also handed to RecordBase.
	 */
	public final List taxes;
	public final List retailIdCodes;
	public final ManualDiscount2 manualDiscount;

	public BatchTrackedGram2(
			PriceInfo linePrice,
			DollarValue calculatedTaxTotal,
			DecimalWrapper quantity,
			Uuid catalogId,
			List taxes,
			ManualDiscount2 manualDiscount,
			ItemCopier calculatedDiscounts,
			String packageId,
			String batch,
			List retailIdCodes
	) {
		// Java requires the super call first, so the null checks below run only after RecordBase
		// has already received linePrice, catalogId, taxes and calculatedDiscounts.
		super(
				linePrice,
				catalogId,
				taxes,
				calculatedDiscounts
		);
		// Each getClass throws NullPointerException on a null argument; linePrice,
		// calculatedTaxTotal, manualDiscount and batch are not checked here.
		quantity.getClass();
		catalogId.getClass();
		taxes.getClass();
		calculatedDiscounts.getClass();
		packageId.getClass();
		retailIdCodes.getClass();
		this.linePrice = linePrice;
		this.calculatedTaxTotal = calculatedTaxTotal;
		this.quantity = quantity;
		this.catalogId = catalogId;
		this.taxes = taxes;
		this.manualDiscount = manualDiscount;
		this.calculatedDiscounts = calculatedDiscounts;
		this.packageId = packageId;
		this.batch = batch;
		this.retailIdCodes = retailIdCodes;
	}

	@Override public ItemCopier getConfig() {
		return this.calculatedDiscounts;
	}

	@Override public DollarValue getSource() {
		return this.calculatedTaxTotal;
	}

	@Override public Uuid getUuid() {
		return this.catalogId;
	}

	@Override public PriceInfo getState() {
		return this.linePrice;
	}

	@Override public ManualDiscount2 getStatus() {
		return this.manualDiscount;
	}

	/**
	 * Builds a copy where each set mask bit takes that field from source instead of the argument:
	 * 0x1 linePrice, 0x2 tax total, 0x4 quantity, 0x8 catalogId, 0x10 taxes, 0x20 manualDiscount,
	 * 0x40 calculatedDiscounts, 0x80 packageId, 0x200 retailIdCodes. For example mask 0x3FF
	 * ignores every argument and clones source.
	 */
	public static BatchTrackedGram2 copy$default(BatchTrackedGram2 source, PriceInfo linePrice, DollarValue calculatedTaxTotal, DecimalWrapper quantity, Uuid catalogId, List taxes, ManualDiscount2 manualDiscount, ItemCopier calculatedDiscounts, String packageId, List retailIdCodes, int mask) {
		if ((mask & 1) != 0) {
			linePrice = source.linePrice;
		}
		if ((mask & 2) != 0) {
			calculatedTaxTotal = source.calculatedTaxTotal;
		}
		if ((mask & 4) != 0) {
			quantity = source.quantity;
		}
		if ((mask & 8) != 0) {
			catalogId = source.catalogId;
		}
		if ((mask & 0x10) != 0) {
			taxes = source.taxes;
		}
		if ((mask & 0x20) != 0) {
			manualDiscount = source.manualDiscount;
		}
		if ((mask & 0x40) != 0) {
			calculatedDiscounts = source.calculatedDiscounts;
		}
		if ((mask & 0x80) != 0) {
			packageId = source.packageId;
		}
		// Bit 0x100 is never read and there is no batch argument, so the copy always keeps
		// source's batch.
		String batchLocal = source.batch;
		if ((mask & 0x200) != 0) {
			retailIdCodes = source.retailIdCodes;
		}
		// Unlike the constructor, this also rejects a null linePrice, whether passed in or taken
		// from source.
		linePrice.getClass();
		quantity.getClass();
		catalogId.getClass();
		taxes.getClass();
		calculatedDiscounts.getClass();
		packageId.getClass();
		retailIdCodes.getClass();
		return new BatchTrackedGram2(linePrice, calculatedTaxTotal, quantity, catalogId, taxes, manualDiscount, calculatedDiscounts, packageId, batchLocal, retailIdCodes);
	}

	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof BatchTrackedGram2)) {
			return false;
		}
		BatchTrackedGram2 that = (BatchTrackedGram2) obj;
		if (!Intrinsics.areEqual(this.linePrice, that.linePrice)) {
			return false;
		}
		DollarValue thisTax = this.calculatedTaxTotal;
		DollarValue thatTax = that.calculatedTaxTotal;
		// Two null tax totals count as equal; a null against a non-null one does not.
		boolean taxEqual = thisTax == null ? thatTax == null : thatTax != null && thisTax.equals(thatTax);
		if (!taxEqual) {
			return false;
		}
		if (!Intrinsics.areEqual(this.quantity, that.quantity)) {
			return false;
		}
		if (!Intrinsics.areEqual(this.catalogId, that.catalogId)) {
			return false;
		}
		if (!Intrinsics.areEqual(this.taxes, that.taxes)) {
			return false;
		}
		if (!Intrinsics.areEqual(this.manualDiscount, that.manualDiscount)) {
			return false;
		}
		if (!Intrinsics.areEqual(this.calculatedDiscounts, that.calculatedDiscounts)) {
			return false;
		}
		if (!Intrinsics.areEqual(this.packageId, that.packageId)) {
			return false;
		}
		String thisBatch = this.batch;
		String thatBatch = that.batch;
		boolean batchEqual = thisBatch == null ? thatBatch == null : thatBatch != null && thisBatch.equals(thatBatch);
		if (!batchEqual) {
			return false;
		}
		return Intrinsics.areEqual(this.retailIdCodes, that.retailIdCodes);
	}

	@Override public List getEntries() {
		return this.taxes;
	}

	public int hashCode() {
		int result = this.linePrice.hashCode() * 31;
		// The tax total is hashed through its value field, with 0 for null; after each field the
		// running sum is multiplied by 31.
		result = (result + (this.calculatedTaxTotal == null ? 0 : this.calculatedTaxTotal.value.hashCode())) * 31;
		result = (this.quantity.hashCode() + result) * 31;
		result = CommonUtils3.hashUuid(this.catalogId, result, 31);
		result = HashUtil.combine(this.taxes, result, 31);
		result = (result + (this.manualDiscount == null ? 0 : this.manualDiscount.hashCode())) * 31;
		result = HashUtil.hashString((this.calculatedDiscounts.hashCode() + result) * 31, 31, this.packageId);
		result = (result + (this.batch == null ? 0 : this.batch.hashCode())) * 31;
		// The last field is added without a further multiply by 31.
		return this.retailIdCodes.hashCode() + result;
	}

	public String toString() {
		String linePriceStr = this.linePrice.toString();
		String calculatedTaxTotalIncludedInPriceStr = this.calculatedTaxTotal == null ? "null" : this.calculatedTaxTotal.toString();
		String quantityStr = this.quantity.toString();
		// The catalog id and package id print through their ProductUuidKey and CatalogProductId
		// wrappers, and the class is labelled BatchTrackedGram.
		String catalogIdStr = new ProductUuidKey(this.catalogId).toString();
		String tT = this.taxes.toString();
		String mD = String.valueOf(this.manualDiscount);
		String cD = this.calculatedDiscounts.toString();
		String packageStr = new CatalogProductId(this.packageId).toString();
		String batchStr = this.batch == null ? "null" : this.batch;
		String retailIdCodesStr = this.retailIdCodes.toString();
		return "BatchTrackedGram(linePrice=" + linePriceStr + ", calculatedTaxTotalIncludedInPrice=" + calculatedTaxTotalIncludedInPriceStr + ", quantity=" + quantityStr + ", catalogId=" + catalogIdStr + ", taxes=" + tT + ", manualDiscount=" + mD + ", calculatedDiscounts=" + cD + ", package=" + packageStr + ", batch=" + batchStr + ", retailIdCodes=" + retailIdCodesStr + ")";
	}

	public BatchTrackedGram2(PriceInfo linePrice, DecimalWrapper quantity, Uuid catalogId, ArrayList taxes, ManualDiscount2 manualDiscount, ItemCopier calculatedDiscounts, String packageId, String batch) {
		// Convenience constructor with no tax total and an empty retail id code list.
		this(linePrice, (DollarValue) null, quantity, catalogId, taxes, manualDiscount, calculatedDiscounts, packageId, batch, (List) EmptyList.INSTANCE);
	}

	/** The same line with other calculated discounts (every other field kept). */
	@Override
	public RecordBase withCalculatedDiscounts(ItemCopier calculatedDiscounts) {
		return new BatchTrackedGram2(this.linePrice, this.calculatedTaxTotal, this.quantity, this.catalogId, this.taxes, this.manualDiscount, calculatedDiscounts, this.packageId, this.batch, this.retailIdCodes);
	}

	/** The line's quantity (a weight in grams). */
	@Override
	public UtilityBase getLineQuantity() {
		return this.quantity;
	}
}
