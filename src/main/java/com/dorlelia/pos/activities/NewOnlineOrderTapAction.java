package com.dorlelia.pos.activities;

import kotlin.enums.EnumEntries;

public enum NewOnlineOrderTapAction
{
	NONE,
	OPEN_ORDER,
	OPEN_ORDERS_CONSOLE;
	/**
	 * Built once from values(); getEntries returns this same object on every call.
	 */
	private static final EnumEntries entries = kotlin.enums.EnumEntriesKt.enumEntries(values());

	public static EnumEntries getEntries() {
		return entries;
	}
}
