/*
 * A POS setting as read from or written to JSON by Gson. The @SerializedName annotations map
 * capitalised JSON keys onto the Java fields. Boxed Booleans stay null when a key is absent.
 */
package com.dorlelia.pos.models.settings;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class POSSetting implements Serializable {
    @SerializedName("Description")
    public String description;

    @SerializedName("Enabled")
    public Boolean isEnabled;

    public Boolean isRequired;

    @SerializedName("InputType")
    public String inputType;

    @SerializedName("LastUpdatedUTC")
    public String lastUpdatedUTC;

    @SerializedName("SettingGroup")
    public String settingGroup;

    @SerializedName("SettingKey")
    public String settingKey;

    @SerializedName("SettingOptions")
    public String[] settingOptions;

    @SerializedName("SettingUnit")
    public String settingUnit;

    @SerializedName("SettingValue")
    public String settingValue;

    @SerializedName("ETag")
    public String eTag;
}
