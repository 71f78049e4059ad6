package com.dorlelia.pos.models.sales;

import unnamed.JsonField;

public class MedicalInformation {
    /**
     * Reads either the current or the alternate JSON name for each annotated field.
     */
    @JsonField(
            value = "CardNumber",
            alternate = "MedicalCardNumber"
    )
    public String CardNumber;

    @JsonField(
            value = "IsMedicalPatient",
            alternate = "MedicalPatient"
    )
    public boolean IsMedicalPatient;
    public String CaregiverMedicalStateId;
    public String CardExpiryDate;
    public String CardIssuedDate;
}
