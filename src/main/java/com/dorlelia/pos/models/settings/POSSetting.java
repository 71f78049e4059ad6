package com.dorlelia.pos.models.settings;

import java.io.Serializable;

import unnamed.du9;

/**
 * isRequired is the only field without a du9 annotation. settingValue is held as a string whatever
 * the inputType.
 */
public class POSSetting implements Serializable {
    @du9("Description")
    public String description;

    @du9("Enabled")
    public Boolean isEnabled;

    public Boolean isRequired;

    @du9("InputType")
    public String inputType;

    @du9("LastUpdatedUTC")
    public String lastUpdatedUTC;

    @du9("SettingGroup")
    public String settingGroup;

    @du9("SettingKey")
    public String settingKey;

    @du9("SettingOptions")
    public String[] settingOptions;

    @du9("SettingUnit")
    public String settingUnit;

    @du9("SettingValue")
    public String settingValue;

    @du9("ETag")
    public String eTag;
}
