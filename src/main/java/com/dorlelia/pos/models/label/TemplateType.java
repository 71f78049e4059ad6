/*
 * Names three label template kinds; getEntries returns Custom, Standard and Default in declaration
 * order as an immutable list.
 */
package com.dorlelia.pos.models.label;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum TemplateType {
    Custom,
    Standard,
    Default;
    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());

    private TemplateType() {
    }

    public static final EnumEntries getEntries() {
        return ENTRIES;
    }
}
