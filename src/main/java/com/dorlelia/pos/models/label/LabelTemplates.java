/*
 * Holds the standard and custom label template lists, which Gson maps from the "Standard" and
 * "Custom" keys. Both lists start empty, and the setters reject null.
 */
package com.dorlelia.pos.models.label;

import com.zenlarix.zplgenerator.LabelTemplate;

import java.io.Serializable;
import java.util.List;
import java.util.Objects;

import kotlin.collections.EmptyList;

import com.google.gson.annotations.SerializedName;

public final class LabelTemplates implements Serializable {
    public static final int $stable = 8;
    @SerializedName("Standard")
    private List<LabelTemplate> standardLabelTemplates;
    @SerializedName("Custom")
    private List<LabelTemplate> customLabelTemplates;

    public LabelTemplates() {
        // Both fields share Kotlin's one immutable empty list, so adding to a fresh instance's
        // lists fails; a new list must go in through a setter.
        List<LabelTemplate> listOf2 = EmptyList.INSTANCE;
        this.standardLabelTemplates = listOf2;
        this.customLabelTemplates = listOf2;
    }

    public final List<LabelTemplate> getCustomLabelTemplates() {
        return this.customLabelTemplates;
    }

    public final List<LabelTemplate> getStandardLabelTemplates() {
        return this.standardLabelTemplates;
    }

    public final void setCustomLabelTemplates(List<LabelTemplate> list) {
        // A null list throws NullPointerException here, before the field changes.
        Objects.requireNonNull(list);

        this.customLabelTemplates = list;
    }

    public final void setStandardLabelTemplates(List<LabelTemplate> list) {
        Objects.requireNonNull(list);

        this.standardLabelTemplates = list;
    }
}
