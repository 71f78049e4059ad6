/*
 * Gson model of a patient's medical card details. Card number and patient flag are also read from
 * their alternate JSON names.
 */
package com.dorlelia.pos.models.sales;

import com.google.gson.annotations.SerializedName;

public class MedicalInformation {
    @SerializedName(
            value = "CardNumber",
            alternate = "MedicalCardNumber"
    )
    public String CardNumber;

    @SerializedName(
            value = "IsMedicalPatient",
            alternate = "MedicalPatient"
    )
    public boolean IsMedicalPatient;
    public String CaregiverMedicalStateId;
    public String CardExpiryDate;
    public String CardIssuedDate;
}
