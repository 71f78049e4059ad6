// Unbuilt members moved whole and unchanged out of DateTimeUtilsKt: buildCardModel has no caller
// (`grep -rn buildCardModel src/main/java` finds only itself) and names classes that exist nowhere (Predicate2,
// CardInfo, MedicalCardInfo, AgeInfo, CustomerAccount4.customer/details as they once stood). This file stays out of the build.
package unnamed;

import java.time.temporal.ChronoUnit;

import kotlinx.datetime.DateTimeUnit;
import kotlinx.datetime.LocalDate;

public abstract class DateTimeUtilsKtUnbuiltCases {

    public static final Predicate2 buildCardModel(CustomerAccount4 customerAccount4) {
        customerAccount4.getClass();
        Customer2 customer2 = customerAccount4.customer;
        MedicalInformation3 medicalInformation = customer2.medicalInformation;
        // Without medical information, the card model uses CardInfo.None.
        CardInfo cardInfo = medicalInformation != null ? new MedicalCardInfo(medicalInformation.gramLimit, medicalInformation.medicalCardNumber) : CardInfo.None.INSTANCE;
        LocalDate birthDate = customer2.birthDate;
        // Age is null when the birth date is unknown.
        return new Predicate2(cardInfo, customer2.profileState, customerAccount4.details, new AgeInfo(birthDate != null ? Integer.valueOf(yearsSince(birthDate)) : null));
    }
}
