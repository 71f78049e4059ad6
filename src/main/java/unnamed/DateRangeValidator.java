/*
 * Checks a cart's customer against age limits and returns Success with Unit or Failure wrapping a
 * DateRangeItemState that holds the reason. Age comes from the customer's birth date. Without
 * medical information only minimumAge is enforced. With it, only minimumCaregiverAge is enforced,
 * and the check passes if either the customer or the caregiver meets the limit.
 */
package unnamed;

import net.elrozo.domain.covaresult.CovaResult.Failure;
import net.elrozo.domain.covaresult.CovaResult.Success;

import java.util.List;

import kotlinx.datetime.LocalDate;
import kotlin.Unit;

public abstract class DateRangeValidator {

	public static final net.elrozo.domain.covaresult.CovaResult validateDateRange(Cart cart, List items, int minimumAge, int minimumCaregiverAge) {
		CustomerAccount4 customerAccount = cart.customer;

		// Any item that is already a DateRangeItemState ends the check with Success, as does a
		// cart without a customer.
		boolean hasDateRangeItem = !items.isEmpty() && items.stream().anyMatch(item -> item instanceof DateRangeItemState);
		if (hasDateRangeItem || customerAccount == null) {
			return new Success(Unit.INSTANCE);
		}

		CustomerProfile customer = customerAccount.profile;
		LocalDate dateOfBirth = customer.dateOfBirth;
		boolean dateOfBirthNull = (dateOfBirth == null);
		// A missing birth date gives -1, which is below any positive limit, so that customer fails
		// whichever limit applies.
		int age = dateOfBirthNull ? -1 : DateTimeUtilsKt.yearsSince(dateOfBirth);

		MedicalInformation3 medicalInformation = customer.medicalInformation;
		// A limit of 0 or less turns its check off in both branches.
		if (medicalInformation == null) {
			if (minimumAge > 0 && age < minimumAge) {
				DateRangeReason reason = dateOfBirthNull ? DateRangeReason.DobMissing.INSTANCE : DateRangeReason.Underage.INSTANCE;
				return new Failure(new DateRangeItemState(reason));
			}
			return new Success(Unit.INSTANCE);
		}

		CaregiverData caregiverData = medicalInformation.caregiverData;
		int caregiverAge = -1;
		if (caregiverData != null) {
			LocalDate caregiverDateOfBirth = caregiverData.caregiverDOB;
			if (caregiverDateOfBirth != null) {
				caregiverAge = DateTimeUtilsKt.yearsSince(caregiverDateOfBirth);
			}
		}

		// Example with limit 21: customer 19 and caregiver 25 passes; customer 19 and caregiver
		// 18, or with no caregiver birth date (-1), fails.
		if (minimumCaregiverAge > 0 && age < minimumCaregiverAge && caregiverAge < minimumCaregiverAge) {
			DateRangeReason reason;
			// With caregiver data, the reason names the caregiver's missing or too-low birth date;
			// without it, the reason falls back to the customer's own.
			if (caregiverData != null) {
				LocalDate caregiverDob = caregiverData.caregiverDOB;
				reason = (caregiverDob == null) ? DateRangeReason.CaregiverDobMissing.INSTANCE : DateRangeReason.CaregiverUnderage.INSTANCE;
			} else {
				reason = dateOfBirthNull ? DateRangeReason.DobMissing.INSTANCE : DateRangeReason.Underage.INSTANCE;
			}
			return new Failure(new DateRangeItemState(reason));
		}

		return new Success(Unit.INSTANCE);
	}
}
