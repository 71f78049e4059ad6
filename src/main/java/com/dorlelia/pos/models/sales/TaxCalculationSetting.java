/*
 * One tax calculation setting: an ID, an integer setting type ID and its string value.
 */
package com.dorlelia.pos.models.sales;

import java.io.Serializable;
import java.util.UUID;

public class TaxCalculationSetting implements Serializable {
    public int CalculationSettingTypeId;
    public UUID Id;
    public String Value;
}
